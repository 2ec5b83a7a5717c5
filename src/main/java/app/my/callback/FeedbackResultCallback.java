/*
 * Subscriber for a FeedbackActivity submission that only shows toasts: success text when the
 * result code equals ApiClient.sequence, retry-later text for any other code, and the exception
 * message or a generic text on error. The activity argument is not kept.
 */
package app.my.callback;

import app.api.ApiClient;
import app.device.ToastUtil;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.FeedbackActivity;

import rx.Subscriber;

public class FeedbackResultCallback extends Subscriber {
    @Override
    public void onError(Throwable e) {
        String msg = e == null ? "服务器开小差了~" : e.getMessage();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onCompleted() {

    }

    public FeedbackResultCallback(FeedbackActivity activity) {
    }

    @Override
    public void onNext(Object t) {
        ResultData result = (ResultData)t;
        String msg = result.code == ApiClient.sequence ? "提交成功啦~" : "服务器开小差了，待会再来试吧~";
        ToastUtil.showToast(msg);
    }
}
