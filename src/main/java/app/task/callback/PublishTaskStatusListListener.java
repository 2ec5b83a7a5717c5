/*
 * Paging listener for the status list: refresh resets pageIndex to 1, and load-more advances it
 * while pages remain.
 */
package app.task.callback;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.task.PublishTaskStatusListActivity;

public class PublishTaskStatusListListener implements MyListView.OnRefreshListener {

	public final PublishTaskStatusListActivity activity;

	public PublishTaskStatusListListener(PublishTaskStatusListActivity activity) {
		this.activity = activity;
	}

	// request type: 1 = refresh, 2 = load more
	@Override
	public void onRefresh() {
		activity.pageIndex = 1;
		activity.loadData(1);
	}

	@Override
	public void onLoadMore() {
		// With pageIndex 3 and pageCount 3 no request is sent.
		if (activity.pageIndex < activity.pageCount) {
			activity.pageIndex++;
			activity.loadData(2);
		} else {
			activity.listView.startLoadMore();
		}
	}

}
