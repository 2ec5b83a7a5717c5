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
		// Refresh resets the index to 1 before requesting, so later load-more calls count from the
		// first page.
		PublishTaskStatusListActivity.setPageIndex(activity, 1);
		PublishTaskStatusListActivity.requestData(activity, 1);
	}

	@Override
	public void onLoadMore() {
		// A page is requested only while the index is below pageCount. For example, index 3 of 3
		// requests nothing.
		if (PublishTaskStatusListActivity.getPageIndex(activity) < PublishTaskStatusListActivity.getPageCount(activity)) {
			// The index is incremented before the request, so the next page is fetched.
			PublishTaskStatusListActivity.getAndIncrementPageIndex(activity);
			PublishTaskStatusListActivity.requestData(activity, 2);
		} else {
			activity.listView.startLoadMore();
		}
	}

}
