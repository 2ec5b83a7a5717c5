/*
 * Shows a SecurityDepositActivity's bail cash from a fresh user profile and replaces
 * UserSession.profile with it. The result code is not checked, and request failures only become
 * toasts.
 */
package app.my.callback;

import app.device.ToastUtil;
import app.session.UserSession;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.UserProfileData;
import com.zenrario.icoder.module.my.SecurityDepositActivity;

import rx.Subscriber;

public class SecurityDepositCallback extends Subscriber {

    public final SecurityDepositActivity activity;
    public SecurityDepositCallback(SecurityDepositActivity activity){
        this.activity=activity;
    }
    @Override
    public void onNext(Object o) {
        ResultData resultData=(ResultData) o;
        try {
            String userInfo = new Gson().toJson(resultData.data);
            UserProfileData profileData = new Gson().fromJson(userInfo, UserProfileData.class);
            // The balance shows the bail cash from the parsed profile, which is then stored.
            activity.balance.setText(String.valueOf(profileData.getBailCash()));
            // This line is reached only if the balance was set. A null data value parses to a null
            // profile, the getter throws, and the catch leaves the session's old profile in place.
            UserSession.profile = profileData;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(e == null ? "服务器开小差了~" : e.getMessage());
    }

    @Override
    public void onCompleted() {

    }
}
