package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskListAdapter;

import i.n;

/**
 * Shows the server message, then refreshes the list activity, whatever the response code.
 */
public class PayRecommendSubscriber extends n {

	public final PublishTaskListAdapter.PayRecommendAlert alert;

	public PayRecommendSubscriber(PublishTaskListAdapter.PayRecommendAlert alert) {
		this.alert = alert;
	}

	@Override
	public void a(Throwable e) {
		ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
	}

	@Override
	public void c() {

	}

	@Override
	public void a(Object o) {
		ResultData resultData = (ResultData) o;
		ToastUtil.showToast(resultData.msg);
		// The activity is reached through the alert's adapter, so that field must be set.
		alert.adapter.activity.resetAndLoad();
	}
}
