// Stands for com.bumptech.glide.load.engine.DiskCacheStrategy constants (obfuscated name c.c.a.c.b.r).
package c.c.a.c.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class r {
    /** ALL. */
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private r() {
    }
}
