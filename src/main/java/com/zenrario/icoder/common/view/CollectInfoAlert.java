/*
 * Bottom sheet dialog that collects one line of text and passes it to a callback from either of
 * its two buttons. onCreate reads the listeners, texts and showCloseButton only once, so callers
 * set them before the dialog is first shown. Its views are filled from the alert_collect_info
 * layout by the binding class.
 */
package com.zenrario.icoder.common.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.device.ToastUtil;
import app.ui.widget.BaseBottomSheetDialog;

import butterknife.ButterKnife;

import com.zenrario.icoder.R;

public class CollectInfoAlert extends BaseBottomSheetDialog {
    public EditText collectEditText;
    public TextView cancelButton;
    public TextView confirmButton;
    public ImageView closeButton;
    public TextView title;
    public OnCollectConfirmListener cancelListener;
    public OnCollectConfirmListener confirmListener;
    public boolean showCloseButton;
    public String titleText;
    public String cancelText;
    public String confirmText;

    public CollectInfoAlert(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.alert_collect_info);
        // Must follow setContentView, since binding looks the views up in the content that was
        // just set.
        ButterKnife.bind(this);
        if (getWindow() != null) {
            // Clearing this flag lets the window interact with the input method, so the EditText
            // can bring up the soft keyboard.
            getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        // Both buttons behave alike: with a listener, empty input shows a toast and keeps the
        // dialog open; without one, the dialog is dismissed even when the input is empty. The
        // cancel path also reports through onConfirm.
        cancelButton.setOnClickListener(v -> {
            String text = collectEditText.getText().toString();
            if (TextUtils.isEmpty(text) && cancelListener != null) {
                ToastUtil.showToast("内容不能为空");
                return;
            }
            if (cancelListener != null) {
                cancelListener.onConfirm(text);
            }
            dismiss();
        });
        confirmButton.setOnClickListener(v -> {
            String text = collectEditText.getText().toString();
            if (TextUtils.isEmpty(text) && confirmListener != null) {
                ToastUtil.showToast("内容不能为空");
                return;
            }
            if (confirmListener != null) {
                confirmListener.onConfirm(text);
            }
            dismiss();
        });
        // The close button is wired only when requested; otherwise it keeps the visibility the
        // layout gives it.
        if (showCloseButton) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(v -> dismiss());
        }

        // Null or empty custom texts leave the layout's default labels in place.
        if (!TextUtils.isEmpty(titleText)) {
            title.setText(titleText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmButton.setText(confirmText);
        }
    }

    public interface OnCollectConfirmListener {
        void onConfirm(String collect);
    }
}
