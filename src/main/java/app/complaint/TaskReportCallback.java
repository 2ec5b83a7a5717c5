package app.complaint;

import support.log.Logger;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.complaint.TaskReportDetailActivity;

import i.n;

/**
 * Shows the server's message after a report is submitted. Any error shows a fixed failure text
 * instead.
 */
public class TaskReportCallback extends n {

    public TaskReportCallback(TaskReportDetailActivity activity) {
    }

    @Override
    public void c() {}

    @Override
    public void a(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("taskReport resultData:").append(resultData.data).toString();
        ToastUtil.showToast(resultData.msg);
    }

    @Override
    public void a(Throwable ex) {
        ToastUtil.showToast("举报失败");
    }
}
