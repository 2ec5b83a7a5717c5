// Stand-in name for okhttp3.MediaType (obfuscated e.E): holds the real MediaType; a(String) = get.
package e;

import okhttp3.MediaType;

public final class E {
    public final MediaType mediaType;

    public E(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public static E a(String text) {
        return new E(MediaType.get(text));
    }
}
