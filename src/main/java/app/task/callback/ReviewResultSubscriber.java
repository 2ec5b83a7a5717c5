/*
 * Handles the reply to a review decision. When the code equals ApiClient.sequence, it shows the
 * message and then either closes the review screen, when getPageCount returns 1, or reloads it.
 * Other codes only show the message.
 */
package app.task.callback;

import app.api.ApiClient;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskReviewActivity;

import rx.Subscriber;

public class ReviewResultSubscriber extends Subscriber {

	public final PublishTaskReviewActivity activity;

	public ReviewResultSubscriber(PublishTaskReviewActivity activity) {
		this.activity = activity;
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
		if (resultData.code == ApiClient.sequence) {
			ToastUtil.showToast(resultData.msg);
			// Only a page count of exactly 1 finishes the activity; any other value, including 0,
			// reloads.
			if (PublishTaskReviewActivity.getPageCount(activity) == 1) {
				activity.finish();
			} else {
				PublishTaskReviewActivity.reloadData(activity);
			}
		} else {
			ToastUtil.showToast(resultData.msg);
		}
	}
}
