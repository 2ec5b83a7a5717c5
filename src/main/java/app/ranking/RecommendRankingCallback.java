/*
 * Splits one ranking response into a three-place podium and the rest of the ranking, then draws
 * the podium in the fragment's header. onNext empties both of the fragment's lists and parses each
 * element of the JSON array as RankData. It sends the first three to infoDataList and the rest to
 * rankDataList, then fills the header's A, B and C slots from infoDataList. onCompleted stops the
 * swipe refresh and redraws rankListAdapter. onError shows a toast and then calls onCompleted
 * itself, so the refresh indicator is cleared on both paths.
 */
package app.ranking;

import android.widget.ImageView;
import android.widget.TextView;

import app.device.ToastUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;

import com.zenrario.icoder.R;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.bean.found.RankData;
import com.zenrario.icoder.module.recommend.RecommendRankingFragment;

import java.util.List;

import org.json.JSONArray;

public class RecommendRankingCallback extends rx.Subscriber {
    public final RecommendRankingFragment rankingFragment;

    public RecommendRankingCallback(RecommendRankingFragment rankingFragment) {
        this.rankingFragment = rankingFragment;
    }

    @Override
    public void onNext(Object obj) {
        ResultData resultData = (ResultData) obj;
        new StringBuilder("getRankData resultData:").append(resultData.data).toString();
        // Both lists are cleared before parsing, so each response replaces the earlier ranking
        // instead of appending to it.
        this.rankingFragment.infoDataList.clear();
        this.rankingFragment.rankDataList.clear();
        try {
            // The data field is re-serialized with Gson and read as a JSON array, one ranked entry
            // per element.
            JSONArray array = new JSONArray(new Gson().toJson(resultData.data));
            for (int i = 0; i < array.length(); i++) {
                List rankDataList;
                Gson pVar;
                // Indexes 0 to 2 go to the podium list and index 3 onward to the ranking list. For
                // example, a 5-element array gives 3 podium entries and 2 list entries.
                if (i < 3) {
                    rankDataList = this.rankingFragment.infoDataList;
                    pVar = new Gson();
                    // getString returns the element's JSON text, which Gson then maps onto
                    // RankData.
                    String string = array.getString(i);
                    rankDataList.add(pVar.fromJson(string, RankData.class));
                } else {
                    rankDataList = this.rankingFragment.rankDataList;
                    pVar = new Gson();
                    String string2 = array.getString(i);
                    rankDataList.add(pVar.fromJson(string2, RankData.class));
                }
            }
        } catch (Exception e) {
            // A failure midway through the array keeps the entries already added to either list.
            e.printStackTrace();
        }
        ImageView iconA, iconB, iconC;
        TextView nameA, nameB, nameC;
        TextView rewardA, rewardB, rewardC;
        TextView countA, countB, countC;
        // Falls through so that the podium is filled from third place down to first.
        switch (this.rankingFragment.infoDataList.size()) {
            case 3:
                iconC = (ImageView) rankingFragment.headerView.findViewById(R.id.avatarC);
                nameC = (TextView) rankingFragment.headerView.findViewById(R.id.usernameC);
                rewardC = (TextView) rankingFragment.headerView.findViewById(R.id.shareRewardC);
                countC = (TextView) rankingFragment.headerView.findViewById(R.id.shareCountC);
                // Glide shows the empty-avatar drawable until the image loads, and caches both the
                // original and the transformed image on disk.
                Glide.with(rankingFragment.activity).load(rankingFragment.infoDataList.get(2).getAvatar()).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(iconC);
                nameC.setText(rankingFragment.infoDataList.get(2).getNickname());
                rewardC.setText("奖励" + rankingFragment.infoDataList.get(2).getCash() + "元");
                countC.setText("推广人数：" + rankingFragment.infoDataList.get(2).getInviteNum());
            case 2:
                iconB = (ImageView) rankingFragment.headerView.findViewById(R.id.avatarB);
                nameB = (TextView) rankingFragment.headerView.findViewById(R.id.usernameB);
                rewardB = (TextView) rankingFragment.headerView.findViewById(R.id.shareRewardB);
                countB = (TextView) rankingFragment.headerView.findViewById(R.id.shareCountB);
                Glide.with(rankingFragment.activity).load(rankingFragment.infoDataList.get(1).getAvatar()).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(iconB);
                nameB.setText(rankingFragment.infoDataList.get(1).getNickname());
                rewardB.setText("奖励" + rankingFragment.infoDataList.get(1).getCash() + "元");
                countB.setText("推广人数：" + rankingFragment.infoDataList.get(1).getInviteNum());
            // Slot A always takes index 0. For example, with two entries B is filled from index 1
            // and A from index 0, and slot C's views keep their earlier content.
            case 1:
                iconA = (ImageView) rankingFragment.headerView.findViewById(R.id.avatarA);
                nameA = (TextView) rankingFragment.headerView.findViewById(R.id.usernameA);
                rewardA = (TextView) rankingFragment.headerView.findViewById(R.id.shareRewardA);
                countA = (TextView) rankingFragment.headerView.findViewById(R.id.shareCountA);
                Glide.with(rankingFragment.activity).load(rankingFragment.infoDataList.get(0).getAvatar()).placeholder(R.drawable.empty_avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(iconA);
                nameA.setText(rankingFragment.infoDataList.get(0).getNickname());
                rewardA.setText("奖励" + rankingFragment.infoDataList.get(0).getCash() + "元");
                countA.setText("推广人数：" + rankingFragment.infoDataList.get(0).getInviteNum());
                break;
            // An empty list skips the podium and leaves the header views unchanged. The size
            // cannot exceed three because of the split in the loop above.
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable th) {
        String detail;
        // A null throwable gets a fixed fallback message; otherwise the toast shows the
        // exception's own message.
        if (th == null) {
            detail = "服务器开小差了~";
        } else {
            new StringBuilder("getRankData onError Throwable:").append(th.toString()).toString();
            detail = th.getMessage();
        }
        ToastUtil.showToast(detail);
        // A subscriber receives onError instead of onCompleted, so this call is what stops the
        // refresh indicator after a failure.
        onCompleted();
    }

    @Override
    public void onCompleted() {
        this.rankingFragment.swipeRefresh.setRefreshing(false);
        // The ranking adapter is notified here, after the stream ends, rather than inside onNext.
        this.rankingFragment.rankListAdapter.notifyDataSetChanged();
    }
}
