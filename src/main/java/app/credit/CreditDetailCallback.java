/*
 * Receives the credit-detail response as an RxJava subscriber and writes it into
 * CreditDetailActivity. The result's data is turned back into JSON with Gson and read as a
 * JSONObject. Its score and grade name fill two text views, and its grade list, parsed through
 * CreditDetailListType, is added to the activity's details before the adapter is told to redraw.
 * Any parse or view failure is printed and dropped, leaving whatever was already set.
 */
package app.credit;

import android.widget.TextView;

import app.ids.ViewIds;
import com.google.gson.Gson;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.credit.CreditDetailActivity;

import java.util.List;

import org.json.JSONObject;

import rx.Subscriber;

public final class CreditDetailCallback extends rx.Subscriber {
    public final CreditDetailActivity activity;

    // Success callback: parse response and update UI
    @Override
    public void onNext(Object response) {
        ResultData resultData = (ResultData) response;
        try {
            // A null result serializes to the text null, which JSONObject rejects, so the catch
            // below ends the call with nothing updated.
            String json = new Gson().toJson(resultData != null ? resultData.data : null);
            JSONObject obj = new JSONObject(json);

            // Set current credit score
            TextView scoreView = (TextView) activity._$_findCachedViewById(ViewIds.myCurrentCredit);
            // optString gives an empty string for a missing key, so the view is blanked instead of
            // the call failing.
            scoreView.setText(obj.optString("creditScore"));

            // Set credit rank/level
            TextView rankView = (TextView) activity._$_findCachedViewById(ViewIds.myCreditRank);
            rankView.setText("我的信誉等级：" + obj.optString("gradeName"));

            // Update activity's details list
            List<CreditDetailActivity.CreditDetailData> details = CreditDetailActivity.getDetails(activity);
            // getJSONArray throws when gradeList is missing or not an array; by then score and
            // rank are already shown, but the list and adapter stay as they were.
            String gradeListStr = obj.getJSONArray("gradeList").toString();
            List<CreditDetailActivity.CreditDetailData> parsedList = (List<CreditDetailActivity.CreditDetailData>)
                    new Gson().fromJson(gradeListStr, new CreditDetailListType().getType());
            // Parsed grades are appended; this callback never clears the details list, so each
            // delivery adds to what is already there.
            details.addAll(parsedList);

            // Notify adapter to update
            CreditDetailActivity.getAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Error callback: ignored
    @Override
    public void onError(Throwable throwable) {
    }

    // Completion callback: nothing to do
    @Override
    public void onCompleted() {
    }

    public CreditDetailCallback(CreditDetailActivity activity) {
        super();
        this.activity = activity;
    }
}
