/*
 * Assigns MemberCenterActivity's public view fields by looking up each resource id in the inflated
 * layout. ButterKnife.bind(activity) in onCreate finds this class by its name and runs the
 * constructor, after which the fields are set. Each lookup is required, so the layout must contain
 * every id with a matching view type.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  /**
   * findRequiredViewAsType fails with an IllegalStateException quoting the description string when
   * an id is absent or its view is of a different type, so a layout change shows up here at bind
   * time.
   */
  public MemberCenterActivity_ViewBinding(MemberCenterActivity target, View source) {
    target.back = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'back'", LinearLayout.class);
    target.monthFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_month_fee, "field 'monthFeeTv'", TextView.class);
    target.quarterFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_quarter_name, "field 'quarterFeeTv'", TextView.class);
    target.yearFeeTv = Utils.findRequiredViewAsType(source, R.id.tv_year_fee, "field 'yearFeeTv'", TextView.class);
    target.expireTv = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'expireTv'", TextView.class);
    TextView descriptionTv = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'descriptionTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_description, "field 'recyclerView'", RecyclerView.class);
    target.monthOpenTv = Utils.findRequiredViewAsType(source, R.id.tv_month_open, "field 'monthOpenTv'", TextView.class);
    target.quarterOpenTv = Utils.findRequiredViewAsType(source, R.id.tv_quarter_open, "field 'quarterOpenTv'", TextView.class);
    target.yearOpenTv = Utils.findRequiredViewAsType(source, R.id.tv_year_open, "field 'yearOpenTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
