/*
 * Handles the order reply from the member center's pay mode dialog. A code equal to
 * ApiClient.sequence turns the data into PayData2, starts a WeChat payment and closes the dialog;
 * the server message and errors are shown as toasts.
 */
package app.my.callback;

import app.api.ApiClient;
import app.device.ToastUtil;
import app.wechat.PayData2;
import app.wechat.WeChatHelper;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.MemberCenterActivity;

import rx.Subscriber;

public class MemberCenterDialogCallback extends Subscriber {
    public final MemberCenterActivity.PayModeDialog dialog;
    public MemberCenterDialogCallback(MemberCenterActivity.PayModeDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        new StringBuilder("onNext resultData.data:").append(resultData.data).toString();
        // A parse or pay failure is caught here, so the dialog stays open, but the server message
        // below is still shown.
        try {
            if (resultData.code == ApiClient.sequence) {
                String dataJson = new Gson().toJson(resultData.data);
                PayData2 payData = new Gson().fromJson(dataJson, PayData2.class);
                WeChatHelper.INSTANCE.pay(payData);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ToastUtil.showToast(resultData.msg);
    }

    @Override
    public void onError(Throwable e) {
        // A null throwable falls back to a fixed message.
        ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
    }

    @Override
    public void onCompleted() {

    }
}
