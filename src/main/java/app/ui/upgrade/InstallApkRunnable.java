/*
 * Launches the installer for the downloaded APK and then dismisses the upgrade dialog.
 * ApkDownloadCallback posts it to mainHandler once the file has been fully written and closed.
 */
package app.ui.upgrade;

import java.io.File;

public final class InstallApkRunnable implements Runnable {
    public final ApkDownloadCallback listener;
    public final File apkFile;

    public InstallApkRunnable(ApkDownloadCallback listener, File apkFile) {
        this.listener = listener;
        this.apkFile = apkFile;
    }

    @Override
    public final void run() {
        AppUpgradeManager.UpgradeDialog.installApkFrom(listener.dialog, this.apkFile);
        listener.dialog.dismiss();
    }
}
