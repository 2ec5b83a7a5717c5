// Stands for com.bumptech.glide.RequestManager (obfuscated name c.c.a.n): wraps the real one.
package c.c.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public class n {
    public final RequestManager manager;

    public n(RequestManager manager) {
        this.manager = manager;
    }

    /** load(url). */
    public l<Drawable> a(String url) {
        return new l<>(manager.load(url));
    }

    /** load(resourceId). */
    public l<Drawable> a(Integer resourceId) {
        return new l<>(manager.load(resourceId));
    }

    public l<Drawable> load(String url) {
        return a(url);
    }

    /** asBitmap(). */
    public l<Bitmap> d() {
        return new l<>(manager.asBitmap());
    }

    /** asDrawable(). */
    public l<Drawable> e() {
        return new l<>(manager.asDrawable());
    }
}
