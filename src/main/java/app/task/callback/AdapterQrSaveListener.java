/*
 * Reports the outcome of a save through a toast: one fixed message when the callback accepts, a
 * different one when it rejects.
 */
package app.task.callback;

import app.device.Callback;
import app.device.ToastUtil;

import com.zenrario.icoder.module.task.TaskDetailActivity;

public class AdapterQrSaveListener implements Callback {
	@Override
	public void onAccept() {
		ToastUtil.showToast("成功保存：\n打开微信扫一扫，从相册选取二维码！");
	}

	@Override
	public void onReject() {
		ToastUtil.showToast("保存失败！");
	}

	public AdapterQrSaveListener(TaskDetailActivity.TaskDetailAdapter taskdetailadapter) {
	}
}
