/*
 * Shows a centered toast for a message from any thread by posting the work to the main looper. The
 * static toast, toastText and lastMessage are only touched inside those posts, so they stay on the
 * main thread. A toast is rebuilt only when none exists or the message differs from the last one.
 * A repeated message reuses and re-shows the existing toast.
 */
package app.device;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrario.icoder.EarnUnionApplication;
import com.zenrario.icoder.R;

@SuppressLint({"ShowToast"})
public class ToastUtil {

  public static Toast toast;
  public static TextView toastText;
  public static Handler mainHandler;
  public static String lastMessage;

  static {
    mainHandler = new Handler(Looper.getMainLooper());
  }

  public static void showToast(String message) {
    if (TextUtils.isEmpty(message)) {
      return;
    }
    mainHandler.post(() ->
    {
      // Up to API 29 the toast uses the inflated layout_toast view; later versions use a plain
      // text toast with LENGTH_LONG.
      boolean isRefresh = toast == null || !TextUtils.equals(lastMessage, message);
      if (isRefresh) {
        if (Build.VERSION.SDK_INT <= 29) {    // 兼容Android10及以下
          toast = new Toast(EarnUnionApplication.instance);
          View toastView = LayoutInflater.from(EarnUnionApplication.instance)
              .inflate(R.layout.layout_toast, null);
          toastText = toastView.findViewById(R.id.tv_toast);
          toast.setView(toastView);
          toastText.setText(message);
        } else {     // 兼容Android11及以上
          toast = Toast.makeText(EarnUnionApplication.instance, message, Toast.LENGTH_LONG);
        }

        lastMessage = message;
      }

      // Applied on every call, whether the toast was just built or is being reused.
      toast.setGravity(Gravity.CENTER, 0, 0);
      toast.show();
    });
  }
}
