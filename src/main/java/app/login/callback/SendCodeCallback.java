/*
 * Handles the response to a verification-code request for PhoneNumLoginActivity. When the result
 * code equals ApiClient.sequence, it saves code_sign through PhoneNumLoginActivity.setToken and
 * makes the get-code button unclickable with a gray background. It then starts the activity's
 * countdown timer and moves focus to the code input. Any other code, or a JSON error, leaves the
 * button clickable and shows a generic failure toast; onError toasts the exception message.
 */
package app.login.callback;

import android.widget.Button;
import android.widget.EditText;

import app.api.ApiClient;
import app.ids.ViewIds;

import com.google.gson.Gson;
import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;

import app.device.ToastUtil;

import rx.Subscriber;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendCodeCallback extends Subscriber {

    public final PhoneNumLoginActivity activity;

    @Override public void onCompleted() {
    }

    @Override public void onError( Throwable e) {
        ToastUtil.showToast(e.getMessage());
    }

    @Override public void onNext( Object t) {
        if(t != null) {
            ResultData resultData = (ResultData) t;
            try {
                if (resultData.code == ApiClient.sequence) {
                    PhoneNumLoginActivity loginActivity = activity;
                    // getString throws JSONException if code_sign is absent, which drops to the
                    // failure path below.
                    String codeSign = (new JSONObject((new Gson()).toJson(resultData.data))).getString("code_sign");
                    PhoneNumLoginActivity.setToken(loginActivity, codeSign);
                    Button button = (Button) activity.findCachedView(ViewIds.getVerifyCodeButton);
                    button.setClickable(false);
                    ((Button) activity.findCachedView(ViewIds.getVerifyCodeButton)).setBackgroundResource(R.drawable.shape_arc_rect_gray);
                    activity.getCountDownTimer().start();
                    ((EditText) activity.findCachedView(ViewIds.verifyCodeEditText)).requestFocus();
                    ToastUtil.showToast("验证码已发送");
                    // Returning keeps the success path from reaching the failure handling after
                    // the try.
                    return;
                }

                String failMessage = "request_fail: " + resultData.code + " " + resultData.msg;
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Reached for any code other than ApiClient.sequence and after a JSON error;
            // clickability is restored so the user can ask again.
            Button button = (Button)activity.findCachedView(ViewIds.getVerifyCodeButton);
            button.setClickable(true);
            ToastUtil.showToast("服务器开小差了~");
        }
    }

    public SendCodeCallback(PhoneNumLoginActivity activity) {
        super();
        this.activity = activity;
    }

}
