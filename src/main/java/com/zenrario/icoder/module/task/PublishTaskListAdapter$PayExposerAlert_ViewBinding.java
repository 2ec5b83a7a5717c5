/*
 * Fills a PublishTaskListAdapter.PayExposerAlert with its bottom-sheet views once that dialog
 * calls ButterKnife.bind on itself after setting alert_pay_way_with_config as its content. Every
 * lookup is required, so a missing id or a mismatched widget type makes the bind throw. payTitle
 * must be present even though the alert has no field for it, and recyclerView must be an androidx
 * RecyclerView.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class PublishTaskListAdapter$PayExposerAlert_ViewBinding implements Unbinder {
    public PublishTaskListAdapter$PayExposerAlert_ViewBinding(PublishTaskListAdapter.PayExposerAlert payExposerAlert, View view) {
        Utils.findRequiredViewAsType(view, R.id.payTitle, "field 'payTitle'", TextView.class);
        payExposerAlert.payMoney = Utils.findRequiredViewAsType(view, R.id.payMoney, "field 'payMoney'", TextView.class);
        payExposerAlert.payGroup = Utils.findRequiredViewAsType(view, R.id.payGroup, "field 'payGroup'", RadioGroup.class);
        payExposerAlert.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        payExposerAlert.pay1 = Utils.findRequiredViewAsType(view, R.id.pay1, "field 'pay1'", RadioButton.class);
        payExposerAlert.pay2 = Utils.findRequiredViewAsType(view, R.id.pay2, "field 'pay2'", RadioButton.class);
        payExposerAlert.pay3 = Utils.findRequiredViewAsType(view, R.id.pay3, "field 'pay3'", RadioButton.class);
        payExposerAlert.negativeButton = Utils.findRequiredViewAsType(view, R.id.negativeButton, "field 'negativeButton'", TextView.class);
        payExposerAlert.positiveButton = Utils.findRequiredViewAsType(view, R.id.positiveButton, "field 'positiveButton'", TextView.class);
    }
    @Override
    public void unbind() {
    }
}
