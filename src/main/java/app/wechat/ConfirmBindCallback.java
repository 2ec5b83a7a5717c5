/*
 * Runs when the user confirms the rebind alert. The reply's data is round-tripped through Gson
 * into a JSONObject to read weixin_id, which is passed to WXEntryActivity.callUpdateUserInfo
 * before the activity is finished.
 */
package app.wechat;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.common.view.SimpleAlert;
import com.zenrario.icoder.wxapi.WXEntryActivity;

import org.json.JSONObject;

public final class ConfirmBindCallback implements SimpleAlert.OnAlertConfirmListener {
    public final BindSubscriber subscriber;

    public final ResultData resultData;

    public ConfirmBindCallback(BindSubscriber subscriber, ResultData data) {
        this.subscriber = subscriber;
        this.resultData = data;
    }

    @Override
    public final void onConfirm(SimpleAlert it) {
        try {
            WXEntryActivity.callUpdateUserInfo(subscriber.activity, (new JSONObject((new Gson()).toJson(resultData.data))).optString("weixin_id"));
            subscriber.activity.finish();
        } catch (Throwable thr) {
            // A JSONException escapes here, for example when data serializes to something other
            // than a JSON object, and the activity is then not finished.
            throw sneakyThrow(thr);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
