/*
 * Drives paging for the follow list. A pull-to-refresh resets to page 1 and requests it in mode 1.
 * A load-more advances the page and requests it in mode 2 only while pages remain; otherwise it
 * calls startLoadMore on the list view.
 */
package app.shop;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.shop.FollowListFragment;

public class FollowListRefreshListener implements MyListView.OnRefreshListener {

    public final FollowListFragment followFragment;

    public FollowListRefreshListener(FollowListFragment followFragment) {
        this.followFragment = followFragment;
    }

    @Override
    public void onRefresh() {
        FollowListFragment.setPage(followFragment, 1);
        FollowListFragment.requestFollowData(followFragment, 1);
    }

    @Override
    public void onLoadMore() {
        if (FollowListFragment.getPage(followFragment) < followFragment.totalPage) {
            FollowListFragment.nextPage(followFragment);
            FollowListFragment.requestFollowData(followFragment, 2);
        } else {
            followFragment.taskListView.startLoadMore();
        }
    }

}
