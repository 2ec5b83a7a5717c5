package app.jalredor.listener;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.jalredor.JalreDorActivity;

import i.n;

public final class ClaimTaskCallback extends n {
    public final TaskClickListener parent;

    public ClaimTaskCallback(TaskClickListener taskClickListener) {
        this.parent = taskClickListener;
    }

    @Override
    public void c() {
    }

    @Override
    public void a(Throwable e) {
        ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
    }

    @Override
    public void a(Object o) {
        ResultData resultData = (ResultData) o;
        // The message is shown even for a null result. The list is then reloaded whatever the
        // reply code, so it shows the server's current state.
        ToastUtil.showToast(resultData != null ? resultData.msg : null);
        // reload tasks
        JalreDorActivity.reloadTasks(this.parent.tabHolder.activity);

    }
}
