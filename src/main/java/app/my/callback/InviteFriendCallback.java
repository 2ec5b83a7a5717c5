package app.my.callback;

import app.device.ToastUtil;
import app.api.ApiClient;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.InviteFriendActivity;

import i.n;

public class InviteFriendCallback extends n {
    public final InviteFriendActivity activity;
    public InviteFriendCallback(InviteFriendActivity activity){
        this.activity=activity;
    }
    /**
     * Finishes the activity only when code equals ApiClient.sequence. The server message is
     * toasted whatever the code.
     */
    @Override
    public void a(Object o) {
        ResultData resultData= (ResultData) o;
        if(resultData.code==ApiClient.sequence)
            activity.finish();
        ToastUtil.showToast(resultData.msg);
    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void c() {

    }
}
