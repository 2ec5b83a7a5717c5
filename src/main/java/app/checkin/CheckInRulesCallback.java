/*
 * Shows the check-in rules in a RuleAlert dialog built from the response's rules text; a failed
 * request only shows a toast.
 */
package app.checkin;

import com.google.gson.Gson;
import app.device.ToastUtil;
import support.log.Logger;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.checkin.CheckInActivity;

import rx.Subscriber;

import org.json.JSONObject;

public class CheckInRulesCallback extends Subscriber {

    public final CheckInActivity activity;

    public CheckInRulesCallback(CheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("getCheckInRules resultData:")
                .append(resultData.data)
                .toString();
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
            // Replaces each literal backslash-n pair left in the text with a real newline so the
            // rules break into lines; a missing key gives an empty string, so the dialog opens
            // with no text.
            activity.new RuleAlert(activity, jsonObject.optString("rules").replace("\\n", "\n")).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable ex) {
        ToastUtil.showToast(ex == null ? "服务器开小差了~" : ex.getMessage());
    }
}
