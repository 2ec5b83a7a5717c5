// Stand-in name for okhttp3.ResponseBody (obfuscated e.P): holds the real body; a() = contentLength, c() = source.
package e;

import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class P {
    public final ResponseBody body;

    public P(ResponseBody body) {
        this.body = body;
    }

    public long a() {
        return body.contentLength();
    }

    public BufferedSource c() {
        return body.source();
    }
}
