/*
 * Keeps the tab buttons and the loaded list in step with the ViewPager: selecting page 0, 1 or 2
 * checks the matching tab and loads it with second argument 0, where refresh passes 1 and
 * load-more passes 2.
 */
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
        // currentPage is shared by all three tabs, so it is reset before each newly selected tab
        // loads.
        activity.currentPage = 1;
        switch (position) {
            case 0:
                activity.tabTaskDoing.setChecked(true);
                activity.loadTasks(0, 0);
                return;
            case 1:
                activity.tabTaskPassed.setChecked(true);
                activity.loadTasks(1, 0);
                return;
            case 2:
                activity.tabTaskNotPassed.setChecked(true);
                activity.loadTasks(2, 0);
                return;
            // Other positions change nothing beyond the page reset.
            default:
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
