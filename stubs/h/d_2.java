// Stand-in name for retrofit2.Callback (obfuscated h.d_2): a(call, Throwable) = onFailure, a(call, u) = onResponse.
package h;

public interface d_2<T> {
    void a(b_2<T> call, Throwable throwable);

    void a(b_2<T> call, u<T> response);
}
