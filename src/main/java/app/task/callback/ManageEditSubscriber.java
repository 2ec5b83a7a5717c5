/*
 * Handles the reply to an edit check made from the manage screen. It keeps the activity so it can
 * launch the editor for the job that screen shows.
 */
package app.task.callback;

import android.content.Intent;

import app.api.ApiClient;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.AddPublishTaskActivity;
import com.zenrario.icoder.module.task.PublishTaskManageActivity;

import rx.Subscriber;

/**
 * Opens the editor for this screen's job when the code equals ApiClient.sequence; the server
 * message is shown either way.
 */
public class ManageEditSubscriber extends Subscriber {

	public final PublishTaskManageActivity activity;

	public ManageEditSubscriber(PublishTaskManageActivity activity) {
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
			// 前往修改
			Intent intent = new Intent(activity,
					AddPublishTaskActivity.class);
			// CLEAR_TOP with SINGLE_TOP reuses an editor instance already on the back stack rather
			// than opening another one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("EXTRA_JOB_ID", PublishTaskManageActivity.getJobId(activity));
			// The editor is started for result with request code 1000, so the manage screen can
			// recognise this editor's result when it returns, unlike the list's plain
			// startActivity.
			activity.startActivityForResult(intent, 1000);
		}
		ToastUtil.showToast(resultData.msg);
	}
}
