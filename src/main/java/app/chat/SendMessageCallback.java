/*
 * Handles a send-message reply for ChatActivity. A code equal to ApiClient.sequence empties the
 * input box and reloads page 1 of messages. Any other code shows the server message as a toast,
 * and a failed request shows the throwable's message.
 */
package app.chat;

import app.api.ApiClient;
import app.device.ToastUtil;
import support.log.Logger;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.chat.ChatActivity;
import rx.Subscriber;

public class SendMessageCallback extends Subscriber {
    public final ChatActivity activity;

    public SendMessageCallback(ChatActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("sendMessage onNext resultData.data:").append(resultData.data).toString();
        // The input is cleared only on success, so a rejected message stays in the box.
        if (resultData.code == ApiClient.sequence) {
            activity.editText.setText("");
            activity.loadMessages(1);
        } else {
            ToastUtil.showToast(resultData.msg);
        }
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
