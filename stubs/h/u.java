// Stand-in name for retrofit2.Response (obfuscated h.u): public raw response (a) and body (b); a() = isSuccessful, b() = message.
package h;

import okhttp3.Response;

public final class u<T> {
    public final Response a;
    public final T b;

    public u(Response rawResponse, T body) {
        a = rawResponse;
        b = body;
    }

    public boolean a() {
        return a.isSuccessful();
    }

    public String b() {
        return a.message();
    }
}
