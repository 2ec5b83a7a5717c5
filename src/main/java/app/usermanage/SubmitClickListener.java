/*
 * Submit handler for the charge dialog. It reads the text typed in the edit field and rejects
 * empty input with a toast. Otherwise it closes the dialog and sends withdrawUserCash with the
 * dialog's user id and that text.
 */
package app.usermanage;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.ids.ViewIds;
import app.api.ApiClient;
import app.device.ToastUtil;

import com.zenrario.icoder.module.usermanage.UserManageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitClickListener implements View.OnClickListener {
    public final UserManageActivity.ChargeDialog dialog;

    public final void onClick(View v) {
        EditText editText = this.dialog.findViewById(ViewIds.editText);
        Intrinsics.checkExpressionValueIsNotNull(editText, "editText");
        String obj = editText.getText().toString();
        // Only zero-length input is rejected; spaces or non-numeric text go through as typed. On
        // rejection the dialog stays open so the user can retry.
        if (TextUtils.isEmpty(obj)) {
            ToastUtil.showToast("请输入价格");
            return;
        }
        this.dialog.dismiss();
        ApiClient.InstanceHolder.instance.withdrawUserCash(new SubmitCallback(this),
                this.dialog.getUserId(), obj);
    }

    public SubmitClickListener(UserManageActivity.ChargeDialog chargeDialog) {
        this.dialog = chargeDialog;
    }
}
