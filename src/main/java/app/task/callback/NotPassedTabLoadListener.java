package app.task.callback;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.task.TaskListActivity;

/**
 * Refresh and paging for the not-passed tab, index 2. Refresh resets to page 1; load more only
 * advances while currentPage is below pageCount.
 */
public class NotPassedTabLoadListener implements MyListView.OnRefreshListener {
    public final TaskListActivity activity;

    public NotPassedTabLoadListener(TaskListActivity taskListActivity) {
        this.activity = taskListActivity;
    }

    @Override
    public void onRefresh() {
        TaskListActivity.setCurrentPage(activity, 1);
        TaskListActivity.loadTasks(activity, 2, 1);
    }

    @Override
    public void onLoadMore() {
        if (TaskListActivity.getCurrentPage(activity) < TaskListActivity.getPageCount(activity)) {
            TaskListActivity.incrementCurrentPage(activity);
            TaskListActivity.loadTasks(activity, 2, 2);
        } else {
            TaskListActivity.getNotPassedListView(activity).startLoadMore();
        }
    }
}
