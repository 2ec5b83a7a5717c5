// Stand-in name for okhttp3.RequestBody (obfuscated e.M): holds the real body; a(E, File) = create(file, type).
package e;

import java.io.File;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class M {
    public final RequestBody body;

    public M(RequestBody body) {
        this.body = body;
    }

    public static M a(E type, File file) {
        return new M(RequestBody.Companion.create(file, type.mediaType));
    }

    /** Wraps a real body in the stand-in of its kind (form, multipart or plain). */
    public static M of(RequestBody body) {
        if (body == null) return null;
        if (body instanceof FormBody) return new x((FormBody) body);
        if (body instanceof MultipartBody) return new F((MultipartBody) body);
        return new M(body);
    }
}
