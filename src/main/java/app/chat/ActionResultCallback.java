/*
 * Shows the server's message after a one-off action request, such as the pass request
 * ChatInfoCallback sends, or the throwable's message on failure; the constructor argument is
 * ignored.
 */
package app.chat;

import app.device.ToastUtil;
import com.zenrario.icoder.bean.ResultData;
import rx.Subscriber;

public class ActionResultCallback extends Subscriber {
    public ActionResultCallback(ChatInfoCallback chatInfoCallback) {

    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        ToastUtil.showToast(resultData.msg);
    }

    @Override
    public void onError(Throwable e) {
        String msg = e == null ? "服务器开小差了~" : e.getMessage();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onCompleted() {

    }
}
