/*
 * Handles the response to an image upload on the reject screen. Success needs result code 0 and a
 * non-empty url field in the data; the url is then stored in uploadedImageUrl and the progress bar
 * hidden. Every other outcome clears the stored url and the preview image, shows the add-photo
 * view again, hides the progress bar and shows a failure toast. That covers a parse exception and
 * onError as well.
 */
package app.task.callback;

import android.text.TextUtils;
import android.view.View;

import support.log.Logger;
import com.google.gson.Gson;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.TaskRejectActivity;

import rx.Subscriber;

import org.json.JSONObject;

public class UploadImageCallback2 extends Subscriber {
	public final TaskRejectActivity activity;

	public UploadImageCallback2(TaskRejectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNext(Object obj) {
		ResultData resultData = (ResultData) obj;
		Logger.log("uploadImage resultData:").append(resultData.data).toString();
		try {
			JSONObject object = new JSONObject(new Gson().toJson(resultData.data));
			// The url must be present as well as code 0, so a success code without a url still
			// counts as a failure.
			if ((resultData.code == 0) && (!TextUtils.isEmpty(object.optString("url")))) {
				activity.uploadedImageUrl = object.optString("url");
				ToastUtil.showToast("上传成功");
				activity.progressBar.setVisibility(View.INVISIBLE);
				// Returning here skips the shared failure reset below; every other path, including
				// a caught exception, falls through to it.
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.uploadedImageUrl = "";
		activity.uploadImage.setImageDrawable(null);
		activity.addPhotoImageView.setVisibility(View.VISIBLE);
		activity.progressBar.setVisibility(View.INVISIBLE);
		ToastUtil.showToast("上传失败");
	}

	@Override
	public void onError(Throwable throwable) {
		Logger.log("uploadImage onError Throwable:").append(throwable.toString()).toString();
		activity.uploadedImageUrl = "";
		activity.uploadImage.setImageDrawable(null);
		activity.addPhotoImageView.setVisibility(View.VISIBLE);
		activity.progressBar.setVisibility(View.INVISIBLE);
		ToastUtil.showToast("上传失败");
	}

	@Override
	public void onCompleted() {
	}
}
