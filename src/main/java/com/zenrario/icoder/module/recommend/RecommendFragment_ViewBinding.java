/*
 * Fills RecommendFragment's view fields from its inflated layout when ButterKnife.bind runs in
 * onViewCreated, so they are set before the pager setup and tab listeners there use them.
 */
package com.zenrario.icoder.module.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class RecommendFragment_ViewBinding implements Unbinder {
  public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
    // Each lookup takes the view with the given id from source and casts it to the given type; the
    // quoted field name labels the error when the view is missing.
    target.recommendPager = Utils.findRequiredViewAsType(source, R.id.recommendPager, "field 'recommendPager'", ViewPager.class);
    target.tabInfoRadioButton = Utils.findRequiredViewAsType(source, R.id.tabInfoRadioButton, "field 'tabInfoRadioButton'", RadioButton.class);
    target.tabRankingRadioButton = Utils.findRequiredViewAsType(source, R.id.tabRankingRadioButton, "field 'tabRankingRadioButton'", RadioButton.class);
    target.infoTabIndicator = Utils.findRequiredViewAsType(source, R.id.infoTabIndicator, "field 'infoTabIndicator'", ImageView.class);
    target.rankingTabIndicator = Utils.findRequiredViewAsType(source, R.id.rankingTabIndicator, "field 'rankingTabIndicator'", ImageView.class);
  }

  /**
   * Leaves the bound fields in place.
   */
  @Override
  public void unbind() {
  }
}
