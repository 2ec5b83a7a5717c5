package app.complaint;

import support.log.Logger;
import app.device.ToastUtil;
import app.api.ApiClient;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.complaint.AdminTaskReportDetailActivity;

import i.n;

/**
 * Handles the reply after an admin gives a verdict on a task report.
 */
public class JobReportDoneCallback extends n {

    public final AdminTaskReportDetailActivity activity;

    public JobReportDoneCallback(AdminTaskReportDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {}

    @Override
    public void a(Object o) {
        ResultData resultData = (ResultData) o;
        ToastUtil.showToast(resultData.msg);
        // After success, all three verdict buttons stop taking clicks, so the same report cannot
        // be judged again from this screen.
        if (resultData.code == ApiClient.sequence) {
            activity.noActionButton.setClickable(false);
            activity.goodButton.setClickable(false);
            activity.badButton.setClickable(false);
        }
    }

    @Override
    public void a(Throwable ex) {
        Logger.builder("jobReportDone onError:").append(ex.getMessage()).toString();
    }
}
