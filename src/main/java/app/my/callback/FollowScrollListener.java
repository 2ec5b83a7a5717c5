package app.my.callback;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrario.icoder.module.my.FollowActivity;
import com.zenrario.icoder.module.my.FollowAdapter;

public class FollowScrollListener extends RecyclerView.OnScrollListener {
    public final FollowActivity activity;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Updated on every scroll event, then compared with the adapter count in
        // onScrollStateChanged.
        FollowActivity.setTotal(activity,
                ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition());
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Stops once the pending value is not above the current page: pending 3 with page 3
        // returns. newState 0 is RecyclerView.SCROLL_STATE_IDLE.
        if (FollowActivity.getPending(activity) <= FollowActivity.getPage(activity)) {
            return;
        } else if (newState == 0 && FollowActivity.getTotal(activity) + 1 == FollowActivity.getAdapter(activity).getItemCount()) {
            // Scrolled to the footer while idle: load the next page
            FollowActivity.setPage(activity, FollowActivity.getPage(activity) + 1);
            // page is advanced before reloadFollows, so the request fetches the next page.
            FollowAdapter featureAdapter = FollowActivity.getAdapter(activity);
            // footerHolder can be null. The spinner and the no-more text are switched only when it
            // exists.
            if (featureAdapter.footerHolder != null) {
                featureAdapter.footerHolder.loadMoreProgressBar.setVisibility(View.VISIBLE);
                featureAdapter.footerHolder.noMoreDataTv.setVisibility(View.GONE);
            }
            FollowActivity.reloadFollows(activity);
        }
    }

    public FollowScrollListener(FollowActivity activity) {
        super();
        this.activity = activity;
    }
}
