// Stand-in name for retrofit2.HttpException (obfuscated h.a.a.d_2): thrown by h_2 for a non-2xx answer; a = the HTTP code.
package h.a.a;

import h.u;

public final class d_2 extends RuntimeException {
    public final int a;

    public d_2(u<?> response) {
        super("HTTP " + response.a.code() + " " + response.b());
        a = response.a.code();
    }
}
