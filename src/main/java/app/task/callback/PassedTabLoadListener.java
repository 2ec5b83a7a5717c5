/*
 * Drives pull-to-refresh and load-more for the second tab's list by updating the activity's shared
 * currentPage and calling loadTasks with tab value 1.
 */
package app.task.callback;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.task.TaskListActivity;

public class PassedTabLoadListener implements MyListView.OnRefreshListener {
    public final TaskListActivity activity;

    public PassedTabLoadListener(TaskListActivity taskListActivity) {
        this.activity = taskListActivity;
    }

    @Override
    public void onRefresh() {
        activity.currentPage = 1;
        activity.loadTasks(1, 1);
    }

    @Override
    public void onLoadMore() {
        // loadTasks takes no page number, so the shared page is advanced first; e.g. page 2 of 4
        // loads page 3, while page 4 of 4 fetches nothing.
        if (activity.currentPage < activity.pageCount) {
            activity.currentPage++;
            activity.loadTasks(1, 2);
        } else {
            activity.passedListView.startLoadMore();
        }
    }
}
