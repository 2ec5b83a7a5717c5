/*
 * Subscriber for a request started from a row of PublishTaskListAdapter. It keeps the adapter and
 * the row index so the reply can be tied back to that row's task.
 */
package app.task.callback;

import android.content.Intent;

import app.api.ApiClient;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.AddPublishTaskActivity;
import com.zenrario.icoder.module.task.PublishTaskListAdapter;

import rx.Subscriber;

/**
 * Opens the task editor for the tapped row only when the response code equals
 * ApiClient.sequence; the server message is shown either way.
 */
public class EditTaskSubscriber extends Subscriber {

	public final PublishTaskListAdapter adapter;
	public final int position;

	public EditTaskSubscriber(PublishTaskListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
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
			Intent intent = new Intent(adapter.activity,
					AddPublishTaskActivity.class);
			// CLEAR_TOP with SINGLE_TOP reuses an editor already on the back stack, closing
			// screens above it and delivering this intent to it instead of stacking a second
			// editor.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			// The index is fixed at construction, so the id comes from whatever task sits at that
			// position when the reply arrives.
			intent.putExtra("EXTRA_JOB_ID", adapter.tasks.get(position).id);
			adapter.activity.startActivity(intent);
		}
		ToastUtil.showToast(resultData.msg);
	}
}
