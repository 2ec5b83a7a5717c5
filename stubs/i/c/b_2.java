// Stand-in name for rx.functions.Action1 (obfuscated i.c.b_2): a(Object) = call.
package i.c;

public interface b_2<T> {
    void a(T value);
}
