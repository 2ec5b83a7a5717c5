package app.ui.upgrade;

import android.widget.TextView;

import app.ids.ViewIds;

public final class DownloadProgressRunnable implements Runnable {
    public final ApkDownloadCallback listener;
    public final d.d.b.g_2 progressRef;
    public final long totalLength;

    public DownloadProgressRunnable(ApkDownloadCallback listener, d.d.b.g_2 progressRef, long totalLength) {
        this.listener = listener;
        this.progressRef = progressRef;
        this.totalLength = totalLength;
    }

    @Override
    public final void run() {
        TextView textView = (TextView) this.listener.dialog.findViewById(ViewIds.confirmButton);
        d.d.b.e_2.a(textView, "confirmButton");
        textView.setText("下载：" + (int) ((float) this.progressRef.a / (float) this.totalLength * (float)100) + '%');
    }
}
