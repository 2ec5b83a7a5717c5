/*
 * Assigns MainActivity's view pager, bottom navigation bar and splash overlay from the source view
 * by resource id. ButterKnife's required lookups throw, naming the field, when a view is missing
 * or of the wrong type.
 */
package com.zenrario.icoder;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_view, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.fakeSplash = Utils.findRequiredView(source, R.id.fake_splash, "field 'fakeSplash'");
  }

  @Override
  public void unbind() {
    // Bound views are left on the target.
  }
}
