/*
 * Drives pull-to-refresh and load-more for the third tab's list by updating the activity's shared
 * currentPage and calling loadTasks with tab value 2.
 */
package app.task.callback;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.task.TaskListActivity;

public class NotPassedTabLoadListener implements MyListView.OnRefreshListener {
    public final TaskListActivity activity;

    public NotPassedTabLoadListener(TaskListActivity taskListActivity) {
        this.activity = taskListActivity;
    }

    @Override
    public void onRefresh() {
        activity.currentPage = 1;
        activity.loadTasks(2, 1);
    }

    @Override
    public void onLoadMore() {
        // loadTasks takes no page number, so the shared page is advanced first; e.g. page 1 of 2
        // loads page 2, while page 2 of 2 fetches nothing.
        if (activity.currentPage < activity.pageCount) {
            activity.currentPage++;
            activity.loadTasks(2, 2);
        } else {
            activity.notPassedListView.startLoadMore();
        }
    }
}
