/*
 * Sets the version the backend reports through a system property, starts MainActivity and looks
 * for the upgrade dialog. Confirming the dialog starts the download. Its button shows progress and
 * stays disabled, then the dialog closes and an install Intent is started for the saved file.
 * Another test opens the dialog directly with a download that cannot succeed, to show the retry
 * state. Each test clears the property afterwards, so the other test classes see no upgrade.
 */
package com.zenrario.icoder;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import app.ui.upgrade.AppUpgradeManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The upgrade check after the splash, the download with its progress, the install Intent, and a failed download. */
public class UpgradeTest extends AppTestBase {

    @After
    public void noUpgrade() {
        System.clearProperty("backend.upgrade.version");
    }

    /**
     * Returns the latest dialog only when it is an upgrade dialog that is still showing, so a
     * closed dialog or some other dialog counts as none.
     */
    private static Dialog upgradeDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AppUpgradeManager.UpgradeDialog && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void newerVersionShowsDialogAndConfirmDownloadsAndInstalls() {
        // Any value that the app treats as newer than its own version makes the start-up check
        // offer the upgrade.
        System.setProperty("backend.upgrade.version", "1.0.5");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> upgradeDialog() != null);
        Dialog dialog = upgradeDialog();
        assertEquals("发现新版本 1.0.5", ((TextView) dialog.findViewById(R.id.content)).getText().toString());

        TextView confirm = dialog.findViewById(R.id.confirmButton);
        confirm.performClick();
        assertEquals("下载中", toast());
        // Straight after the click, the button shows progress and is disabled until the download
        // ends.
        assertTrue(confirm.getText().toString().startsWith("下载："));
        assertFalse(confirm.isEnabled());

        // Closing the dialog marks the end of the download, and the last progress shown is 100%.
        waitUntil(() -> !dialog.isShowing());
        assertEquals("下载：100%", confirm.getText().toString());
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.zenrario.icoder.WZFileProvider", install.getData().getAuthority());
        // The file must exist with some bytes in the app's external cache, where the install
        // Intent's content URI points.
        assertTrue(new File(activity.getExternalCacheDir(), "Download/earn_money_download.apk").length() > 0);
    }

    @Test
    public void aTwoDigitPartCountsAsNewer() {
        // Compared as text, "1.0.10" sorts before "1.0.4", but compared part by part 10 > 4, and
        // the test expects it to count as newer.
        System.setProperty("backend.upgrade.version", "1.0.10");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> upgradeDialog() != null);
        assertEquals("发现新版本 1.0.10", ((TextView) upgradeDialog().findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void failedDownloadOffersRetry() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the dialog directly with a URL on loopback port 1, so the download fails instead
        // of reaching the backend.
        AppUpgradeManager.INSTANCE.showUpgradeDialog(activity, "新版本", "http://127.0.0.1:1/earn.apk");
        Dialog dialog = upgradeDialog();
        TextView confirm = dialog.findViewById(R.id.confirmButton);
        confirm.performClick();
        waitUntil(() -> "重试".contentEquals(confirm.getText()));
        assertEquals("出错了，请检查网络重试，或到应用商店进行升级", ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.content).getVisibility());
        assertTrue(confirm.isEnabled());
    }

    @Test
    public void noDialogWhenTheVersionIsNotNewer() throws Exception {
        System.setProperty("backend.upgrade.version", "1.0.4");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> activity.fakeSplash.getVisibility() == View.GONE);
        // Moves the looper clock and real time forward together for about 1.5 s, so a delayed
        // check or a late network reply would have had time to show a dialog.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            advance(50);
            Thread.sleep(50);
        }
        assertEquals(null, upgradeDialog());
    }
}
