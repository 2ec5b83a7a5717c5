package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskManageActivity;

import rx.Subscriber;

/**
 * Reloads in onCompleted() rather than after the message. The throwable override shows the error
 * message and reloads.
 */
public class ManageRefreshSubscriber extends Subscriber {

	public final PublishTaskManageActivity activity;

	public ManageRefreshSubscriber(PublishTaskManageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(Throwable e) {
		ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
		PublishTaskManageActivity.reloadData(activity);
	}

	@Override
	public void onCompleted() {
		PublishTaskManageActivity.reloadData(activity);
	}

	@Override
	public void onNext(Object o) {
		ResultData resultData = (ResultData) o;
		ToastUtil.showToast(resultData.msg);
	}
}
