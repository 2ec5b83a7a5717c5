// Stand-in name for com.google.gson.JsonParseException (obfuscated c.e.b.y): thrown by our h.b_2 when the body does not parse.
package c.e.b;

import com.google.gson.JsonParseException;

public final class y extends JsonParseException {
    public y(Throwable cause) {
        super(cause);
    }
}
