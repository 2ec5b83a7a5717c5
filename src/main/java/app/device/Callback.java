/*
 * Listener with one callback for acceptance and one for rejection.
 */
package app.device;

public interface Callback {
  void onAccept();

  void onReject();
}
