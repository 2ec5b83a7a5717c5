package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskListAdapter;

import i.n;

/**
 * Refreshes the adapter's activity on any response, whatever its code, then shows the server
 * message.
 */
public class ListRefreshSubscriber extends n {

	public final PublishTaskListAdapter adapter;

	public ListRefreshSubscriber(PublishTaskListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void a(Throwable e) {
		// A null throwable falls back to a fixed message.
		ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
	}

	@Override
	public void c() {

	}

	@Override
	public void a(Object o) {
		ResultData resultData = (ResultData) o;

		adapter.activity.resetAndLoad();
		ToastUtil.showToast(resultData.msg);
	}
}
