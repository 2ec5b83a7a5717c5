// Stand-in name for kotlin.text.Charsets (obfuscated d.h.a_2): a = UTF_8.
package d.h;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset a = Charsets.UTF_8;
}
