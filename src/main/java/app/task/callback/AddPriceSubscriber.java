/*
 * Receives the response to an adjustment made from an AddPriceAlert. When the result code equals
 * ApiClient.sequence, the server message is shown and the manage screen's data is reloaded through
 * the alert's activity. Any other code only shows the message.
 */
package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskManageActivity;

import app.api.ApiClient;

import rx.Subscriber;

public class AddPriceSubscriber extends Subscriber {

	public final PublishTaskManageActivity.AddPriceAlert alert;

	public AddPriceSubscriber(PublishTaskManageActivity.AddPriceAlert alert) {
		this.alert = alert;
	}

	@Override
	public void onError(Throwable e) {
		// A null throwable falls back to a fixed message, and no reload happens on error.
		ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
	}

	@Override
	public void onCompleted() {

	}

	@Override
	public void onNext(Object o) {
		ResultData resultData = (ResultData) o;
		if (resultData.code == ApiClient.sequence) {
			ToastUtil.showToast(resultData.msg);
			PublishTaskManageActivity.reloadData(alert.activity);
		} else {
			ToastUtil.showToast(resultData.msg);
		}
	}
}
