/*
 * Reports the result of saving a QR code image from the task detail adapter as a toast, adding a
 * scanning hint on success; the adapter argument is unused.
 */
package app.task.callback;

import app.device.Callback;
import app.device.ToastUtil;

import com.zenrario.icoder.module.task.TaskDetailActivity;

public class QrSaveResultCallback implements Callback {
    public QrSaveResultCallback(TaskDetailActivity.TaskDetailAdapter taskDetailAdapter) {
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
