package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import i.n;

/**
 * Toasts the server message on success. Errors and completion are ignored, and the activity
 * argument is not kept.
 */
public class ResultToastCallback extends n {
	@Override
	public void a(Object object) {
		ToastUtil.showToast(((ResultData) object).msg);
	}

	@Override
	public void a(Throwable throwable) {
	}

	@Override
	public void c() {
	}

	public ResultToastCallback(TaskDetailActivity taskdetailactivity) {
	}
}
