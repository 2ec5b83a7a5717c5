/*
 * Handles the join-task response. On code 0 it reloads the job through the activity, and in every
 * case it toasts the server's message.
 */
package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import rx.Subscriber;

public class JoinTaskCallback extends Subscriber {
	public final TaskDetailActivity activity;

	@Override
	public void onNext(Object object) {
		object = (ResultData) object;
		new StringBuilder().append("joinTask resultData:").append(((ResultData) object).data).toString();
		if (((ResultData) object).code == 0) {
			activity.loadJob();
		}
		ToastUtil.showToast(((ResultData) object).msg);
	}

	@Override
	public void onError(Throwable throwable) {
		String str;
		// A null throwable falls back to a fixed message, so the toast always has text to show.
		if (throwable == null) {
			str = "服务器开小差了~";
		} else {
			new StringBuilder().append("joinTask onError Throwable:").append(throwable.toString()).toString();
			str = throwable.getMessage();
		}
		ToastUtil.showToast(str);
	}

	@Override
	public void onCompleted() {
	}

	public JoinTaskCallback(TaskDetailActivity taskdetailactivity) {
		activity = taskdetailactivity;
	}
}
