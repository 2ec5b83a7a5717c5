/*
 * Implements a_2. Method a loads a local file path into an ImageView with Glide, center-cropped,
 * showing icon_step_camera while loading and on failure. Method b is empty, and the width and
 * height arguments are unused.
 */
package app.main.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import c.i.a.c.a_2;

import com.zenrario.icoder.R;

import java.io.File;

public class GlideImageLoader implements a_2 {
    @Override
    public void a(Activity activity, String imagePath, ImageView imageView, int width, int height) {
        RequestManager requestManager = Glide.with(activity);
        // The path becomes a file Uri, so it must be a filesystem path rather than a content Uri
        // string.
        Uri imageUri = Uri.fromFile(new File(imagePath));
        RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
        requestBuilder = requestBuilder.load(imageUri);
        requestBuilder.error(R.drawable.icon_step_camera).placeholder(R.drawable.icon_step_camera).centerCrop().into(imageView);
    }

    @Override
    public void b(Activity activity, String imagePath, ImageView imageView, int width, int height) {

    }
}
