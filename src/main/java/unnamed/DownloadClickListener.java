/*
 * Handles the upgrade dialog's buttons through an action code fixed at construction. Code 0 closes
 * the dialog. Code 1 turns the confirm button into a disabled progress label, shows a toast and
 * then hands off to the dialog's download trigger.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ids.ViewIds;
import app.ui.upgrade.AppUpgradeManager;


/** Handles the buttons of the upgrade dialog: 0 dismisses it, 1 starts the download. */
public final class DownloadClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ((AppUpgradeManager.UpgradeDialog) target).dismiss();
                return;
            case 1:
                TextView textView2 = ((AppUpgradeManager.UpgradeDialog) target).findViewById(ViewIds.confirmButton);
                // If findViewById returns null, this throws a NullPointerException that names
                // confirmButton, before any text is set.
                Intrinsics.checkNotNullExpressionValue(textView2, "confirmButton");
                textView2.setText("\u4e0b\u8f7d\uff1a0%");
                // The button is looked up again before each change. Every lookup uses the same id,
                // so each change applies to the same view.
                textView2 = ((AppUpgradeManager.UpgradeDialog) target).findViewById(ViewIds.confirmButton);
                Intrinsics.checkNotNullExpressionValue(textView2, "confirmButton");
                // Turning off both clickable and enabled stops further taps, so a second press
                // cannot start another download.
                textView2.setClickable(false);
                textView2 = ((AppUpgradeManager.UpgradeDialog) target).findViewById(ViewIds.confirmButton);
                Intrinsics.checkNotNullExpressionValue(textView2, "confirmButton");
                textView2.setEnabled(false);
                Toast.makeText(((AppUpgradeManager.UpgradeDialog) target).getContext(), "\u4e0b\u8f7d\u4e2d", Toast.LENGTH_LONG).show();
                // Called last, so the button already shows its disabled starting state when the
                // download begins.
                AppUpgradeManager.UpgradeDialog.triggerDownload((AppUpgradeManager.UpgradeDialog) target);
                return;
        }
        // Any action other than 0 or 1 ends here, and throw null raises a NullPointerException.
        throw null;
    }

    public DownloadClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
