/*
 * Preview-dialog callback that shows a toast saying the save succeeded on accept, or failed on
 * reject.
 */
package app.task.callback;

import app.device.Callback;
import app.device.ToastUtil;

public class ImageVerifyCallback implements Callback {
	public ImageVerifyCallback(VerifyStepAdapter verifyStepAdapter) {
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
