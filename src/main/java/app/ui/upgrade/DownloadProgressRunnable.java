/*
 * Shows download progress as a whole-number percentage on the upgrade dialog's confirm button.
 * ApkDownloadCallback posts it after each chunk.
 */
package app.ui.upgrade;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import android.widget.TextView;

import app.ids.ViewIds;

public final class DownloadProgressRunnable implements Runnable {
    public final ApkDownloadCallback listener;
    public final Ref.IntRef progressRef;
    public final long totalLength;

    public DownloadProgressRunnable(ApkDownloadCallback listener, Ref.IntRef progressRef, long totalLength) {
        this.listener = listener;
        this.progressRef = progressRef;
        this.totalLength = totalLength;
    }

    @Override
    public final void run() {
        TextView textView = (TextView) this.listener.dialog.findViewById(ViewIds.confirmButton);
        Intrinsics.checkNotNullExpressionValue(textView, "confirmButton");
        // Float division, then truncation: 4096 of 16384 bytes gives 0.25 × 100 = 25, shown after
        // the download label as 25%.
        textView.setText("下载：" + (int) ((float) this.progressRef.element / (float) this.totalLength * (float)100) + '%');
    }
}
