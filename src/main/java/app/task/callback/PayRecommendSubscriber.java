/*
 * After any reply to a payment made from PublishTaskListAdapter.PayRecommendAlert, shows the
 * server message and resets and reloads the list activity, whatever the result code. An error only
 * shows a message without reloading.
 */
package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskListAdapter;

import rx.Subscriber;

public class PayRecommendSubscriber extends Subscriber {

	public final PublishTaskListAdapter.PayRecommendAlert alert;

	public PayRecommendSubscriber(PublishTaskListAdapter.PayRecommendAlert alert) {
		this.alert = alert;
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
		ToastUtil.showToast(resultData.msg);
		alert.adapter.activity.resetAndLoad();
	}
}
