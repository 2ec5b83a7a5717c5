/*
 * Reports a save outcome: onAccept shows a fixed success toast and onReject shows a fixed failure
 * toast.
 */
package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.module.task.TaskListActivity;

public class TaskListSaveCallback implements app.device.Callback {
	public TaskListSaveCallback(TaskListActivity.MyTaskAdapter parent) {
	}

	@Override
	public void onAccept() {
		ToastUtil.showToast("成功保存");
	}

	@Override
	public void onReject() {
		ToastUtil.showToast("保存失败！");
	}
}
