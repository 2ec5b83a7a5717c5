/*
 * Shows the server's message for a chat action reply as a toast; the ChatActivity passed in is not
 * kept, and errors and completion do nothing.
 */
package app.chat;

import app.device.ToastUtil;
import support.log.Logger;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.chat.ChatActivity;
import rx.Subscriber;

public class ToastResultCallback extends Subscriber {

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("onNext resultData.data").append(resultData.data).toString();
        ToastUtil.showToast(resultData.msg);
    }

    /**
     * A failed request shows nothing to the user.
     */
    @Override
    public void onError(Throwable e) {

    }

    public ToastResultCallback(ChatActivity activity) {

    }

    @Override
    public void onCompleted() {

    }
}
