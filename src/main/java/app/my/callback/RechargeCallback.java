/*
 * Handles the recharge request's reply for a RechargeActivity. Code 90003 opens
 * WeixinBindActivity, while a code equal to ApiClient.sequence turns the data into PayData2 and
 * starts a WeChat payment. The server message is toasted afterwards whatever the code.
 */
package app.my.callback;

import android.content.Intent;

import app.api.ApiClient;
import app.device.ToastUtil;
import app.wechat.PayData2;
import app.wechat.WeChatHelper;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.login.WeixinBindActivity;
import com.zenrario.icoder.module.my.RechargeActivity;

import rx.Subscriber;

public class RechargeCallback extends Subscriber {

    public final RechargeActivity activity;
    public RechargeCallback(RechargeActivity activity){
        this.activity=activity;
    }
    @Override
    public void onNext(Object o) {
        ResultData resultData=(ResultData) o;
        new StringBuilder("onNext resultData.data:").append(resultData.data).toString();
        try {
            if (resultData.code == 90003) {
                Intent intent = new Intent(activity, WeixinBindActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings back a bind screen already in the task and
                // closes those above it, instead of opening another.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
            } else if (resultData.code == ApiClient.sequence) {
                String dataJson = new Gson().toJson(resultData.data);
                PayData2 payData = new Gson().fromJson(dataJson, PayData2.class);
                WeChatHelper.INSTANCE.pay(payData);
            }
        } catch (Exception e) {
            // Parse or pay failures are only printed, so the toast below still runs.
            e.printStackTrace();
        }
        ToastUtil.showToast(resultData.msg);
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
    }

    @Override
    public void onCompleted() {

    }
}
