/*
 * Handles the response to a task rejection sent from TaskRejectActivity. On result code 0 the
 * activity is finished, and the server's message is shown in every case. Any error shows one fixed
 * failure toast without using the throwable.
 */
package app.task.callback;

import support.log.Logger;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.TaskRejectActivity;

import rx.Subscriber;

public class TaskReportCallback extends Subscriber {
	public final TaskRejectActivity activity;

	public TaskReportCallback(TaskRejectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onNext(Object obj) {
		ResultData resultData = (ResultData) obj;
		Logger.log("taskReport resultData:").append(resultData.data).toString();
		if (resultData.code == 0) {
			// finish is called before the toast, so the message still appears after the screen
			// closes.
			activity.finish();
		}
		ToastUtil.showToast(resultData.msg);
	}

	@Override
	public void onError(Throwable throwable) {
		ToastUtil.showToast("驳回失败");
	}

	@Override
	public void onCompleted() {
	}
}
