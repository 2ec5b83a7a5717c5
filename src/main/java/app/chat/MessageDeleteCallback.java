/*
 * Handles a message-delete reply: a code equal to ApiClient.sequence reloads the message list
 * through the adapter's activity, and the server message is shown as a toast either way.
 */
package app.chat;

import app.api.ApiClient;
import app.device.ToastUtil;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.chat.MessageListActivity;
import rx.Subscriber;

public class MessageDeleteCallback extends Subscriber {
    public final MessageListActivity.MessageAdapter listener;

    public MessageDeleteCallback(MessageListActivity.MessageAdapter messageAdapter) {
        listener = messageAdapter;
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        if (resultData.code == ApiClient.sequence) {
            listener.activity.loadList();
        }
        ToastUtil.showToast(resultData.msg);
    }

    /**
     * A failed request produces no toast and no reload.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
