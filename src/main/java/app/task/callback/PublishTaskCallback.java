/*
 * Handles the server reply to publishing a task. On success it marks the activity published, drops
 * the cached draft and closes the screen with RESULT_OK; on error or finish it dismisses the
 * loading indicator.
 */
package app.task.callback;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.AddPublishTaskActivity;

import net.ApiSubscriber;

public class PublishTaskCallback extends ApiSubscriber {
    public final AddPublishTaskActivity activity;

   @Override
   public void onSuccess(Object resultData) {
       ResultData data = (ResultData) resultData;
        // The server message is shown for every code, so a rejected publish still displays it
        // while the screen stays open.
        if (data.code == 0) {
            activity.published = true;
            SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor prefEditor = prefs.edit();
            // Removing the draft stops JobConfigCallback from refilling the form with it the next
            // time a new task is opened.
            prefEditor.remove("PREF_PUBLISH_TASK_CACHE");
            prefEditor.apply();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
        ToastUtil.showToast(data.msg);
    }

    public PublishTaskCallback(AddPublishTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable ex) {
        activity.dismissLoading();
        if(ex==null){
            ToastUtil.showToast("服务器开小差了~");
            return;
        }
        // A Throwable without a message falls back to a long system Toast with the fixed text.
        if (ex.getMessage() != null) {
            ToastUtil.showToast(ex.getMessage());
        } else {
            Toast.makeText(activity, "服务器开小差了~", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFinish() {
        activity.dismissLoading();
    }
}
