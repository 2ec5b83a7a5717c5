/*
 * Binds SecurityDepositActivity's back row, title, recharge button and balance text by id through
 * ButterKnife's findRequiredViewAsType, which throws IllegalStateException naming the field when
 * an id is missing or of another type.
 */
package com.zenrario.icoder.module.my;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class SecurityDepositActivity_ViewBinding implements Unbinder {
    public SecurityDepositActivity_ViewBinding(SecurityDepositActivity securityDepositActivity, View view) {
        securityDepositActivity.back = Utils.findRequiredViewAsType(view, R.id.ll_left, "field 'back'", LinearLayout.class);
        securityDepositActivity.titleTv = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'titleTv'", TextView.class);
        // The recharge button is a TextView bound from R.id.to_recharge; its click listener is
        // attached in the activity's onCreate.
        securityDepositActivity.recharge = Utils.findRequiredViewAsType(view, R.id.to_recharge, "field 'recharge'", TextView.class);
        securityDepositActivity.balance = Utils.findRequiredViewAsType(view, R.id.tv_balance, "field 'balance'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
