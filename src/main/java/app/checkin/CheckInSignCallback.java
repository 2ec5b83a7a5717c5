/*
 * Handles the sign-in result: when the code equals ApiClient.sequence it calls
 * CheckInActivity.refreshPayInfo, and in every case it toasts the server's message.
 */
package app.checkin;

import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.checkin.CheckInActivity;

import app.api.ApiClient;

import rx.Subscriber;

public class CheckInSignCallback extends Subscriber {

    public final CheckInActivity activity;

    public CheckInSignCallback(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        if (resultData.code == ApiClient.sequence) {
            CheckInActivity.refreshPayInfo(activity);
        }
        ToastUtil.showToast(resultData.msg);
    }

    @Override
    public void onError(Throwable ex) {
        // A null throwable falls back to a fixed message instead of calling getMessage on null.
        ToastUtil.showToast(ex == null ? "服务器开小差了~" : ex.getMessage());
    }
}
