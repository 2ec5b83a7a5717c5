// Stand-in name for com.google.gson.stream.MalformedJsonException (obfuscated c.e.b.d.e_2; the real one is final): thrown by our h.b_2 for malformed JSON.
package c.e.b.d;

import java.io.IOException;

public final class e_2 extends IOException {
    public e_2(Throwable cause) {
        super(cause);
    }
}
