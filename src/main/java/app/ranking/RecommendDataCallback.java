/*
 * Handles the server reply for the invite introduction and writes it into RecommendInfoFragment's
 * views and lists. onNext turns the reply data back into JSON text and fills four parts in order:
 * the reward section, the commission section with its silver, gold and diamond levels, and the
 * note section. For each list it clears the fragment's list, adds the parsed rows and notifies
 * that RecyclerView's adapter, which reads the same list object. A failed request only shows a
 * toast.
 */
package app.ranking;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.device.ToastUtil;
import app.ids.ViewIds;

import com.google.gson.Gson;
import com.zenrario.icoder.bean.ResultData;

import java.util.List;

import org.json.JSONObject;

/**
 * Fills the recommend info screen with the data returned by the server.
 */
public final class RecommendDataCallback extends rx.Subscriber {
    /**
     * Fragment whose cached views and lists are filled; its views are looked up through
     * findViewCached only when the reply arrives.
     */
    public final RecommendInfoFragment fragment;

    @Override 
    public void onError(Throwable th) {
        StringBuilder builder = new StringBuilder("getRecommendData onError Throwable:");
        builder.append(th);
        builder.toString();
        // Nothing is cleared on error, so the lists keep whatever rows they showed before.
        ToastUtil.showToast(th.getMessage());
    }

    @Override 
    public void onNext(Object obj) {
        // The subscriber is untyped, so each item is cast; anything other than ResultData throws
        // ClassCastException here, outside the try.
        ResultData resultData = (ResultData) obj;
        StringBuilder builder = new StringBuilder("getRecommendData resultData:");
        builder.append(resultData.data);
        builder.toString();
        try {
            // Gson writes the data back to JSON text so that org.json can walk it by key, whatever
            // Java type the data was parsed into.
            JSONObject jSONObject = new JSONObject(new Gson().toJson(resultData.data));
            JSONObject optJSONObject = jSONObject.optJSONObject("recommendIntroduce");
            TextView textView = (TextView) this.fragment.findViewCached(ViewIds.recommendRewardTitle);
            // Titles get two leading spaces; a missing section makes the appended null show as the
            // text null, while a missing title key gives an empty string.
            textView.setText(new StringBuilder().append("  ").append(optJSONObject != null ? optJSONObject.optString("title") : null).toString());
            // Cleared before parsing, so a reply without rows empties the list instead of leaving
            // the old rows.
            RecommendInfoFragment.getRewardList(this.fragment).clear();
            // optString returns the list as JSON text, which Gson parses with the token type. If
            // the section or its list is absent, fromJson returns null and the rows stay empty.
            List rewardRows = (List) new Gson().fromJson(optJSONObject != null ? optJSONObject.optString("list") : null, new RewardListType().getType());
            if (rewardRows != null) {
                RecommendInfoFragment.getRewardList(this.fragment).addAll(rewardRows);
            }
            RecyclerView recyclerView = (RecyclerView) this.fragment.findViewCached(ViewIds.rewardRecyclerView);
            // Skipped when no adapter is attached; the list still holds the new rows for the
            // adapter set later.
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            JSONObject optJSONObject2 = jSONObject.optJSONObject("divideIntroduce");
            TextView textView2 = (TextView) this.fragment.findViewCached(ViewIds.recommendCommissionTitle);
            textView2.setText(new StringBuilder().append("  ").append(optJSONObject2 != null ? optJSONObject2.optString("title") : null).toString());
            TextView textView3 = (TextView) this.fragment.findViewCached(ViewIds.tips);
            String optString = optJSONObject2 != null ? optJSONObject2.optString("tips") : null;
            // Turns each two-character sequence of a backslash followed by n into a real line
            // break, so such a tip shows on separate lines; a missing section sets null text.
            textView3.setText(optString != null ? optString.replace("\\n", "\n") : null);
            JSONObject optJSONObject3 = optJSONObject2 != null ? optJSONObject2.optJSONObject("silver_level") : null;
            TextView textView4 = (TextView) this.fragment.findViewCached(ViewIds.sliverCommissionCount);
            // optInt gives 0 for a missing amount and truncates a decimal such as 12.0 to 12; a
            // missing level leaves the count empty.
            textView4.setText(optJSONObject3 != null ? String.valueOf(optJSONObject3.optInt("amount")) : "");
            RecommendInfoFragment.getSliverList(this.fragment).clear();
            List silverRows = (List) new Gson().fromJson(optJSONObject3 != null ? optJSONObject3.optString("list") : null, new SilverListType().getType());
            if (silverRows != null) {
                RecommendInfoFragment.getSliverList(this.fragment).addAll(silverRows);
            }
            RecyclerView recyclerView2 = (RecyclerView) this.fragment.findViewCached(ViewIds.sliverRecyclerView);
            RecyclerView.Adapter adapter2 = recyclerView2.getAdapter();
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
            // The gold and diamond levels repeat the silver steps, each with its own count view,
            // list, token type and adapter.
            JSONObject optJSONObject4 = optJSONObject2 != null ? optJSONObject2.optJSONObject("gold_level") : null;
            TextView textView5 = (TextView) this.fragment.findViewCached(ViewIds.goldCommissionCount);
            textView5.setText(optJSONObject4 != null ? String.valueOf(optJSONObject4.optInt("amount")) : "");
            RecommendInfoFragment.getGoldList(this.fragment).clear();
            List goldRows = (List) new Gson().fromJson(optJSONObject4 != null ? optJSONObject4.optString("list") : null, new GoldListType().getType());
            if (goldRows != null) {
                RecommendInfoFragment.getGoldList(this.fragment).addAll(goldRows);
            }
            RecyclerView recyclerView3 = (RecyclerView) this.fragment.findViewCached(ViewIds.goldRecyclerView);
            RecyclerView.Adapter adapter3 = recyclerView3.getAdapter();
            if (adapter3 != null) {
                adapter3.notifyDataSetChanged();
            }
            JSONObject optJSONObject5 = optJSONObject2 != null ? optJSONObject2.optJSONObject("diamond_level") : null;
            TextView textView6 = (TextView) this.fragment.findViewCached(ViewIds.diamondCommissionCount);
            textView6.setText(optJSONObject5 != null ? String.valueOf(optJSONObject5.optInt("amount")) : "");
            RecommendInfoFragment.getDiamondList(this.fragment).clear();
            List diamondRows = (List) new Gson().fromJson(optJSONObject5 != null ? optJSONObject5.optString("list") : null, new DiamondListType().getType());
            if (diamondRows != null) {
                RecommendInfoFragment.getDiamondList(this.fragment).addAll(diamondRows);
            }
            RecyclerView recyclerView4 = (RecyclerView) this.fragment.findViewCached(ViewIds.diamondRecyclerView);
            RecyclerView.Adapter adapter4 = recyclerView4.getAdapter();
            if (adapter4 != null) {
                adapter4.notifyDataSetChanged();
            }
            // The note title is set without the two-space prefix used by the other section titles.
            JSONObject optJSONObject6 = jSONObject.optJSONObject("note");
            TextView textView7 = (TextView) this.fragment.findViewCached(ViewIds.noteTitle);
            textView7.setText(optJSONObject6 != null ? optJSONObject6.optString("title") : null);
            RecommendInfoFragment.getNoteList(this.fragment).clear();
            RecommendInfoFragment.getNoteList(this.fragment).addAll((List) new Gson().fromJson(optJSONObject6 != null ? optJSONObject6.optString("list") : null, new NoteListType().getType()));
            RecyclerView recyclerView5 = (RecyclerView) this.fragment.findViewCached(ViewIds.noteRecyclerView);
            RecyclerView.Adapter adapter5 = recyclerView5.getAdapter();
            if (adapter5 != null) {
                adapter5.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override 
    public void onCompleted() {
    }

    /**
     * Created by loadRecommendData for each request, so every reply fills the fragment that sent
     * it.
     */
    public RecommendDataCallback(RecommendInfoFragment recommendInfoFragment) {
        this.fragment = recommendInfoFragment;
    }
}
