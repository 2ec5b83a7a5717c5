/*
 * Binds the bill page's six view fields when BillActivity calls ButterKnife.bind(this) after
 * setContentView. Each required lookup throws on a missing or mistyped id in activity_bill_layout,
 * so the activity's later code can use these fields without null checks.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;

public class BillActivity_ViewBinding implements Unbinder {
  public BillActivity_ViewBinding(BillActivity target, View source) {
    target.typeTv = Utils.findRequiredViewAsType(source,
        R.id.btn_sel_type, "field 'typeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source,
        R.id.tv_title, "field 'titleTv'", TextView.class);
    target.billDateTv = Utils.findRequiredViewAsType(source,
        R.id.tv_bill_data, "field 'billDateTv'", TextView.class);
    target.billListView = Utils.findRequiredViewAsType(source,
        R.id.bill_list, "field 'billListView'", MyListView.class);
    target.billMoneyTv = Utils.findRequiredViewAsType(source,
        R.id.tv_bill_money, "field 'billMoneyTv'", TextView.class);
    target.backLl = Utils.findRequiredViewAsType(source,
        R.id.ll_left, "field 'backLl'", LinearLayout.class);
  }

  /**
   * Empty, so the bound fields stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
