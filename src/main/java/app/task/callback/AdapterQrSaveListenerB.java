/*
 * Shows a fixed toast for each outcome of a save, with one message for onAccept and another for
 * onReject.
 */
package app.task.callback;

import app.device.Callback;
import app.device.ToastUtil;

import com.zenrario.icoder.module.task.TaskDetailActivity;

public class AdapterQrSaveListenerB implements Callback {
	@Override
	public void onAccept() {
		ToastUtil.showToast("成功保存：\n打开微信扫一扫，从相册选取二维码！");
	}

	@Override
	public void onReject() {
		ToastUtil.showToast("保存失败！");
	}

	public AdapterQrSaveListenerB(TaskDetailActivity.TaskDetailAdapter taskdetailadapter) {
	}
}
