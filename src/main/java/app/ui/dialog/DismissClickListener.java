/*
 * Closes the WeixinOfficialDialog given at construction by calling its dismiss whenever the
 * attached view is clicked.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final WeixinOfficialDialog dialog;

    public DismissClickListener( WeixinOfficialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
