/*
 * Click handler that only dismisses the ChargeDialog it wraps; it reads no input and sends no
 * request.
 */
package app.usermanage;

import android.view.View;

import com.zenrario.icoder.module.usermanage.UserManageActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final UserManageActivity.ChargeDialog dialog;

    public DismissClickListener(UserManageActivity.ChargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
