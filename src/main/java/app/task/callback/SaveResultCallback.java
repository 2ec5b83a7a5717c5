/*
 * Reports the result of a save started from the task detail adapter as a success or failure toast;
 * the adapter argument is unused.
 */
package app.task.callback;

import app.device.Callback;
import app.device.ToastUtil;

import com.zenrario.icoder.module.task.TaskDetailActivity;

public class SaveResultCallback implements Callback {
    public SaveResultCallback(TaskDetailActivity.TaskDetailAdapter taskDetailAdapter) {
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
