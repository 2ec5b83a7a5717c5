package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.a.a_2;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

/**
 * Fills PayExposerAlert's fields from alert_pay_way_with_config.
 */
public class PublishTaskListAdapter$PayExposerAlert_ViewBinding implements Unbinder {
    public PublishTaskListAdapter$PayExposerAlert_ViewBinding(PublishTaskListAdapter.PayExposerAlert payExposerAlert, View view) {
        // The result is not stored; PayExposerAlert has no payTitle field, so the title is never
        // set.
        a_2.a(view, R.id.payTitle, "field 'payTitle'", TextView.class);
        payExposerAlert.payMoney = a_2.a(view, R.id.payMoney, "field 'payMoney'", TextView.class);
        payExposerAlert.payGroup = a_2.a(view, R.id.payGroup, "field 'payGroup'", RadioGroup.class);
        payExposerAlert.recyclerView = a_2.a(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        payExposerAlert.pay1 = a_2.a(view, R.id.pay1, "field 'pay1'", RadioButton.class);
        payExposerAlert.pay2 = a_2.a(view, R.id.pay2, "field 'pay2'", RadioButton.class);
        payExposerAlert.pay3 = a_2.a(view, R.id.pay3, "field 'pay3'", RadioButton.class);
        payExposerAlert.negativeButton = a_2.a(view, R.id.negativeButton, "field 'negativeButton'", TextView.class);
        payExposerAlert.positiveButton = a_2.a(view, R.id.positiveButton, "field 'positiveButton'", TextView.class);
    }
    @Override
    public void unbind() {
    }
}
