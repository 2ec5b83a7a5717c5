/*
 * Handles the withdraw request's response. Code 8003 opens WeixinBindActivity, and a code equal to
 * ApiClient.sequence re-requests the balance through WithdrawActivity.refreshBalance. The server
 * message is toasted for any result that arrives. Errors toast the throwable's message, or a fixed
 * fallback text when it is null.
 */
package app.my.callback;

import android.content.Intent;

import app.device.ToastUtil;
import app.api.ApiClient;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.login.WeixinBindActivity;
import com.zenrario.icoder.module.my.WithdrawActivity;

import rx.Subscriber;

public class WithdrawResultCallback extends Subscriber {
    public final WithdrawActivity activity;

    public WithdrawResultCallback(WithdrawActivity activity) {
        this.activity = activity;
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
        if (resultData.code == 8003) {
            Intent intent = new Intent(activity, WeixinBindActivity.class);
            // These flags reuse a WeixinBindActivity already in the back stack instead of pushing
            // a second copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        } else if (resultData.code == ApiClient.sequence) {
            WithdrawActivity.refreshBalance(activity);
        }
        ToastUtil.showToast(resultData.msg);
    }
}
