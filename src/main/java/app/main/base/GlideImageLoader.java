package app.main.base;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import c.c.a.b_2;
import c.c.a.l;
import c.c.a.n;
import c.i.a.c.a_2;

import com.zenrario.icoder.R;

import java.io.File;

public class GlideImageLoader implements a_2 {
    @Override
    public void a(Activity activity, String imagePath, ImageView imageView, int width, int height) {
        n requestManager = b_2.a(activity);
        // imagePath must be a local file path. It is wrapped as a file Uri, so content or web
        // addresses do not resolve.
        Uri imageUri = Uri.fromFile(new File(imagePath));
        l requestBuilder = requestManager.e();
        requestBuilder.H = imageUri;
        requestBuilder.N = true;
        ((l) ((l) ((l) requestBuilder.b(R.drawable.icon_step_camera)).a(R.drawable.icon_step_camera)).a()).a(imageView);
    }

    @Override
    public void b(Activity activity, String imagePath, ImageView imageView, int width, int height) {

    }
}
