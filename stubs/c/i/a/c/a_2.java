// Stand-in for the image picker's image loader interface (com.lzy.imagepicker ImageLoader,
// obfuscated c.i.a.c.a_2; served by no registry), implemented by app.main.base.GlideImageLoader:
// a shows an image file in a list cell, b in the full-size preview.
package c.i.a.c;

import android.app.Activity;
import android.widget.ImageView;

public interface a_2 {
    void a(Activity activity, String path, ImageView imageView, int width, int height);

    void b(Activity activity, String path, ImageView imageView, int width, int height);
}
