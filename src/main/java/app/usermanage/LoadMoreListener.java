/*
 * Pull-to-refresh and load-more handler for the user list. Refresh resets to page 1, and load-more
 * advances one page at a time until the stored page count is reached.
 */
package app.usermanage;

import app.ids.ViewIds;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.usermanage.UserManageActivity;

public final class LoadMoreListener implements MyListView.OnRefreshListener {
    public final UserManageActivity activity;

    public final void onRefresh() {
        this.activity.setCurrentPage(1);
        this.activity.requestPage(1);
    }

    public final void onLoadMore() {
        // Example: on page 2 of 5 the page becomes 3 and a request with flag 2 is sent, the value
        // UserPageCallback treats as append. On page 5 of 5 no request goes out and only
        // startLoadMore runs.
        if (this.activity.getCurrentPage() < this.activity.getPageSize()) {
            UserManageActivity userManageActivity = this.activity;
            userManageActivity.setCurrentPage(userManageActivity.getCurrentPage() + 1);
            userManageActivity.getCurrentPage();
            this.activity.requestPage(2);
            return;
        }
        ((MyListView) this.activity.findViewById(ViewIds.listView)).startLoadMore();
    }

    public LoadMoreListener(UserManageActivity userManageActivity) {
        this.activity = userManageActivity;
    }
}
