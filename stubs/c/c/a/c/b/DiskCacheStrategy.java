// Stands for com.bumptech.glide.load.engine.DiskCacheStrategy constants (half-renamed name c.c.a.c.b.DiskCacheStrategy).
package c.c.a.c.b;

public final class DiskCacheStrategy {
    /** ALL. */
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy a = r.a;

    private DiskCacheStrategy() {
    }
}
