/*
 * Receives one page of the follow list for a FollowActivity and writes the result into that
 * activity's fields and views. onNext reads the list and the total page count, fills the adapter
 * and marks the last page. onError and onCompleted both stop the swipe refresh spinner, and
 * onError also sets the empty view and the footer. The activity's page must be set before the
 * request, since these handlers compare it with pending.
 */
package app.my.callback;

import android.view.View;

import com.google.gson.Gson;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.module.my.FollowActivity;
import com.zenrario.icoder.module.my.FollowAdapter;

import rx.Subscriber;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FollowListCallback extends Subscriber {
    public final FollowActivity activity;
    public FollowListCallback(FollowActivity activity){
        this.activity=activity;
    }
    @Override
    public void onNext(Object o) {
        ResultData resultData = (ResultData) o;
        if (resultData != null && resultData.code == 0) {
            // The data is turned back into JSON so org.json can pull out the raw list text and
            // totalPage; a missing totalPage gives 0, and a parse failure leaves listStr empty.
            String dataStr = new Gson().toJson(resultData.data);
            String listStr = "";
            try {
                JSONObject object = new JSONObject(dataStr);
                listStr = object.optString("list");
                activity.pending = object.optInt("totalPage");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            List followData = (List) new Gson().fromJson(listStr, new FollowListTypeToken(this).getType());
            // Gson returns null for an empty string, so a failed parse ends here without touching
            // the views.
            if (followData == null) {
                return;
            }
            activity.emptyLl.setVisibility(followData.size() > 0 ? View.GONE : View.VISIBLE);
            activity.adapter.setItems(followData, activity.page);
            // Example: with totalPage 3 and page 3, the last page has arrived, so the footer
            // switches to its no more data state.
            if (activity.page == activity.pending) {
                activity.adapter.showNoMoreData();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        activity.swipeRefreshLayout.setRefreshing(false);
        activity.emptyLl.setVisibility(activity.adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
        // Only a failed first page that is not also the last page skips the footer; a failure on
        // page 2, for example, shows the no-more text.
        if (activity.page != activity.pending && activity.page == 1)
            return;
        FollowAdapter adapter = activity.adapter;
        if (adapter.footerHolder != null) {
            adapter.footerHolder.loadMoreProgressBar.setVisibility(View.GONE);
            adapter.footerHolder.noMoreDataTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCompleted() {
        activity.swipeRefreshLayout.setRefreshing(false);
    }
}
