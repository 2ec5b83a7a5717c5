package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.PublishTaskListAdapter;

import i.n;

public class PublishTaskRemoveCallback extends n {
	public final PublishTaskListAdapter adapter;

	public PublishTaskRemoveCallback(PublishTaskListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void a(Object obj) {
		ResultData resultData = (ResultData) obj;
		ToastUtil.showToast(resultData.msg);
		adapter.activity.resetAndLoad();
	}

	@Override
	public void a(Throwable throwable) {
	}

	@Override
	public void c() {
	}
}
