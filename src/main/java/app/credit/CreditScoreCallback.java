package app.credit;

import app.ids.ViewIds;
import com.google.gson.Gson;
import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.credit.CreditScoreActivity;

import java.util.List;

import org.json.JSONObject;

import rx.Subscriber;

// Callback for credit score list API responses
public final class CreditScoreCallback extends rx.Subscriber {
    public final CreditScoreActivity activity;
    public final int loadType; // 1: refresh, 2: load more

    @Override
    public void onNext(Object response) {
        ResultData resultData = (ResultData) response;
        try {
            // Gson output is re-read as a JSONObject. optInt below makes totalPage default to 1,
            // so a reply without it makes page 1 the last page.
            JSONObject obj = new JSONObject(new Gson().toJson(resultData.data));

            // Parse credit list
            List list = new Gson().fromJson(obj.optString("creditList"), new CreditScoreListType().getType());

            // Set total pages
            activity.setPageSize(obj.optInt("totalPage", 1));

            // Existing items are kept only when loading more
            int state = loadType;
            // Any loadType other than 2 clears first, not just 1.
            if (state != 2) {
                activity.getScores().clear();
            }
            activity.getScores().addAll(list);
            activity.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the onCompleted footer update, so a failed load still leaves the refreshing state.
     */
    @Override
    public void onError(Throwable throwable) {
        // A failed load-more steps back to its page, so the next pull asks for it again.
        if (loadType == 2) {
            activity.setPage(activity.getPage() - 1);
        }
        // Stop refreshing and update the list footer depending on the remaining pages
        ((MyListView) activity.findViewById(ViewIds.scoreList)).finishRefresh();
        // Exact equality picks the footer. Page 3 of 3 calls startLoadMore, and page 2 of 3 calls
        // finishLoadMore.
        if (activity.getPage() == activity.getPageSize()) {
            ((MyListView) activity.findViewById(ViewIds.scoreList)).startLoadMore();
        } else {
            ((MyListView) activity.findViewById(ViewIds.scoreList)).finishLoadMore();
        }
    }

    @Override
    public void onCompleted() {
        // Same as onError(Throwable)
        ((MyListView) activity.findViewById(ViewIds.scoreList)).finishRefresh();
        if (activity.getPage() == activity.getPageSize()) {
            ((MyListView) activity.findViewById(ViewIds.scoreList)).startLoadMore();
        } else {
            ((MyListView) activity.findViewById(ViewIds.scoreList)).finishLoadMore();
        }
    }

    /**
     * loadType 2 appends to the scores, and any other value replaces them.
     */
    public CreditScoreCallback(CreditScoreActivity activity, int loadType) {
        super();
        this.activity = activity;
        this.loadType = loadType;
    }
}
