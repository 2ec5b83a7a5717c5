/*
 * Handles the result of submitting a task report, toasting the server message on success and a
 * fixed failure text on error.
 */
package app.complaint;

import support.log.Logger;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.complaint.TaskReportDetailActivity;

import rx.Subscriber;

public class TaskReportCallback extends Subscriber {

    public TaskReportCallback(TaskReportDetailActivity activity) {
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("taskReport resultData:").append(resultData.data).toString();
        ToastUtil.showToast(resultData.msg);
    }

    @Override
    public void onError(Throwable ex) {
        // The throwable's message is not shown; every failure gives the same toast.
        ToastUtil.showToast("举报失败");
    }
}
