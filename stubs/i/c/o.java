// Stand-in name for rx.functions.Func1 (obfuscated i.c.o): a(Object) = call.
package i.c;

public interface o<T, R> {
    R a(T value);
}
