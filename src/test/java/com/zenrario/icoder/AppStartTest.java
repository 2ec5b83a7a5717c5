/*
 * Covers start-up. restartApp builds a new Application on the same storage to show that a saved
 * token comes back, or that none means logged out. Other checks cover loading of the WeChat app
 * id, analytics events on resume and pause, and screen scaling to a 375 by 667 design. The login
 * screen's status bar must be transparent with dark text.
 */
package com.zenrario.icoder;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.View;

import com.umeng.analytics.MobclickAgent;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;
import com.zenrario.icoder.module.my.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.main.base.ScreenAdapter;
import app.session.UserSession;
import app.wechat.WeChatHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Restoring the login at start, the WeChat app id, page analytics, screen scaling and status bar. */
public class AppStartTest extends AppTestBase {

    /** A new start of the process: a new Application on the same storage. */
    private static void restartApp() {
        // attachBaseContext comes before onCreate, as the system does it, so onCreate can read the
        // stored preferences.
        EarnUnionApplication app = new EarnUnionApplication();
        app.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        app.onCreate();
    }

    private static MyFragment openMyTab() {
        // Selecting the My tab in the bottom bar picks the fragment at the index getTabIndex gives
        // for TAB_MY.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.bottomNavigationView.setSelectedItemId(R.id.navigation_my);
        return (MyFragment) activity.fragments.get(activity.getTabIndex("TAB_MY"));
    }

    @Test
    public void savedLoginIsRestoredOnANewStart() throws Exception {
        String token = login("13712340101");
        // Only the in-memory token is cleared, so after the restart it can come only from storage.
        UserSession.token = null;
        restartApp();
        assertEquals(token, UserSession.token);

        MyFragment my = openMyTab();
        waitUntil(() -> "用户0101".contentEquals(my.userName.getText()));
        // The invitation code is read straight from the server with the same token, so the check
        // does not depend on seed data.
        assertEquals("邀请码：" + call(token, "/api/userinfo").getJSONObject("data").getString("invitationCode"),
                my.invitedCode.getText().toString());
    }

    @Test
    public void withoutSavedTokenTheAppOpensLoggedOut() {
        restartApp();
        assertNull(UserSession.token);
        MyFragment my = openMyTab();
        waitUntil(() -> "点击登录".contentEquals(my.userName.getText()));
    }

    @Test
    public void wechatAppIdIsLoadedAtStart() {
        // A placeholder is set first, so the wait only passes once start-up has replaced it.
        WeChatHelper.appId = "YOUR_WECHAT_APP_ID";
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> "wx_stand_in_app_id".equals(WeChatHelper.appId));
    }

    @Test
    public void pagesReportResumeAndPauseAndAreScaledToTheDesign() {
        MobclickAgent.pageEvents.clear();
        ScreenAdapter.scale = 0; // computed again from this screen
        ActivityController<PhoneNumLoginActivity> controller = Robolectric.buildActivity(PhoneNumLoginActivity.class).setup();
        controller.pause();
        String name = PhoneNumLoginActivity.class.getName();
        assertEquals(Arrays.asList("resume " + name, "pause " + name), MobclickAgent.pageEvents);

        DisplayMetrics app = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        DisplayMetrics screen = controller.get().getResources().getDisplayMetrics();
        // The smaller of short side / 375 and long side / 667. For a 750×1334 screen both give 2,
        // so the scale is 2.
        float scale = Math.min(Math.min(app.widthPixels, app.heightPixels) / 375f, Math.max(app.widthPixels, app.heightPixels) / 667f);
        assertEquals(scale, ScreenAdapter.scale, 0.0001f);
        assertEquals(scale, app.density, 0.0001f);
        assertEquals(scale, screen.density, 0.0001f);
        // densityDpi follows the scale as 160 dpi per unit of density, so a scale of 2 gives 320.
        assertEquals((int) (160 * scale), screen.densityDpi);

        // initImmersionBar: transparent status bar with dark text on the login screen
        assertEquals(Color.TRANSPARENT, controller.get().getWindow().getStatusBarColor());
        assertTrue((controller.get().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
