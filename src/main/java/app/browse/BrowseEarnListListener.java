/*
 * Drives paging for BrowseEarnActivity. A pull-to-refresh resets pageNumber to 1 and loads with
 * type 1. A load-more advances pageNumber only while it is below startPage and loads with type 2;
 * at the last page it calls startLoadMore without a request.
 */
package app.browse;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.browse.BrowseEarnActivity;

public class BrowseEarnListListener implements MyListView.OnRefreshListener {
    public final BrowseEarnActivity activity;

    public BrowseEarnListListener(BrowseEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.pageNumber = 1;
        activity.loadPage(1);
    }

    @Override
    public void onLoadMore() {
        if (activity.pageNumber < activity.startPage) {
            activity.pageNumber++;
            activity.loadPage(2);
        } else {
            activity.listView.startLoadMore();
        }
    }
}
