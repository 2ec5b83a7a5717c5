package app.chat;

import app.api.ApiClient;
import app.device.ToastUtil;
import support.log.Logger;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.chat.ChatActivity;
import i.n;

public class SendMessageCallback extends n {
    public final ChatActivity activity;

    public SendMessageCallback(ChatActivity activity) {

        this.activity = activity;
    }

    @Override
    public void a(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("sendMessage onNext resultData.data:").append(resultData.data).toString();
        if (resultData.code == ApiClient.sequence) {
            activity.editText.setText("");
            activity.loadMessages(1);
        } else {
            ToastUtil.showToast(resultData.msg);
        }
    }

    @Override
    public void a(Throwable e) {
        String msg = e == null ? "服务器开小差了~" : e.getMessage();
        ToastUtil.showToast(msg);

    }

    @Override
    public void c() {

    }
}
