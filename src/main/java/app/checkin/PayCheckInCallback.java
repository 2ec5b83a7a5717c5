/*
 * Handles the pay-to-join result from a PayCheckInChallengeAlert, refreshing the pay info when the
 * code equals ApiClient.sequence and always toasting the server message.
 */
package app.checkin;

import app.device.ToastUtil;
import app.api.ApiClient;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.checkin.CheckInActivity;

import rx.Subscriber;

public class PayCheckInCallback extends Subscriber {

    public final CheckInActivity.PayCheckInChallengeAlert alert;

    public PayCheckInCallback(CheckInActivity.PayCheckInChallengeAlert alert) {
        this.alert = alert;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        if (resultData.code == ApiClient.sequence) {
            // The activity comes from the alert, since this callback holds no activity of its own.
            CheckInActivity.refreshPayInfo(alert.activity);
        }
        ToastUtil.showToast(resultData.msg);
    }

    @Override
    public void onError(Throwable ex) {
        ToastUtil.showToast(ex == null ? "服务器开小差了~" : ex.getMessage());
    }
}
