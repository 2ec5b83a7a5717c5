/*
 * Fills the five views of one task row holder. ButterKnife.bind(this, itemView) in the holder's
 * constructor reaches this class through the holder's binary name, whose $ separators match this
 * class name, and passes the inflated row as the source.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrario.icoder.R;

public class BillActivity$ShopTaskAdapter$ShopTaskHolder_ViewBinding implements Unbinder {
  public BillActivity$ShopTaskAdapter$ShopTaskHolder_ViewBinding(
      BillActivity.ShopTaskAdapter.ShopTaskHolder target, View source) {
    // These ids must exist in item_shop_task, or binding throws while the adapter creates the
    // holder.
    target.imageView = Utils.findRequiredViewAsType(source,
        R.id.iv_icon, "field 'imageView'", ImageView.class);
    target.projectNameTv = Utils.findRequiredViewAsType(source,
        R.id.projectName, "field 'projectNameTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source,
        R.id.moneyTextView, "field 'moneyTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source,
        R.id.tv_title, "field 'titleTv'", TextView.class);
    target.remindingTv = Utils.findRequiredViewAsType(source,
        R.id.tv_reminding, "field 'remindingTv'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
