/*
 * Handles the server reply to an image upload on the publish screen, writing the returned URL and
 * full progress into the activity, and clearing its uploading flag on error and on finish.
 */
package app.task.callback;

import com.google.gson.Gson;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.AddPublishTaskActivity;

import net.ApiSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUploadCallback extends ApiSubscriber {
    public final AddPublishTaskActivity activity;

    public ImageUploadCallback(AddPublishTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object resultData) {
        ResultData data = (ResultData) resultData;
        Object result = data.data;
        try {
            // A non-zero code leaves the URL and progress untouched; the payload is re-serialized
            // with Gson so its url field can be read, giving an empty string if the key is absent.
            if (data.code == 0) {
                JSONObject json = new JSONObject(new Gson().toJson(result));
                activity.currentImageUrl = json.optString("url");
                activity.updateUploadProgress(100);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onError(Throwable ex) {
        // Besides clearing the busy flag, the failure flag and the -1 progress value are set
        // before the toast is shown.
        activity.imageUploading = false;
        activity.imageUploadFailed = true;
        activity.updateUploadProgress(-1);
        ToastUtil.showToast(ex != null ? ex.getMessage() : "服务器开小差了~");
    }

    @Override
    public void onFinish() {
        activity.imageUploading = false;
    }
}
