/*
 * Handles the report image upload: a result with code 0 and a non-empty url stores the url through
 * TaskReportDetailActivity.setReason and hides the progress bar. Any other result, a parse
 * exception or an error clears the stored value, removes the preview image and shows the add-photo
 * view again.
 */
package app.complaint;

import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import support.log.Logger;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.complaint.TaskReportDetailActivity;

import rx.Subscriber;

import org.json.JSONObject;

public class UploadImageCallback extends Subscriber {

    public final TaskReportDetailActivity activity;

    public UploadImageCallback(TaskReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("uploadImage resultData:")
                .append(resultData.data)
                .toString();
        try {
            JSONObject data = new JSONObject(new Gson().toJson(resultData.data));
            // Both checks must pass; a zero code with no url, or a url with another code, falls
            // through to the failure reset below.
            if (resultData.code == 0 && !TextUtils.isEmpty(data.optString("url"))) {
                TaskReportDetailActivity.setReason(activity, data.optString("url"));
                ToastUtil.showToast("上传成功");
                activity.progressBar.setVisibility(View.INVISIBLE);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on every unsuccessful result, including exceptions caught above, and mirrors
        // onError so both failure paths leave the screen in the same state.
        TaskReportDetailActivity.setReason(activity, "");
        activity.uploadImage.setImageDrawable(null);
        activity.addPhotoImageView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.INVISIBLE);
        ToastUtil.showToast("上传失败");
    }

    @Override
    public void onError(Throwable ex) {
        Logger.builder("uploadImage onError Throwable:")
                .append(ex.toString())
                .toString();
        TaskReportDetailActivity.setReason(activity, "");
        activity.uploadImage.setImageDrawable(null);
        activity.addPhotoImageView.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.INVISIBLE);
        ToastUtil.showToast("上传失败");
    }
}
