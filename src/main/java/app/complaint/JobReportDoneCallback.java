/*
 * Handles the result of acting on a job report: it toasts the server message and, when the code
 * equals ApiClient.sequence, stops the no-action, good and bad buttons from taking clicks.
 */
package app.complaint;

import support.log.Logger;
import app.device.ToastUtil;
import app.api.ApiClient;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.complaint.AdminTaskReportDetailActivity;

import rx.Subscriber;

public class JobReportDoneCallback extends Subscriber {

    public final AdminTaskReportDetailActivity activity;

    public JobReportDoneCallback(AdminTaskReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        ToastUtil.showToast(resultData.msg);
        if (resultData.code == ApiClient.sequence) {
            activity.noActionButton.setClickable(false);
            activity.goodButton.setClickable(false);
            activity.badButton.setClickable(false);
        }
    }

    @Override
    public void onError(Throwable ex) {
        // Errors are only logged; no toast is shown and the buttons stay clickable.
        Logger.builder("jobReportDone onError:").append(ex.getMessage()).toString();
    }
}
