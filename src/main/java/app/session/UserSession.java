package app.session;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import app.device.Callback;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenrario.icoder.bean.UserProfileData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The logged-in user of this process: the token sent with each request (saved across starts by
 * PreferenceStore) and the profile last read from the server. Also saves images to the gallery.
 */
public class UserSession {

  public static String token;
  public static UserProfileData profile;

  public static boolean isLoggedIn() {
    return token != null;
  }

  public static Scheduler ioScheduler() {
    return Schedulers.io();
  }

  public static Scheduler mainScheduler() {
    return AndroidSchedulers.mainThread();
  }

  public static void init(Context context, String appId, boolean debug) {
    CrashReport.initCrashReport(context, appId, debug);
  }

  // Downloads the image in the background, then inserts it into the gallery; the callback is told
  // on the main thread.
  public static void saveImage(Context context, String url, Callback callback) {
    Context app = context.getApplicationContext();
    new Thread(() -> {
      File file = null;
      try {
        file = new File(app.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
          copy(in, out);
        } finally {
          connection.disconnect();
        }
      } catch (Exception e) {
        e.printStackTrace();
        file = null;
      }
      saveImageFile(app, callback, file);
    }).start();
  }

  // Draws the drawable resource into a PNG file in the cache directory.
  public static File loadImageFile(Context context, int resId, Integer value) {
    Drawable drawable = context.getResources().getDrawable(resId, null);
    int width = Math.max(drawable.getIntrinsicWidth(), 1);
    int height = Math.max(drawable.getIntrinsicHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    drawable.setBounds(0, 0, width, height);
    drawable.draw(new Canvas(bitmap));
    File file = new File(context.getCacheDir(), "img_" + value + ".png");
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    } catch (Exception e) {
      return null;
    }
    return file;
  }

  // The picked image as a JPEG at quality 30 in the cache directory, for upload; the picked file
  // itself when it does not decode or the copy cannot be written. The picked file is not changed.
  public static File uploadCopy(Context context, String path) {
    File copy = new File(context.getCacheDir(), new File(path).getName());
    Bitmap bitmap = BitmapFactory.decodeFile(path);
    try (OutputStream out = new FileOutputStream(copy)) {
      if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 30, out)) {
        return copy;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return new File(path);
  }

  // Copies the file into the gallery (MediaStore); onAccept when stored, onReject otherwise.
  public static void saveImageFile(Context context, Callback callback, File file) {
    boolean saved = false;
    if (file != null && file.exists()) {
      ContentResolver resolver = context.getContentResolver();
      ContentValues values = new ContentValues();
      values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
      values.put(MediaStore.Images.Media.MIME_TYPE, file.getName().endsWith(".png") ? "image/png" : "image/jpeg");
      if (Build.VERSION.SDK_INT >= 29) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
      }
      try {
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
          try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            copy(in, out);
          }
          saved = true;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    boolean result = saved;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (result) {
        callback.onAccept();
      } else {
        callback.onReject();
      }
    });
  }

  private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
    byte[] buffer = new byte[8192];
    int n;
    while ((n = in.read(buffer)) != -1) {
      out.write(buffer, 0, n);
    }
  }
}
