/*
 * Fills the ranking screen's header month, two footer titles and two list adapters from one server
 * response. onNext turns the response data back into JSON with Gson, reads the rankIntroduce and
 * rankRules objects, and parses each one's list array into RankInfoData items through the two
 * TypeToken subclasses. The fragment's headerView, footerView, ruleAdapter and introduceAdapter
 * are used directly, so they must exist before a response arrives.
 */
package app.ranking;

import android.widget.TextView;

import com.google.gson.Gson;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.found.RankInfoData;
import com.zenrario.icoder.module.recommend.RecommendRankingFragment;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankIntroduceCallback extends rx.Subscriber {
    public final RecommendRankingFragment rankingFragment;

    public RankIntroduceCallback(RecommendRankingFragment rankingFragment) {
        this.rankingFragment = rankingFragment;
    }

    @Override
    public void onNext(Object obj) {
        try {
            // Gson serializes the data field into a JSON string so it can be walked with org.json.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(((ResultData) obj).data));

            JSONArray introduceArray = jsonObject.optJSONObject("rankIntroduce").optJSONArray("list");
            JSONArray ruleArray = jsonObject.optJSONObject("rankRules").optJSONArray("list");
            // The TypeToken subclass carries the generic List<RankInfoData> type, which a plain
            // class literal cannot express, so Gson builds RankInfoData elements rather than
            // generic maps.
            List<RankInfoData> introduceList = (List<RankInfoData>) new Gson().fromJson(introduceArray.toString(), new RankInfoListType(this).getType());
            List<RankInfoData> ruleList = (List<RankInfoData>) new Gson().fromJson(ruleArray.toString(), new RankRuleListType(this).getType());

            String month = jsonObject.optString("month");
            String introduceTitle = jsonObject.optJSONObject("rankIntroduce").optString("title");
            String ruleTitle = jsonObject.optJSONObject("rankRules").optString("title");

            ((TextView) this.rankingFragment.footerView.findViewById(R.id.recommendRewardTitle)).setText("  " + introduceTitle);
            ((TextView) this.rankingFragment.footerView.findViewById(R.id.recommendCommissionTitle)).setText("  " + ruleTitle);
            ((TextView) this.rankingFragment.headerView.findViewById(R.id.month_tv)).setText(month);
            this.rankingFragment.ruleAdapter.setData(ruleList);
            this.rankingFragment.introduceAdapter.setData(introduceList);

        } catch (JSONException e) {
            // Only the JSONObject constructor above throws JSONException, and when it does no view
            // or adapter has been touched yet.
            e.printStackTrace();
        }


    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onCompleted() {
    }
}
