/*
 * Handles the result of an update request from a PublishTaskListAdapter. onNext shows the server's
 * message and triggers resetAndLoad on the adapter's activity, even for a failure code. Errors and
 * completion do nothing.
 */
package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskListAdapter;

import rx.Subscriber;

public class PublishTaskUpdateCallback extends Subscriber {
	public final PublishTaskListAdapter adapter;

	public PublishTaskUpdateCallback(PublishTaskListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onNext(Object obj) {
		ResultData resultData = (ResultData) obj;
		ToastUtil.showToast(resultData.msg);
		adapter.activity.resetAndLoad();
	}

	@Override
	public void onError(Throwable throwable) {
	}

	@Override
	public void onCompleted() {
	}
}
