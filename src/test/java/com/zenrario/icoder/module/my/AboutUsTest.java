/*
 * Tests the about-us screen reached from the My tab, following each click into the next activity
 * with MyTabBase's tap and started helpers. One test covers the version text, the terms link,
 * feedback input checks and logout. The other covers account deletion behind a confirm dialog,
 * checked both in the local session and on the server.
 */
package com.zenrario.icoder.module.my;

import android.app.Dialog;
import android.view.ViewGroup;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.GeneralWebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.ids.PreferenceStore;
import app.session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Version, terms, feedback, logout and account deletion. */
public class AboutUsTest extends MyTabBase {

    @Test
    public void aboutUsFeedbackAndLogout() throws Exception {
        login("13712340501");
        openMyTab();
        AboutUsActivity about = tap(m -> m.aboutUsLayout, AboutUsActivity.class).get();
        assertEquals("v1.0.4", about.versionNameTextView.getText().toString());
        about.serviceTextView.performClick();
        assertEquals("http://portal.example/service", started(about, GeneralWebViewActivity.class).getIntent().getStringExtra("EXTRA_KEY_URL"));

        about.feedback.performClick();
        FeedbackActivity feedback = started(about, FeedbackActivity.class).get();
        assertEquals("用户反馈", feedback.toolbarTitle.getText().toString());
        // The submit button is found as the second child of the feedback field's parent, so this
        // index depends on the form layout.
        ViewGroup form = (ViewGroup) feedback.feedbackEditText.getParent();
        form.getChildAt(1).performClick();
        // The empty-content check toasts at once, so toast() is read immediately without waiting.
        assertEquals("反馈内容不能为空哦~", toast());
        type(feedback.feedbackEditText, "希望多一些任务");
        form.getChildAt(1).performClick();
        waitForToast("提交成功啦~");

        about.logout.performClick();
        assertTrue(about.isFinishing());
        assertNull(UserSession.token);
        // isEmpty covers both a removed and a blanked stored token.
        assertTrue(android.text.TextUtils.isEmpty(PreferenceStore.getInstance().getValue(PreferenceStore.loginTokenKey)));
    }

    @Test
    public void deleteAccountAsksFirstThenClearsTheSession() throws Exception {
        String token = login("13712340502");
        openMyTab();
        // The user logo opens the same about-us screen as the about-us row.
        AboutUsActivity about = tap(m -> m.userLogo, AboutUsActivity.class).get();
        about.unregister.performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("账号注销后，账户的信息将全部删除，确认注销？", ((android.widget.TextView) alert.findViewById(R.id.desc)).getText().toString());
        // Showing the dialog alone must not touch the session; deletion only happens on confirm.
        assertEquals(token, UserSession.token);
        alert.findViewById(R.id.confirmButton).performClick();
        waitForToast("账号已注销");
        assertTrue(about.isFinishing());
        assertNull(UserSession.token);
        // The old token is rejected by the server afterwards, so the account is gone remotely, not
        // only locally.
        assertTrue(call(token, "/api/userinfo").getInt("code") != 0);
    }
}
