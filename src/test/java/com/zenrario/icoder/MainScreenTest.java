/*
 * Starts MainActivity and checks the splash cover, the tabs and the bottom bar. The cover must
 * hide once the first load finishes. Selecting in the bottom bar and paging the ViewPager must
 * move each other. The EXTRA_KEY_SELECT_TAB extra picks the starting page, both at creation and
 * when a new Intent arrives.
 */
package com.zenrario.icoder;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** The fake splash, the five tabs kept in step with the bottom bar, and the tab extra. */
public class MainScreenTest extends AppTestBase {

    @Test
    public void splashHidesAfterTheFeedAndTabsFollowBarAndPager() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.fakeSplash.getVisibility() == View.GONE);

        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_my);
        // The My tab is page 4, and the hall tab is page 1.
        assertEquals(4, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(1);
        assertEquals(R.id.navigation_hall, activity.bottomNavigationView.getSelectedItemId());
    }

    @Test
    public void selectTabExtraOnCreateAndOnNewIntent() {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("EXTRA_KEY_SELECT_TAB", "TAB_MY");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertEquals(4, controller.get().viewPager.getCurrentItem());

        // newIntent sends the extra to the running activity, not to a new one, so the page must
        // change without recreating it.
        controller.newIntent(new Intent().putExtra("EXTRA_KEY_SELECT_TAB", "TAB_HALL"));
        assertEquals(1, controller.get().viewPager.getCurrentItem());
    }
}
