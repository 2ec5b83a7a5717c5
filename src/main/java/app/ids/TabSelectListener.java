/*
 * Keeps the activity's bottom navigation bar in step with the pager. When a page is selected, its
 * position is compared with the activity's index for each named tab, and the matching menu item is
 * selected; the scroll callbacks do nothing.
 */
package app.ids;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;

/**
 * Tab 切换监听
 *
 */
public class TabSelectListener implements ViewPager.OnPageChangeListener {

   public final MainActivity activity;

   public TabSelectListener(MainActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPageScrollStateChanged(int position) {

   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

   }

   @Override
   public void onPageSelected(int position) {
      BottomNavigationView bottomNavigationView = activity.bottomNavigationView;
      int itemId;
      // Indexes are looked up by name on every selection, so the first name whose index equals the
      // position wins; a position matching none of the five names leaves the bar unchanged.
      if (position == activity.getTabIndex("TAB_HOME")) {      // 首页
         itemId = R.id.navigation_home;
      } else if (position == activity.getTabIndex("TAB_HALL")) { //大厅
         itemId = R.id.navigation_hall;
      } else if (position ==  activity.getTabIndex("TAB_BUSINESS")) { // 生意圈
         itemId = R.id.navigation_business;
      } else if (position == activity.getTabIndex("TAB_RECOMMEND")) { // 发现
         itemId = R.id.navigation_found;
      } else if (position == activity.getTabIndex("TAB_MY")) { // 我的
         itemId = R.id.navigation_my;
      } else {
         return;
      }

      bottomNavigationView.setSelectedItemId(itemId);
   }
}
