/*
 * Binds RechargeActivity's back row, title, four tip lines, recharge button and amount field by id
 * with ButterKnife's findRequiredViewAsType. That call throws IllegalStateException naming the
 * field if an id is missing or has another type. Assignments run in the listed order, so the first
 * failing lookup leaves the later fields unset.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    public RechargeActivity_ViewBinding(RechargeActivity rechargeActivity, View view) {
        rechargeActivity.back = Utils.findRequiredViewAsType(view, R.id.ll_left, "field 'back'", LinearLayout.class);
        rechargeActivity.titleTv = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleTv'", TextView.class);
        // The tip views are bound to the charge_tip ids in both modes; RechargeActivity only swaps
        // their text for the deposit mode.
        rechargeActivity.tipTv1 = Utils.findRequiredViewAsType(view, R.id.tv_charge_tip_line_1, "field 'tipTv1'", TextView.class);
        rechargeActivity.tipTv2 = Utils.findRequiredViewAsType(view, R.id.tv_charge_tip_line_2, "field 'tipTv2'", TextView.class);
        rechargeActivity.tipTv3 = Utils.findRequiredViewAsType(view, R.id.tv_charge_tip_line_3, "field 'tipTv3'", TextView.class);
        rechargeActivity.tipTv4 = Utils.findRequiredViewAsType(view, R.id.tv_charge_tip_line_4, "field 'tipTv4'", TextView.class);
        rechargeActivity.rechargeTv = Utils.findRequiredViewAsType(view, R.id.tv_recharge, "field 'rechargeTv'", TextView.class);
        rechargeActivity.editText = Utils.findRequiredViewAsType(view, R.id.ed_recharge_amount, "field 'editText'", EditText.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
