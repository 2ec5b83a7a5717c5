/*
 * Bottom sheet confirmation dialog that shows a message with a cancel button, an optional confirm
 * button and an optional check box. onCreate is the only place that reads confirmText, cancelText,
 * showCheckBox and checkBoxChecked, so they must be set before the dialog is first shown.
 */
package com.zenrario.icoder.common.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.ui.widget.BaseBottomSheetDialog;

import butterknife.ButterKnife;

import com.zenrario.icoder.R;

public class SimpleAlert extends BaseBottomSheetDialog {

    public TextView desc;
    public TextView cancelButton;
    public View line;
    public TextView confirmButton;
    public View checkBoxLayout;
    public CheckBox checkBox;
    public boolean checkBoxChecked;
    public boolean showCheckBox;
    public CharSequence message;
    public OnAlertConfirmListener listener;
    public String confirmText;
    public String cancelText;

    public SimpleAlert(Context context, CharSequence message, OnAlertConfirmListener listener) {
        super(context);
        this.message = message;
        this.listener = listener;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_confirm);
        // Binding needs the content view set first, or the lookups would not find the views.
        ButterKnife.bind(this);
        cancelButton.setOnClickListener(v -> dismiss());
        // Without a listener there is nothing to confirm, so the confirm button and its divider
        // line are hidden and cancel stands alone.
        if (listener == null) {
            confirmButton.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            confirmButton.setOnClickListener(v -> {
                // The dialog itself is passed so the listener can read its state, such as the
                // check box, before it is dismissed.
                listener.onConfirm(this);
                dismiss();
            });
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        // checkBoxChecked only sets the starting state; later changes live in checkBox itself.
        if (showCheckBox) {
            checkBoxLayout.setVisibility(View.VISIBLE);
            checkBox.setChecked(checkBoxChecked);
        }
        desc.setText(message);
    }

    public interface OnAlertConfirmListener {
        void onConfirm(SimpleAlert dialog);
    }
}
