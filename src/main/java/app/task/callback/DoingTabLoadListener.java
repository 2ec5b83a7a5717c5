/*
 * Drives pull-to-refresh and load-more for the first tab's list by updating the activity's shared
 * currentPage and calling loadTasks with tab value 0.
 */
package app.task.callback;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.task.TaskListActivity;

public class DoingTabLoadListener implements MyListView.OnRefreshListener {
    public final TaskListActivity activity;

    public DoingTabLoadListener(TaskListActivity taskListActivity) {
        this.activity = taskListActivity;
    }

    @Override
    public void onRefresh() {
        activity.currentPage = 1;
        activity.loadTasks(0, 1);
    }

    @Override
    public void onLoadMore() {
        // loadTasks takes no page number, so the shared page is advanced first; e.g. page 2 of 3
        // loads page 3, while page 3 of 3 fetches nothing.
        if(activity.currentPage< activity.pageCount){
            activity.currentPage++;
            activity.loadTasks(0, 2);
        }else {
            activity.doingListView.startLoadMore();
        }
    }
}
