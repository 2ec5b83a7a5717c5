/*
 * Binds WithdrawActivity's views with ButterKnife, which finds this class by its name when
 * onCreate calls ButterKnife.bind. It assigns the back row, tip lines, submit button, amount
 * field, balance text and fourth tip row. The title and fourth tip text are fetched into locals
 * only, but the lookup still requires those views to exist and throws if one is missing.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  public WithdrawActivity_ViewBinding(WithdrawActivity activity, View view) {
    activity.back = Utils.findRequiredViewAsType(view, R.id.ll_left, "field 'back'", LinearLayout.class);
    TextView titleTv = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleTv'", TextView.class);
    activity.tipTv1 = Utils.findRequiredViewAsType(view, R.id.tv_charge_tip_line_1, "field 'tipTv1'", TextView.class);
    activity.tipTv2 = Utils.findRequiredViewAsType(view, R.id.tv_charge_tip_line_2, "field 'tipTv2'", TextView.class);
    activity.tipTv3 = Utils.findRequiredViewAsType(view, R.id.tv_charge_tip_line_3, "field 'tipTv3'", TextView.class);
    TextView tipTv4 = Utils.findRequiredViewAsType(view, R.id.tv_charge_tip_line_4, "field 'tipTv4'", TextView.class);
    activity.rechargeTv = Utils.findRequiredViewAsType(view, R.id.tv_recharge, "field 'rechargeTv'", TextView.class);
    activity.editText = Utils.findRequiredViewAsType(view, R.id.ed_recharge_amount, "field 'editText'", EditText.class);
    activity.balance = Utils.findRequiredViewAsType(view, R.id.tv_balance, "field 'balance'", TextView.class);
    // Container of the fourth tip row, which WithdrawActivity makes visible only for type 3.
    activity.tips4Layout = Utils.findRequiredViewAsType(view, R.id.ll_charge_tip_line_4, "field 'tips4Layout'", LinearLayout.class);
  }
  @Override
  public void unbind() {
  }
}
