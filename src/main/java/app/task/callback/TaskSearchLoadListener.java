/*
 * Drives paging of task search results. Refresh resets to page 1 and, when a keyword is set, runs
 * the search and saves it to history. Load-more steps the page forward while it is below
 * totalCount; otherwise it calls startLoadMore on the list view.
 */
package app.task.callback;

import android.text.TextUtils;

import app.device.ToastUtil;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.task.TaskSearchActivity;

public class TaskSearchLoadListener implements MyListView.OnRefreshListener {
	public final TaskSearchActivity activity;

	public TaskSearchLoadListener(TaskSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		activity.page = 1;
		if (TextUtils.isEmpty(activity.keyword)) {
			ToastUtil.showToast("请输入搜索词");
			return;
		}
		TaskSearchActivity.callSearch(activity);
		TaskSearchActivity.callSaveSearchHistory(activity);
	}

	@Override
	public void onLoadMore() {
		if (activity.page < activity.totalCount) {
			// The page is raised before the keyword check, so the search call reads the new page
			// from the activity.
			activity.page++;
			if (TextUtils.isEmpty(activity.keyword)) {
				ToastUtil.showToast("请输入搜索词");
				return;
			}
			TaskSearchActivity.callSearch(activity);
		} else {
			activity.mSearchListView.startLoadMore();
		}
	}
}
