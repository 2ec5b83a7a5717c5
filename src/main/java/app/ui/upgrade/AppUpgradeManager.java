/*
 * Asks the server whether a newer version exists and, when one is offered, shows a bottom-sheet
 * dialog that downloads and installs the APK. checkUpgrade starts the request with an
 * UpgradeCheckSubscriber, which calls showUpgradeDialogFor when the reply qualifies. The dialog's
 * buttons get DownloadClickListener instances. startDownload hands the request to
 * ApkDownloadCallback, which posts UI updates through mainHandler and at the end calls
 * installApkFrom.
 */
package app.ui.upgrade;

import androidx.core.content.FileProvider;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.api.ApiClient;
import app.ids.ViewIds;
import app.ui.widget.BaseBottomSheetDialog;
import unnamed.DownloadClickListener;

import com.zenrario.icoder.R;

import e.P;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import h.w;
import h.y;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppUpgradeManager {


    /**
     * The no-argument Handler binds to the looper of the thread that first initialises this class,
     * and every posted dialog update runs on that thread.
     */
    public static final Handler mainHandler = new Handler();

    public static final AppUpgradeManager INSTANCE = new AppUpgradeManager();

    public final void checkUpgrade( Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        ApiClient.InstanceHolder.instance.getUpgrade(new UpgradeCheckSubscriber(activity));
    }

    public static final void showUpgradeDialogFor(AppUpgradeManager manager, Activity activity, String desc, String apkUrl) {
        manager.showUpgradeDialog(activity, desc, apkUrl);
    }

    /**
     * Shows nothing unless both desc and apkUrl are non-empty; a null for either throws on the
     * length call.
     */
    public final void showUpgradeDialog( Activity activity,  String desc,  String apkUrl) {
        if (desc.length() != 0) {
            boolean apkUrlEmpty;
            if (apkUrl.length() != 0) {
                apkUrlEmpty = false;
            } else {
                apkUrlEmpty = true;
            }

            if (!apkUrlEmpty) {
                UpgradeDialog dialog = new UpgradeDialog(activity, desc, apkUrl);
                dialog.setOwnerActivity(activity);
                dialog.show();
            }
        }

    }

    public interface ApkDownloadApi {
        @GET
        @Streaming
        h.b_2<P> download(@Url String url);
    }


    public static final class UpgradeDialog extends BaseBottomSheetDialog {
        public final String upgradeDesc;
        public final String apkUrl;
        /**
         * Created once for the class, so every UpgradeDialog gives its client this same single
         * thread.
         */
        private static final ExecutorService downloadExecutor = Executors.newSingleThreadExecutor();

        /**
         * Replaces the description with the progress bar, then builds a client from a fixed base
         * URL and downloadExecutor. It creates an ApkDownloadApi and starts the request for apkUrl
         * with an ApkDownloadCallback bound to this dialog; progress, errors and install all
         * follow from that callback.
         */
        public final void startDownload() {
            ProgressBar progressBar = (ProgressBar) this.findViewById(ViewIds.progressBar);
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            progressBar.setVisibility(View.VISIBLE);
            TextView contentView = (TextView) this.findViewById(ViewIds.content);
            Intrinsics.checkNotNullExpressionValue(contentView, "content");
            contentView.setVisibility(View.INVISIBLE);
            w.a_2 builder = new w.a_2();
            builder.a("https://apk-download.example/");
            ExecutorService executor = downloadExecutor;
            y.a(executor, "executor == null");
            builder.f = executor;
            w retrofit = builder.a();
            ApkDownloadApi apkDownloadApi = (ApkDownloadApi) retrofit.a(ApkDownloadApi.class);
            h.b_2<P> call = apkDownloadApi.download(this.apkUrl);
            call.a(new ApkDownloadCallback(this));
        }

        public final void installApk( File file) {
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri data;
            if (Build.VERSION.SDK_INT >= 24) {
                Context providerContext = this.getContext();
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                data = FileProvider.getUriForFile(providerContext, context.getPackageName() + ".WZFileProvider", file);
                Intrinsics.checkNotNullExpressionValue(data, "FileProvider.getUriForFi…e}.WZFileProvider\", file)");
                intent.addFlags(1);
                intent.addFlags(268435456);
            } else {
                intent.addFlags(268435456);
                data = Uri.fromFile(file);
            }

            // The package-archive MIME type makes the system route this intent to the package
            // installer.
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            this.getContext().startActivity(intent);
        }

        @Override
        public void onCreate( Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.alert_upgrade);
            TextView contentView = (TextView) this.findViewById(ViewIds.content);
            Intrinsics.checkNotNullExpressionValue(contentView, "content");
            contentView.setText(this.upgradeDesc);
            ((TextView) this.findViewById(ViewIds.cancelButton)).setOnClickListener((View.OnClickListener) (new DownloadClickListener(0, this)));
            ((TextView) this.findViewById(ViewIds.confirmButton)).setOnClickListener((View.OnClickListener) (new DownloadClickListener(1, this)));
        }

        public UpgradeDialog( Context context, String upgradeDesc, String apkUrl) {
            super(context);
            Intrinsics.checkNotNullParameter(context, "context");

            Intrinsics.checkNotNullParameter(upgradeDesc, "upgradeDesc");

            Intrinsics.checkNotNullParameter(apkUrl, "apkUrl");

            this.upgradeDesc = upgradeDesc;
            this.apkUrl = apkUrl;
        }

        public static final void triggerDownload( UpgradeDialog dialog) {
            dialog.startDownload();
        }

        public static final void installApkFrom( UpgradeDialog dialog,  File file) {
            dialog.installApk(file);
        }
    }
}
