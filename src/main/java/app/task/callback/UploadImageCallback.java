/*
 * Stores the URL of an uploaded image as the answer of the activity's current step. On code 0 with
 * a current step, it sets userAnswer to the data's "url" and toasts success. A non-zero code or a
 * parse failure clears the answer to an empty string; onError clears it too and also toasts
 * failure.
 */
package app.task.callback;

import com.google.gson.Gson;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import rx.Subscriber;

import org.json.JSONObject;

public class UploadImageCallback extends Subscriber {
	public final TaskDetailActivity activity;

	@Override
	public void onNext(Object object) {
		object = (ResultData) object;
		new StringBuilder().append("uploadImage resultData:").append(((ResultData) object).data).toString();
		block1:
		{
			try {
				// A non-zero code leaves the block to clear the answer, without any toast.
				if (((ResultData) object).code != 0)
					break block1;
				// optString yields an empty string for a missing url, which is still stored and
				// toasted as success.
				object = (new JSONObject((new Gson()).toJson(((ResultData) object).data))).optString("url");
				if (activity.currentStep != null) {
					activity.currentStep.userAnswer = ((String) (object));
					ToastUtil.showToast("上传成功");
					return;
				}
			}
			catch (Exception exception) {
				exception.printStackTrace();
			}
			// Reached after an exception, or when there is no current step, in which case nothing
			// is stored or toasted.
			if (activity.currentStep != null) {
				activity.currentStep.userAnswer = "";
			}
			return;
		}
		if (activity.currentStep != null) {
			activity.currentStep.userAnswer = "";
		}
	}

	@Override
	public void onError(Throwable throwable) {
		new StringBuilder().append("uploadImage onError Throwable:").append(throwable.toString()).toString();
		ToastUtil.showToast("上传失败");
		if (activity.currentStep != null) {
			activity.currentStep.userAnswer = "";
		}
	}

	@Override
	public void onCompleted() {
	}

	public UploadImageCallback(TaskDetailActivity taskdetailactivity) {
		activity = taskdetailactivity;
	}
}
