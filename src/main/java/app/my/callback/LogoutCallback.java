package app.my.callback;

import app.session.UserSession;
import app.device.ToastUtil;
import app.ids.PreferenceStore;
import app.api.ApiClient;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.AboutUsActivity;

import i.n;

public class LogoutCallback extends n {
    public final AboutUsActivity activity;

    public LogoutCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c() {
    }

    /**
     * A failed logout request shows nothing and keeps the session.
     */
    @Override
    public void a(Throwable e) {
    }

    @Override
    public void a(Object o) {
        ResultData data = (ResultData) o;
        // The stored token and the in-memory session are cleared only on this code. The message is
        // shown either way.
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
