/*
 * Handles the logout response for AboutUsActivity. When the returned code equals
 * ApiClient.sequence, the saved login token, the session profile and the session token are cleared
 * and the screen closes. The server message is toasted whether or not logout succeeded.
 */
package app.my.callback;

import app.session.UserSession;
import app.device.ToastUtil;
import app.ids.PreferenceStore;
import app.api.ApiClient;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.AboutUsActivity;

import rx.Subscriber;

public class LogoutCallback extends Subscriber {
    public final AboutUsActivity activity;

    public LogoutCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Object o) {
        ResultData data = (ResultData) o;
        // A null result throws on this dereference; any non-null result reaches the toast below.
        if (data.code == ApiClient.sequence) {
            // 注销成功
            PreferenceStore.getInstance().saveValue(PreferenceStore.loginTokenKey, null);
            UserSession.profile = null;
            UserSession.token = null;
            activity.finish();
        }
        ToastUtil.showToast(data.msg);
    }
}
