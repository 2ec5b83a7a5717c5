package app.task.callback;

import androidx.viewpager.widget.ViewPager;

import com.zenrario.icoder.module.task.TaskListActivity;

public class TaskTabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TaskListActivity activity;

    public TaskTabPageChangeListener(TaskListActivity taskListActivity) {
        this.activity = taskListActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TaskListActivity.setCurrentPage(activity, 1);
        switch (position) {
            case 0:
                activity.tabTaskDoing.setChecked(true);
                TaskListActivity.loadTasks(activity,0, 0);
                return;
            case 1:
                activity.tabTaskPassed.setChecked(true);
                TaskListActivity.loadTasks(activity,1, 0);
                return;
            case 2:
                activity.tabTaskNotPassed.setChecked(true);
                TaskListActivity.loadTasks(activity,2, 0);
                return;
            // Positions above 2 do nothing; the pager only has three pages.
            default:
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
