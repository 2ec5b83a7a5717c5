// Stand-in name for okhttp3.internal.Util (obfuscated e.a.c_2): a(String,long,TimeUnit) = checkDuration, a(BufferedSource,Charset) = readBomAsCharset.
package e.a;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

import okio.BufferedSource;

public final class c_2 {
    public static int a(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }

    public static Charset a(BufferedSource source, Charset defaultCharset) throws IOException {
        return Util.readBomAsCharset(source, defaultCharset);
    }
}
