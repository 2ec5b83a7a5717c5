/*
 * Drives paging of the publisher's task list. Pull-to-refresh restarts at page 1 with load type 1.
 * Load-more advances pageNo and requests type 2 while it is below pageSize; otherwise it only
 * calls startLoadMore.
 */
package app.task.callback;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.task.PublishTaskListActivity;

public class PublishTaskListLoadListener implements MyListView.OnRefreshListener {
	public final PublishTaskListActivity activity;

	public PublishTaskListLoadListener(PublishTaskListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.pageNo = 1;
		activity.loadPage(1);
	}

	@Override
	public void onLoadMore() {
		if (activity.pageNo < activity.pageSize) {
			activity.pageNo++;
			activity.loadPage(2);
		} else {
			activity.myListView.startLoadMore();
		}
	}
}
