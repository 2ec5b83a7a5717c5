/*
 * Final class that declares no fields, methods or constructors.
 */
package app.main.base;

public final class AppStub {
}
