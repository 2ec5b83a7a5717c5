/*
 * Fills a PublishTaskListAdapter.PayRecommendAlert with its bottom-sheet views when the alert
 * binds itself after setting the alert_pay_way layout. All eight lookups are required, so a
 * missing id or a mismatched widget type makes the bind throw before onCreate sets any text.
 * Unlike the exposure binding, it stores payTitle and looks up no RecyclerView.
 */
package com.zenrario.icoder.module.task;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.zenrario.icoder.R;

public class PublishTaskListAdapter$PayRecommendAlert_ViewBinding implements Unbinder {
    public PublishTaskListAdapter$PayRecommendAlert_ViewBinding(PublishTaskListAdapter.PayRecommendAlert payRecommendAlert, View view) {
        payRecommendAlert.payTitle = Utils.findRequiredViewAsType(view, R.id.payTitle, "field 'payTitle'", TextView.class);
        payRecommendAlert.payMoney = Utils.findRequiredViewAsType(view, R.id.payMoney, "field 'payMoney'", TextView.class);
        payRecommendAlert.payGroup = Utils.findRequiredViewAsType(view, R.id.payGroup, "field 'payGroup'", RadioGroup.class);
        payRecommendAlert.pay1 = Utils.findRequiredViewAsType(view, R.id.pay1, "field 'pay1'", RadioButton.class);
        payRecommendAlert.pay2 = Utils.findRequiredViewAsType(view, R.id.pay2, "field 'pay2'", RadioButton.class);
        payRecommendAlert.pay3 = Utils.findRequiredViewAsType(view, R.id.pay3, "field 'pay3'", RadioButton.class);
        payRecommendAlert.negativeButton = Utils.findRequiredViewAsType(view, R.id.negativeButton, "field 'negativeButton'", TextView.class);
        payRecommendAlert.positiveButton = Utils.findRequiredViewAsType(view, R.id.positiveButton, "field 'positiveButton'", TextView.class);
    }
    @Override
    public void unbind() {
    }
}
