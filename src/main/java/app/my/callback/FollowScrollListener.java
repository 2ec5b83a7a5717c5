/*
 * Pages FollowActivity's RecyclerView. onScrolled records the last visible position in total. When
 * scrolling stops with the final item visible and pending exceeds page, it advances page, shows
 * the footer's progress bar, hides the no-more text and calls loadFollows.
 */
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
        // The cast assumes a LinearLayoutManager; any other layout manager throws here.
        activity.total = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // pending acts as the page limit: once page reaches it, no further load starts.
        if (activity.pending <= activity.page) {
            return;
        } else if (newState == 0 && activity.total + 1 == activity.adapter.getItemCount()) {
            // Scrolled to the footer while idle: load the next page
            activity.page = activity.page + 1;
            FollowAdapter featureAdapter = activity.adapter;
            // footerHolder may be null, in which case only the load runs with no footer update.
            if (featureAdapter.footerHolder != null) {
                featureAdapter.footerHolder.loadMoreProgressBar.setVisibility(View.VISIBLE);
                featureAdapter.footerHolder.noMoreDataTv.setVisibility(View.GONE);
            }
            activity.loadFollows();
        }
    }

    public FollowScrollListener(FollowActivity activity) {
        super();
        this.activity = activity;
    }
}
