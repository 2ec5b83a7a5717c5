/*
 * Shows one image across the full width of a dialog and lets the user save it with a long press.
 * onCreate loads imageUrl through Glide, or the drawable resourceId when imageUrl is empty. A long
 * press checks the storage permission and then saves through UserSession, whose result reaches
 * listener through PreviewSaveCallback or PreviewDownloadCallback. A plain tap dismisses, and
 * show() stretches the window.
 */
package app.ui.dialog;

import com.bumptech.glide.RequestBuilder;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.device.Callback;
import app.device.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.zenrario.icoder.R;

import app.session.UserSession;

import i.c.o;

import java.io.File;

public class ImagePreviewDialog extends AlertDialog {
  public String imageUrl;
  /**
   * Read only when imageUrl is empty; the constructor does not take it, so a caller sets it before
   * the dialog is first shown.
   */
  public int resourceId = 0;
  public Callback listener;

  public ImagePreviewDialog(Context context, String imageUrl) {
    super(context, 0);
    this.imageUrl = imageUrl;
  }

  /**
   * The save callbacks read listener through this at the moment a result arrives, so a listener
   * assigned after the save began is still reached.
   */
  public static Callback getListener(ImagePreviewDialog dialog) {
    return dialog.listener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.alert_image_preview);
    ToastUtil.showToast("长按保存图片");
    ImageView imageView = (ImageView) findViewById(R.id.previewImage);
    RequestBuilder<Drawable> requestBuilder;
    // The long-press handler makes the same empty check, which keeps the saved image from the same
    // source as the displayed one.
    if (TextUtils.isEmpty(imageUrl))
      requestBuilder = Glide.with(getContext()).load(Integer.valueOf(resourceId));
    else
      requestBuilder = Glide.with(getContext()).load(imageUrl);

    requestBuilder
            .placeholder(R.drawable.empty_background)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView);
    imageView.setOnLongClickListener(v -> {
      int grantResult = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
      // Without the grant nothing is saved on this press. The permission is requested with code
      // 3000, and only from API 23 when an owner activity is set, so the user long-presses again
      // after granting.
      if (grantResult != PackageManager.PERMISSION_GRANTED) {
        ToastUtil.showToast("需要开启存储权限才能保存图片！");
        if (Build.VERSION.SDK_INT >= 23) {
          if (getOwnerActivity() != null) {
            getOwnerActivity().requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    3000);
          }
        }
        return true;
      }
      if (TextUtils.isEmpty(imageUrl)) {
        Context context = getContext();
        int resId = resourceId;
        Callback callback = new PreviewSaveCallback(this);
        // Maps resId to a File through UserSession.loadImageFile, then hands that File to
        // UserSession.saveImageFile with a PreviewSaveCallback; UserSession.mainScheduler() is
        // supplied before that last step.
        i.f_2.a(Integer.valueOf(resId))
                .a((o<Integer, File>) value -> UserSession.loadImageFile(context, resId, value))
                .b(i.g.a_2.a.c)
                .a(UserSession.mainScheduler())
                .a((i.c.b_2<File>) file -> UserSession.saveImageFile(context, callback, file));
      } else {
        UserSession.saveImage(getContext(), imageUrl, new PreviewDownloadCallback(this));
      }
      // Returning true consumes the long press, so the click listener below does not also dismiss
      // the dialog on release.
      return true;
    });
    imageView.setOnClickListener(v -> dismiss());
    setCanceledOnTouchOutside(true);
  }


  @Override
  public void show() {
    // Runs after super.show(), which performs onCreate on the first show, so the content is
    // already in place when the window is adjusted.
    super.show();
    Window window = getWindow();
    if (null!=window){
      // A null background and zero decor padding, together with MATCH_PARENT width, let the image
      // reach both screen edges; the height follows the content.
      window.setBackgroundDrawable(null);
      WindowManager.LayoutParams lp = window.getAttributes();
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      window.getDecorView().setPadding(0, 0, 0, 0);
      window.setAttributes(lp);
    }
  }
}
