/*
 * Reports the outcome of a save to the user: onAccept shows a fixed success toast and onReject a
 * fixed failure toast.
 */
package app.task.callback;

import app.device.ToastUtil;

import com.zenrario.icoder.module.task.AddPublishTaskAdapter;

public class AddPublishTaskSaveCallback implements app.device.Callback {
	public AddPublishTaskSaveCallback(AddPublishTaskAdapter adapter) {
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
