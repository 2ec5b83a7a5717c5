/*
 * Supplies the three task tabs to a ViewPager from list views the activity owns, so pages are
 * attached and detached rather than created.
 */
package app.task.callback;

import androidx.viewpager.widget.PagerAdapter;

import android.view.View;
import android.view.ViewGroup;

import com.zenrario.icoder.module.task.TaskListActivity;

public class TaskPagerAdapter extends PagerAdapter {
    public final TaskListActivity activity;

    public TaskPagerAdapter(TaskListActivity taskListActivity) {
        this.activity = taskListActivity;
    }

    @Override
    public int getCount() {
        // Fixed at three pages, matching positions 0 to 2 handled below and in the page listener.
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the list view itself as the page key, so an identity check is
        // enough.
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        switch (position) {
            case 1:
                container.addView(activity.passedListView);
                return activity.passedListView;
            case 2:
                container.addView(activity.notPassedListView);
                return activity.notPassedListView;
            // Position 0 and any unexpected position both map to the doing list.
            default:
                container.addView(activity.doingListView);
                return activity.doingListView;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        switch (position) {
            case 1:
                container.removeView(activity.passedListView);
                break;
            case 2:
                container.removeView(activity.notPassedListView);
                break;
            // Only detaches the view; the activity keeps it for the next instantiateItem.
            default:
                container.removeView(activity.doingListView);
                break;
        }
    }
}
