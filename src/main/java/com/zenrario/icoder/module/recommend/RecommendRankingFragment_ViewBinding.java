/*
 * Fills RecommendRankingFragment's swipeRefresh and rankingList from its inflated layout when
 * ButterKnife.bind runs in onViewCreated, before the list and refresh listener are set up there;
 * unbind leaves both fields set.
 */
package com.zenrario.icoder.module.recommend;

import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class RecommendRankingFragment_ViewBinding implements Unbinder {
  public RecommendRankingFragment_ViewBinding(RecommendRankingFragment target, View source) {
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rankingList = Utils.findRequiredViewAsType(source, R.id.rankingList, "field 'rankingList'", ListView.class);
  }

  @Override
  public void unbind() {
  }
}
