/*
 * Toasts the message of each ResultData it receives and ignores errors and completion. onNext
 * casts its item to ResultData, so any other type throws.
 */
package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import rx.Subscriber;

public class ResultToastCallback extends Subscriber {
	@Override
	public void onNext(Object object) {
		ToastUtil.showToast(((ResultData) object).msg);
	}

	@Override
	public void onError(Throwable throwable) {
	}

	@Override
	public void onCompleted() {
	}

	public ResultToastCallback(TaskDetailActivity taskdetailactivity) {
	}
}
