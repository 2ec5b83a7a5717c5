/*
 * On success it shows a toast and dismisses the dialog behind the save button. On failure it only
 * shows a failure toast and leaves the dialog open for another try.
 */
package app.ui.dialog;

import app.device.Callback;
import app.device.ToastUtil;

public final class WeixinSaveResultCallback implements Callback {
    public final SaveButtonClickListener listener;

    public WeixinSaveResultCallback(SaveButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAccept() {
        ToastUtil.showToast("成功保存：\n打开微信扫一扫，从相册选取二维码！");
        listener.dialog.dismiss();
    }

    @Override
    public void onReject() {
        ToastUtil.showToast("保存失败！");
    }
}
