/*
 * Handles the challenge-record response: onNext fills the activity's totals, day count and tips
 * from the result and rebuilds its record list, while onError only shows a toast. It reaches the
 * activity's views, record list and adapter through static accessors on ChallengeRecordActivity.
 */
package app.checkin;

import com.google.gson.Gson;
import app.session.UserSession;
import app.device.ToastUtil;
import support.log.Logger;

import com.zenrario.icoder.bean.RecordData;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.checkin.ChallengeRecordActivity;

import rx.Subscriber;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChallengeRecordCallback extends Subscriber {

    public final ChallengeRecordActivity activity;

    public ChallengeRecordCallback(ChallengeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {}

    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        Logger.builder("getCheckInData resultData:")
                .append(resultData.data)
                .append(", state:").append(UserSession.token == null ? "nonLogin" : "login")
                .toString();
        try {
            // resultData.data is turned back into JSON with Gson and read with org.json, so a
            // missing key gives a default instead of failing: optDouble yields NaN, optInt 0 and
            // optString an empty string.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData.data));
            ChallengeRecordActivity.getInvestCountView(activity).setText(String.valueOf(jsonObject.optDouble("totalCashOut")));
            ChallengeRecordActivity.getIncomeCountView(activity).setText(String.valueOf(jsonObject.optDouble("totalCashIn")));
            ChallengeRecordActivity.getChallengeCountView(activity).setText(String.valueOf(jsonObject.optInt("payDays")));
            ChallengeRecordActivity.getTipsView(activity).setText(jsonObject.optString("tips"));
            JSONArray cashArray = jsonObject.optJSONArray("cashList");
            // Clearing before refilling makes a repeat response replace the records rather than
            // add to them; any exception inside the try stops the remaining steps and is only
            // printed, so views already set keep their new text.
            ChallengeRecordActivity.getRecords(activity).clear();
            for (int i = 0; i < cashArray.length(); i++) {
                // Each array element is taken in its text form and parsed by Gson into a
                // RecordData.
                ChallengeRecordActivity.getRecords(activity).add(new Gson().fromJson(cashArray.getString(i), RecordData.class));
            }
            ChallengeRecordActivity.getAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable ex) {
        ToastUtil.showToast(ex == null ? "服务器开小差了~" : ex.getMessage());
    }
}
