/*
 * Handles the invite request's reply for an InviteFriendActivity: the activity closes only when
 * the code equals ApiClient.sequence, and the server message is toasted in every case, whether it
 * closed or not.
 */
package app.my.callback;

import app.device.ToastUtil;
import app.api.ApiClient;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.InviteFriendActivity;

import rx.Subscriber;

public class InviteFriendCallback extends Subscriber {
    public final InviteFriendActivity activity;
    public InviteFriendCallback(InviteFriendActivity activity){
        this.activity=activity;
    }
    @Override
    public void onNext(Object o) {
        ResultData resultData= (ResultData) o;
        if(resultData.code==ApiClient.sequence)
            activity.finish();
        ToastUtil.showToast(resultData.msg);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onCompleted() {

    }
}
