/*
 * Swipe-to-refresh listener for FollowActivity that resets page to 1 and calls loadFollows, so the
 * list reloads from its first page.
 */
package app.my.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrario.icoder.module.my.FollowActivity;

public class FollowRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FollowActivity activity;

    public FollowRefreshListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.loadFollows();
    }
}
