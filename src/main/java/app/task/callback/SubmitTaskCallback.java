/*
 * Handles the submit-task response on the detail screen. On code 0 it removes the saved steps
 * stored under "job_" plus the job id in stepPrefs and reloads the job. The server message is
 * toasted either way, and errors toast the throwable's message or a fallback text.
 */
package app.task.callback;

import android.content.SharedPreferences;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import rx.Subscriber;

public class SubmitTaskCallback extends Subscriber {
	public final TaskDetailActivity activity;

	@Override
	public void onNext(Object object) {
		object = (ResultData) object;
		new StringBuilder().append("submitTask resultData:").append(((ResultData) object).data).toString();
		if (((ResultData) object).code == 0) {
			SharedPreferences.Editor editor = activity.stepPrefs.edit();
			StringBuilder stringbuilder = new StringBuilder();
			// Once this key is gone, TaskDetailCallback loads the steps from the server, because
			// its local-copy check requires the key to exist.
			editor.remove(stringbuilder.append("job_").append(activity.headerData.id).toString());
			editor.apply();
			activity.loadJob();
		}
		ToastUtil.showToast(((ResultData) object).msg);
	}

	@Override
	public void onError(Throwable throwable) {
		String str;
		if (throwable == null) {
			str = "服务器开小差了~";
		} else {
			new StringBuilder().append("submitTask onError Throwable:").append(throwable.toString()).toString();
			str = throwable.getMessage();
		}
		ToastUtil.showToast(str);
	}

	@Override
	public void onCompleted() {
	}

	public SubmitTaskCallback(TaskDetailActivity taskdetailactivity) {
		activity = taskdetailactivity;
	}
}
