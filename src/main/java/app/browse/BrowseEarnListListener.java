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
        BrowseEarnActivity.setPageNumber(activity, 1);
        BrowseEarnActivity.loadPageOf(activity, 1);
    }

    @Override
    public void onLoadMore() {
        if (BrowseEarnActivity.getPageNumber(activity) < BrowseEarnActivity.getStartPage(activity)) {
            BrowseEarnActivity.nextPage(activity);
            BrowseEarnActivity.loadPageOf(activity, 2);
        } else {
            activity.listView.startLoadMore();
        }
    }
}
