/*
 * Hosts five main screens in a ViewPager that is switched from a bottom navigation bar. onCreate
 * fills the fragments array and the name-to-position map in step, reusing fragments that the
 * FragmentManager restored after recreation. It then passes the activity itself to
 * MainPagerAdapter and TabSelectListener. A tab can be requested by name through the
 * EXTRA_KEY_SELECT_TAB intent extra, both on creation and in onNewIntent. hideFakeSplash hides the
 * overlay and starts an upgrade check.
 */
package com.zenrario.icoder;

import androidx.fragment.app.Fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import app.ids.LoginCallback;
import app.ids.MainPagerAdapter;
import app.ids.TabSelectListener;
import app.main.base.BaseActivity;
import app.ui.upgrade.AppUpgradeManager;
import app.api.ApiClient;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenrario.icoder.module.hall.HallFragment;
import com.zenrario.icoder.module.home.HomeFragment;
import com.zenrario.icoder.module.my.MyFragment;
import com.zenrario.icoder.module.recommend.RecommendFragment;
import com.zenrario.icoder.module.shop.ShopFragment;

import java.util.HashMap;

public class MainActivity extends BaseActivity {

  public ViewPager viewPager;

  public BottomNavigationView bottomNavigationView;

  public View fakeSplash;

  /**
   * Maps tab names to ViewPager positions. It is filled in the same order as fragments, so each
   * name's value equals its fragment's key.
   */
  public HashMap<String, Integer> tabIndexMap = new HashMap<>();
  public SparseArray<Fragment> fragments = new SparseArray<>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);

    // The "android:switcher:<pagerId>:<position>" tag is the one FragmentPagerAdapter gives its
    // pages, so after recreation the restored fragment is reused instead of being duplicated.
    // fragments.size() is the next position, which gives home 0, hall 1, business 2, recommend 3
    // and my 4.
    Fragment homeFragment = getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + fragments.size());
    tabIndexMap.put("TAB_HOME", fragments.size());
    fragments.put(fragments.size(), homeFragment == null ? new HomeFragment() : homeFragment);

    Fragment hallFragment = getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + fragments.size());
    tabIndexMap.put("TAB_HALL", fragments.size());
    fragments.put(fragments.size(), hallFragment == null ? new HallFragment() : hallFragment);

    Fragment shopFragment = getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + fragments.size());
    tabIndexMap.put("TAB_BUSINESS", fragments.size());
    fragments.put(fragments.size(), shopFragment == null ? new ShopFragment() : shopFragment);

    Fragment recommendFragment = getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + fragments.size());
    tabIndexMap.put("TAB_RECOMMEND", fragments.size());
    fragments.put(fragments.size(),
        recommendFragment == null ? new RecommendFragment() : recommendFragment);

    Fragment myFragment = getSupportFragmentManager()
        .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + fragments.size());
    tabIndexMap.put("TAB_MY", fragments.size());
    fragments.put(fragments.size(), myFragment == null ? new MyFragment() : myFragment);

    // With five pages, a limit of 4 keeps every other page alive from any position; for example,
    // from 0 pages 1 to 4 are kept, and from 4 pages 0 to 3 are kept.
    viewPager.setOffscreenPageLimit(4);
    viewPager.setAdapter(new MainPagerAdapter(this, getSupportFragmentManager()));
    viewPager.addOnPageChangeListener(new TabSelectListener(this));

    // A null tint list shows the menu icons in their own colors instead of tinting them.
    bottomNavigationView.setItemIconTintList(null);
    // Positions come from tabIndexMap by tab name rather than fixed numbers. Returning true shows
    // the tapped item as selected.
    bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
      switch (item.getItemId()) {
        case R.id.navigation_home: {
          viewPager.setCurrentItem(getTabIndex("TAB_HOME"));
        }
        break;
        case R.id.navigation_my: {
          viewPager.setCurrentItem(getTabIndex("TAB_MY"));
        }
        break;
        case R.id.navigation_found: {
          viewPager.setCurrentItem(getTabIndex("TAB_RECOMMEND"));
        }
        break;
        case R.id.navigation_hall: {
          viewPager.setCurrentItem(getTabIndex("TAB_HALL"));
        }
        break;
        case R.id.navigation_business: {
          viewPager.setCurrentItem(getTabIndex("TAB_BUSINESS"));
        }
        break;
      }
      return true;
    });

    if (getIntent() != null && getIntent().hasExtra("EXTRA_KEY_SELECT_TAB")) {
      String selectTab = getIntent().getStringExtra("EXTRA_KEY_SELECT_TAB");
      // The extra is removed once it is read, so the same tab request is not applied again if this
      // intent is processed later.
      getIntent().removeExtra("EXTRA_KEY_SELECT_TAB");
      selectTab(selectTab);
    }

    ApiClient.InstanceHolder.instance.getWechatAppId(new LoginCallback(this));

    // Runtime permission requests exist only from API 23 (M); on older versions, manifest
    // permissions are granted at install. 1000 is the request code.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
          1000);
    }
  }

  /**
   * Returns 0, the home position, for any name not in the map; for example,
   * getTabIndex("TAB_SHOP") gives 0.
   */
  public final int getTabIndex(String tab) {
    if (tabIndexMap.get(tab) == null) {
      return 0;
    }
    return tabIndexMap.get(tab);
  }

  /**
   * tab must be one of the five names registered in onCreate. The map value is unboxed to an int,
   * so an unknown name throws NullPointerException.
   */
  public void selectTab(String tab) {
    viewPager.setCurrentItem(tabIndexMap.get(tab));
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // getIntent() keeps the first Intent unless it is replaced, so the new one is set first.
    setIntent(intent);
    if (getIntent() != null && getIntent().hasExtra("EXTRA_KEY_SELECT_TAB")) {
      String selectTab = getIntent().getStringExtra("EXTRA_KEY_SELECT_TAB");
      getIntent().removeExtra("EXTRA_KEY_SELECT_TAB");
      selectTab(selectTab);
    }
  }

  public void hideFakeSplash() {
    // The early return means a second call does nothing, so the upgrade check runs only when the
    // overlay actually changes from shown to gone.
    if (fakeSplash.getVisibility() == View.GONE) {
      return;
    }
    fakeSplash.setVisibility(View.GONE);
    AppUpgradeManager.INSTANCE.checkUpgrade(this);
  }
}
