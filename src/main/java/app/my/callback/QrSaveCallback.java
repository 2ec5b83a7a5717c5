/*
 * Reports the outcome of saving a QR code image with a toast: a success hint on onAccept and a
 * failure message on onReject.
 */
package app.my.callback;

import app.device.Callback;
import app.device.ToastUtil;

import com.zenrario.icoder.module.my.MyFragment;

public class QrSaveCallback implements Callback {

    public QrSaveCallback(MyFragment fragment){
    }

    @Override
    public void onAccept() {
        ToastUtil.showToast("成功保存：\n打开微信扫一扫，从相册选取二维码！");
    }

    @Override
    public void onReject() {
        ToastUtil.showToast("保存失败！");
    }
}
