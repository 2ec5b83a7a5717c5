/*
 * Tab listener for FollowActivity. Selecting the tab given to the constructor sets pageSize to 2
 * and any other tab sets it to 1, then page returns to 1 and the follows reload. Unselect and
 * reselect do nothing.
 */
package app.my.callback;

import com.google.android.material.tabs.TabLayout;
import com.zenrario.icoder.module.my.FollowActivity;

public class FollowTabListener implements TabLayout.OnTabSelectedListener {
    public final FollowActivity activity;
    public final TabLayout.Tab tab;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Reference comparison, so only the exact Tab object passed in counts as this tab.
        if (tab == this.tab) {
            activity.pageSize = 2;
        } else {
            activity.pageSize = 1;
        }
        activity.page = 1;
        activity.loadFollows();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    public FollowTabListener(FollowActivity activity, TabLayout.Tab tab) {
        this.activity = activity;
        this.tab = tab;
    }
}
