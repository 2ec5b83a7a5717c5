package app.task.callback;

import app.api.ApiClient;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskReviewActivity;

import i.n;

/**
 * After a successful review, either closes the screen or reloads it; on failure only the message
 * is shown and the screen stays.
 */
public class ReviewResultSubscriber extends n {

	public final PublishTaskReviewActivity activity;

	public ReviewResultSubscriber(PublishTaskReviewActivity activity) {
		this.activity = activity;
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
		if (resultData.code == ApiClient.sequence) {
			ToastUtil.showToast(resultData.msg);
			// With a page count of 1 the activity finishes instead of reloading.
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
