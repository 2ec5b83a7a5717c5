/*
 * Handles the result of the APK request started by UpgradeDialog.startDownload and copies the body
 * into a cache file. It changes no views directly. Instead it posts Runnables to
 * AppUpgradeManager.mainHandler: DownloadProgressRunnable for each chunk, InstallApkRunnable after
 * the copy, and DownloadErrorUiRunnable or DownloadRetryUiRunnable on failure. Every posted
 * Runnable reaches the views through the dialog field.
 */
package app.ui.upgrade;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import e.P;

import h.u;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class ApkDownloadCallback implements h.d_2<P> {
    public final AppUpgradeManager.UpgradeDialog dialog;

    @Override
    public void a(h.b_2<P> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");

        Intrinsics.checkNotNullParameter(throwable, "throwable");


        AppUpgradeManager.mainHandler.post(new DownloadErrorUiRunnable(this));
        String errMsg = "download apk error code: " + throwable.getMessage();
    }

    @Override
    public void a(h.b_2<P> call, u<P> response) {
        Intrinsics.checkNotNullParameter(call, "call");

        Intrinsics.checkNotNullParameter(response, "response");

        // If the dialog was dismissed before the response arrived, nothing is written and no UI
        // update is posted.
        if (!dialog.isShowing()) {
            return;
        }

        new StringBuilder("download apk response.code() : ").append(response.a.code()).append(" \n response.message() : ").append(response.b()).toString();
        // When response.a() is false, or when anything below throws, control falls through to the
        // retry UI at the end; a finished copy returns before reaching it.
        if (response.a()) {
            try {
                FileOutputStream fos;
                File apkFile;

                Context context = this.dialog.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // Uses the external cache directory when there is one and otherwise the internal
                // cache. In both cases the path is <cache>/Download/earn_money_download.apk, so
                // each download replaces the last one.
                if (context.getExternalCacheDir() == null) {
                    context = this.dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    File cacheDir = context.getCacheDir();
                    Intrinsics.checkNotNullExpressionValue(cacheDir, "context.cacheDir");
                    String cachePath = cacheDir.getPath();
                    apkFile = new File(cachePath + "/Download/earn_money_download.apk");
                } else {
                    StringBuilder builder = new StringBuilder();
                    context = this.dialog.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    File externalCacheDir = context.getExternalCacheDir();
                    String apkPath = builder.append(externalCacheDir != null ? externalCacheDir.getPath() : null).append("/Download/").append("earn_money_download.apk").toString();
                    apkFile = new File(apkPath);
                }

                // An existing file is deleted; otherwise the missing Download directory is created
                // with mkdir. Either way createNewFile then starts from an empty file.
                if (apkFile.exists()) {
                    apkFile.delete();
                } else {
                    File parentFile = apkFile.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile = apkFile.getParentFile();
                        if (parentFile != null) {
                            parentFile.mkdir();
                        }
                    }
                }

                apkFile.createNewFile();
                fos = new FileOutputStream(apkFile);
                try {
                    P body = response.b;
                    // If the body or its stream is null, the method still returns at the end of
                    // the outer try and posts neither install nor retry UI.
                    if (body != null) {
                        InputStream inputStream;
                        if ((inputStream = body.c().inputStream()) != null) {
                            try {
                                byte[] bArr = new byte[8192];

                                long totalLength = 0L;

                                P sizeBody;
                                if ((sizeBody = response.b) != null) {
                                    totalLength = sizeBody.a();
                                }

                                // All posted progress Runnables share one counter object, so each
                                // shows the count at the moment it runs. For example, chunks of
                                // 8192, 8192 and 4000 bytes leave it at 20384.
                                Ref.IntRef readLength = new Ref.IntRef();
                                readLength.element = 0;
                                int read;
                                while ((read = inputStream.read(bArr)) != -1) {
                                    fos.write(bArr, 0, read);
                                    readLength.element += read;
                                    AppUpgradeManager.mainHandler.post(new DownloadProgressRunnable(this, readLength, totalLength));
                                    String progressMsg = "currentLength:" + readLength.element + " totalLength:" + totalLength;
                                }
                            } finally {
                                inputStream.close();
                            }

                            fos.close();
                            // Posted only after the input stream and the file stream are closed,
                            // so the installer is given a fully written file.
                            AppUpgradeManager.mainHandler.post(new InstallApkRunnable(this, apkFile));
                        }
                    }
                } finally {
                    fos.close();
                }

                return;
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }

        AppUpgradeManager.mainHandler.post(new DownloadRetryUiRunnable(this));
    }

    public ApkDownloadCallback( AppUpgradeManager.UpgradeDialog dialog) {
        this.dialog = dialog;
    }

}
