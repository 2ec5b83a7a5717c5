/*
 * Resets the upgrade dialog after the download request failed with a Throwable. It hides the
 * progress bar and shows the content text again, with a message asking the user to check the
 * network and retry, or to upgrade from the app store. The confirm button becomes an enabled,
 * clickable "retry" button. ApkDownloadCallback posts it to mainHandler, and it leaves the dialog
 * in the same state that DownloadRetryUiRunnable does.
 */
package app.ui.upgrade;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ids.ViewIds;

public final class DownloadErrorUiRunnable implements Runnable {
    public final ApkDownloadCallback listener;

    public DownloadErrorUiRunnable(ApkDownloadCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        ProgressBar progressBar = (ProgressBar) this.listener.dialog.findViewById(ViewIds.progressBar);
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        progressBar.setVisibility(View.INVISIBLE);
        TextView textView = (TextView) this.listener.dialog.findViewById(ViewIds.content);
        Intrinsics.checkNotNullExpressionValue(textView, "content");
        textView.setVisibility(View.VISIBLE);
        textView = (TextView) this.listener.dialog.findViewById(ViewIds.content);
        Intrinsics.checkNotNullExpressionValue(textView, "content");
        textView.setText("出错了，请检查网络重试，或到应用商店进行升级");
        textView = (TextView) this.listener.dialog.findViewById(ViewIds.confirmButton);
        Intrinsics.checkNotNullExpressionValue(textView, "confirmButton");
        textView.setText("重试");
        textView = (TextView) this.listener.dialog.findViewById(ViewIds.confirmButton);
        Intrinsics.checkNotNullExpressionValue(textView, "confirmButton");
        // Both clickable and enabled are set, so the button works again even if an earlier step
        // turned either one off.
        textView.setClickable(true);
        textView = (TextView) this.listener.dialog.findViewById(ViewIds.confirmButton);
        Intrinsics.checkNotNullExpressionValue(textView, "confirmButton");
        textView.setEnabled(true);
    }
}
