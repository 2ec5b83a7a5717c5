package app.task.callback;

import support.log.Logger;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.task.TaskRejectActivity;

import i.n;

public class TaskReportCallback extends n {
	public final TaskRejectActivity activity;

	public TaskReportCallback(TaskRejectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(Object obj) {
		ResultData resultData = (ResultData) obj;
		Logger.log("taskReport resultData:").append(resultData.data).toString();
		// Code 0 closes the reject screen. The server message is toasted either way.
		if (resultData.code == 0) {
			activity.finish();
		}
		ToastUtil.showToast(resultData.msg);
	}

	@Override
	public void a(Throwable throwable) {
		// A failure shows a fixed toast and keeps the screen open.
		ToastUtil.showToast("驳回失败");
	}

	@Override
	public void c() {
	}
}
