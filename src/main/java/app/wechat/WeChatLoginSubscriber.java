/*
 * Handles the WeChat login reply. When the code equals ApiClient.sequence, the token is taken from
 * the reply data, kept in UserSession, saved under PreferenceStore.loginTokenKey and announced
 * with an AppConstants event. The reply message is shown as a toast in every case.
 */
package app.wechat;

import org.greenrobot.eventbus.EventBus;
import app.ids.PreferenceStore;
import app.main.base.AppConstants;
import app.device.ToastUtil;
import app.api.ApiClient;
import com.google.gson.Gson;
import app.session.UserSession;

import com.zenrario.icoder.bean.ResultData;

import rx.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeChatLoginSubscriber extends Subscriber
{
    @Override
    public void onCompleted()
    {
    }

    @Override
    public void onError(Throwable e)
    {
        ToastUtil.showToast("微信登录失败");
    }

    @Override
    public void onNext(Object o)
    {
        ResultData t = (ResultData) o;
        if (t != null)
        {
            try
            {
                if (t.code == ApiClient.sequence)
                {
                    // The data is turned into JSON with Gson and parsed again so the token can be
                    // read. A missing token throws JSONException, caught below, and then neither
                    // the save nor the event happens.
                    UserSession.token = (new JSONObject((new Gson()).toJson(t.data))).getString("token");
                    PreferenceStore preferenceStore = PreferenceStore.getInstance();

                    preferenceStore.saveValue(PreferenceStore.loginTokenKey, UserSession.token);
                    EventBus.getDefault().post(new AppConstants());
                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        ToastUtil.showToast(t == null ? null : t.msg);
    }
}
