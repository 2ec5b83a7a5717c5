package app.chat;

import app.api.ApiClient;
import app.device.ToastUtil;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.chat.MessageListActivity;
import i.n;

public class MessageDeleteCallback extends n {
    public final MessageListActivity.MessageAdapter listener;

    public MessageDeleteCallback(MessageListActivity.MessageAdapter messageAdapter) {
        listener = messageAdapter;
    }

    @Override
    public void a(Object o) {
        ResultData resultData = (ResultData) o;
        if (resultData.code == ApiClient.sequence) {
            listener.activity.loadList();
        }
        ToastUtil.showToast(resultData.msg);
    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void c() {

    }
}
