/*
 * Listener for ImagePreviewDialog on submitted images: onAccept shows a saved toast and onReject a
 * save-failed toast.
 */
package app.task.callback;

import app.device.Callback;
import app.device.ToastUtil;

public class VerifyImageSaveCallback implements Callback {

	public VerifyImageSaveCallback(ReviewAdapter adapter) {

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
