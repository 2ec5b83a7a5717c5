// Stands for com.bumptech.glide.RequestBuilder (obfuscated name c.c.a.l): wraps the real one; its
// option methods return l, and H/N (model, model set) are its own fields, applied on into.
package c.c.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

public class l<T> {
    public RequestBuilder<T> builder;
    public Object H;
    public boolean N;

    public l(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** placeholder. */
    public l<T> a(int resourceId) {
        builder = builder.placeholder(resourceId);
        return this;
    }

    /** error. */
    public l<T> b(int resourceId) {
        builder = builder.error(resourceId);
        return this;
    }

    /** centerCrop. */
    public l<T> a() {
        builder = builder.centerCrop();
        return this;
    }

    /** diskCacheStrategy. */
    public l<T> a(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    public l<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        return a(strategy);
    }

    /** into(imageView). */
    public ViewTarget<ImageView, T> a(ImageView view) {
        return model().into(view);
    }

    public ViewTarget<ImageView, T> into(ImageView view) {
        return a(view);
    }

    /** into(target). */
    public <Y extends Target<T>> Y a(Y target) {
        return model().into(target);
    }

    private RequestBuilder<T> model() {
        if (N) {
            N = false;
            builder = builder.load(H);
        }
        return builder;
    }
}
