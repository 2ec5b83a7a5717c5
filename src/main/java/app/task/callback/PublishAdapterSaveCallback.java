/*
 * Reports the outcome of a save started from the publish-task adapter as a toast, with a success
 * text on accept and a failure text on reject; the adapter argument is unused.
 */
package app.task.callback;

import app.device.Callback;
import app.device.ToastUtil;

import com.zenrario.icoder.module.task.AddPublishTaskAdapter;

public class PublishAdapterSaveCallback implements Callback {

    public PublishAdapterSaveCallback(AddPublishTaskAdapter addPublishTaskAdapter) {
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
