/*
 * Binds the payment dialog's radio group, its three option buttons, and the cancel and confirm
 * text views. Each is looked up by id within the dialog's content view and checked against its
 * widget type.
 */
package com.zenrario.icoder.module.checkin;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class CheckInActivity$PayCheckInChallengeAlert_ViewBinding implements Unbinder {

    public CheckInActivity$PayCheckInChallengeAlert_ViewBinding(CheckInActivity.PayCheckInChallengeAlert alert, View view) {
        alert.payGroup = Utils.findRequiredViewAsType(view, R.id.payGroup, "field 'payGroup'", RadioGroup.class);
        // All three option buttons must be present in the layout even when fewer plans exist,
        // because the dialog only makes visible the ones that have data.
        alert.pay1 = Utils.findRequiredViewAsType(view, R.id.pay1, "field 'pay1'", RadioButton.class);
        alert.pay2 = Utils.findRequiredViewAsType(view, R.id.pay2, "field 'pay2'", RadioButton.class);
        alert.pay3 = Utils.findRequiredViewAsType(view, R.id.pay3, "field 'pay3'", RadioButton.class);
        alert.negativeButton = Utils.findRequiredViewAsType(view, R.id.negativeButton, "field 'negativeButton'", TextView.class);
        alert.positiveButton = Utils.findRequiredViewAsType(view, R.id.positiveButton, "field 'positiveButton'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
