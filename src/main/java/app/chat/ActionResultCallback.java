package app.chat;

import app.device.ToastUtil;
import com.zenrario.icoder.bean.ResultData;
import i.n;

public class ActionResultCallback extends n {
    public ActionResultCallback(ChatInfoCallback chatInfoCallback) {

    }

    @Override
    public void a(Object o) {
        ResultData resultData = (ResultData) o;
        ToastUtil.showToast(resultData.msg);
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
