/*
 * After any reply, whatever its result code, resets and reloads the adapter's activity and then
 * shows the server message. An error only shows a message and does not reload.
 */
package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskListAdapter;

import rx.Subscriber;

public class ListRefreshSubscriber extends Subscriber {

	public final PublishTaskListAdapter adapter;

	public ListRefreshSubscriber(PublishTaskListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onError(Throwable e) {
		ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
	}

	@Override
	public void onCompleted() {

	}

	@Override
	public void onNext(Object o) {
		ResultData resultData = (ResultData) o;

		adapter.activity.resetAndLoad();
		ToastUtil.showToast(resultData.msg);
	}
}
