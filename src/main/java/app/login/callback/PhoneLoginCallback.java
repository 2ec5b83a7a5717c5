/*
 * Handles the phone-number login response as an RxJava Subscriber bound to PhoneNumLoginActivity.
 * When the result code equals ApiClient.sequence, it stores the token in UserSession and
 * PreferenceStore and posts an AppConstants event on the default EventBus. It then cancels the
 * activity's countdown, closes the login screen, and opens WeixinBindActivity when the returned
 * user has no weixin_id. The server message is toasted for every non-null result, while errors
 * toast the exception message.
 */
package app.login.callback;

import android.content.Intent;

import app.api.ApiClient;
import app.device.ToastUtil;
import app.ids.PreferenceStore;
import app.main.base.AppConstants;
import app.session.UserSession;

import com.google.gson.Gson;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;
import com.zenrario.icoder.module.login.WeixinBindActivity;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneLoginCallback extends Subscriber {

    public final PhoneNumLoginActivity activity;

    @Override public void onCompleted() {
    }

    @Override public void onError( Throwable e) {
        ToastUtil.showToast(e.getMessage());
    }

    @Override public void onNext( Object t) {
        if (t != null) {
            ResultData resultData = (ResultData)t;
            try {
                if (resultData.code == ApiClient.sequence) {
                    // The data object is serialized back to JSON with Gson and parsed as a
                    // JSONObject so fields can be read by key; getString throws JSONException if
                    // token is absent, which skips the rest of the block but still reaches the
                    // toast.
                    final JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
                    UserSession.token = jsonObject.getString("token");
                    PreferenceStore.getInstance().saveValue(PreferenceStore.loginTokenKey, UserSession.token);
                    EventBus.getDefault().post(new AppConstants());
                    // The timer is cancelled before finish so its callbacks stop touching the
                    // login screen's button.
                    activity.getCountDownTimer().cancel();
                    activity.finish();
                    // Stays null when the response has no user object, which counts the same as an
                    // empty id below; optString yields an empty string for a missing key.
                    CharSequence weixinId = null;
                    JSONObject user = jsonObject.optJSONObject("user");

                    if (user != null) {
                        weixinId = user.optString("weixin_id");
                    }

                    // No WeChat account bound yet: ask the user to bind one
                    if (weixinId == null || weixinId.length() == 0) {
                        Intent intent = new Intent(activity, WeixinBindActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Sits after the try, so the toast appears on success, on any other code, and after a
            // JSON error.
            ToastUtil.showToast(resultData.msg);
        }
    }

    public PhoneLoginCallback(PhoneNumLoginActivity activity) {
        super();
        this.activity = activity;
    }
}
