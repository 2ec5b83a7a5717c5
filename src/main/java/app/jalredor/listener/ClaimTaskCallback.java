/*
 * Handles the response to a task-claim request started by TaskClickListener. Any result is shown
 * as a toast and the activity's task list is reloaded. A failure shows the error message, or a
 * fixed fallback text when the throwable is null.
 */
package app.jalredor.listener;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.jalredor.JalreDorActivity;

import rx.Subscriber;

public final class ClaimTaskCallback extends Subscriber {
    public final TaskClickListener parent;

    public ClaimTaskCallback(TaskClickListener taskClickListener) {
        this.parent = taskClickListener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        // A null result still goes on to reloadTasks; only the toast text becomes null.
        ToastUtil.showToast(resultData != null ? resultData.msg : null);
        // reload tasks
        JalreDorActivity.reloadTasks(this.parent.tabHolder.activity);

    }
}
