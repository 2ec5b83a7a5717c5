package app.chat;

import app.device.ToastUtil;
import support.log.Logger;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.chat.ChatActivity;
import i.n;

public class ToastResultCallback extends n {

    @Override
    public void a(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("onNext resultData.data").append(resultData.data).toString();
        ToastUtil.showToast(resultData.msg);
    }

    @Override
    public void a(Throwable e) {

    }

    public ToastResultCallback(ChatActivity activity) {

    }

    @Override
    public void c() {

    }
}
