/*
 * Feeds the credit-rule response into CreditRuleActivity. The data is re-serialized with Gson and
 * read as a JSONObject. Its increase and decrease arrays are parsed with their TypeToken
 * subclasses and appended to the activity's two lists, after which both adapters are told to
 * redraw. Errors and completion do nothing.
 */
package app.credit;

import com.google.gson.Gson;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.credit.CreditRuleActivity;

import java.util.List;

import org.json.JSONObject;

import rx.Subscriber;

// Callback for fetching credit rules from API
public final class CreditRuleCallback extends rx.Subscriber {
    public final CreditRuleActivity activity;

    // Handle successful API response
    @Override
    public void onNext(Object response) {
        ResultData resultData = (ResultData) response;
        try {
            String json = new Gson().toJson(resultData != null ? resultData.data : null);
            JSONObject obj = new JSONObject(json);

            // Add increase rules
            List<CreditRuleActivity.CreditRuleData> increaseList = CreditRuleActivity.getIncreaseList(activity);
            String increaseJson = obj.getJSONArray("increase").toString();
            // Appended to existing entries; this callback never clears either list.
            increaseList.addAll(new Gson().fromJson(increaseJson, new CreditRuleIncreaseType().getType()));

            // Add decrease rules
            List<CreditRuleActivity.CreditRuleData> decreaseList = CreditRuleActivity.getDecreaseList(activity);
            // If decrease is missing, getJSONArray throws after the increase rules were already
            // added, and neither adapter is notified.
            String decreaseJson = obj.getJSONArray("decrease").toString();
            decreaseList.addAll(new Gson().fromJson(decreaseJson, new CreditRuleDecreaseType().getType()));

            // Update adapters
            CreditRuleActivity.getIncreaseAdapter(activity).notifyDataSetChanged();
            CreditRuleActivity.getDecreaseAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Handle API error: ignored
    @Override
    public void onError(Throwable throwable) {
    }

    // Handle completion: nothing to do
    @Override
    public void onCompleted() {
    }

    public CreditRuleCallback(CreditRuleActivity activity) {
        super();
        this.activity = activity;
    }
}
