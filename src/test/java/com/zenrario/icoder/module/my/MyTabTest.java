/*
 * Exercises the My tab through MyTabBase.openMyTab. Logged out, it checks the placeholders and
 * that every listed entry sends the user to the phone login, while the official-account banner
 * starts nothing. Logged in, it checks the profile, balances, credit and the unread message badge;
 * for the admin account, it checks the admin entries. Further tests open the official QR preview
 * and save it once storage permission is granted, and check that the official-account dialog shows
 * on the first entry to the orders list but not again. A last test sets an inviter code through
 * InviteFriendActivity and checks the inviter's name after a resume.
 */
package com.zenrario.icoder.module.my;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zenrario.icoder.R;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Profile, balances and badges; official-account QR; set my inviter. */
public class MyTabTest extends MyTabBase {

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one request.
     * Calls must pair one for one with clicks, and null means nothing was started.
     */
    private Intent nextStarted() {
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void loggedOutShowsPlaceholdersAndEveryEntryButTheQrOpensLogin() {
        MyFragment my = openMyTab();
        assertEquals("点击登录", my.userName.getText().toString());
        assertEquals("让您在家就能挣钱", my.invitedCode.getText().toString());
        assertEquals("0", my.jobWithdrawCash.getText().toString());
        assertEquals("0", my.bondWithdrawCash.getText().toString());
        assertEquals(View.GONE, my.manageLayout.getVisibility());
        assertEquals(View.GONE, my.wechatPushLayout.getVisibility());
        // Discards an intent left over from opening the tab, so the loop below reads only the
        // intents its own clicks produce.
        nextStarted();
        for (View entry : new View[]{my.loginLayout, my.userLogo, my.publishJobTextView, my.myJobTextView, my.creditLayout,
                my.openMember, my.myStore, my.fanLayout, my.rechargeLayout, my.bondLayout, my.aboutUsLayout, my.inviteLayout,
                my.jobWithdrawLayout, my.recommendWithdrawLayout, my.balanceWithdrawLayout, my.bondWithdrawLayout,
                my.billLayout, my.bindWeixinLayout, my.myContactsLayout, my.messageLayout}) {
            entry.performClick();
            // An entry that started nothing would make nextStarted return null and fail here on
            // getComponent.
            assertEquals(PhoneNumLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        my.wechatPushLayout.performClick();
        // The banner is hidden while logged out, and clicking it queues no activity.
        assertNull(nextStarted());
    }

    @Test
    public void loggedInShowsProfileBalancesAndNoAdminEntries() throws Exception {
        String token = login("13712340391");
        // The user's own id is read so a second account can send it one chat message; that single
        // message is what the unread badge of 1 below counts.
        String me = String.valueOf(call(token, "/api/userinfo").getJSONObject("data").getInt("id"));
        call(login("13900000001"), "/api/chat/send", "jobId", "1", "targetUserId", me, "messageType", "1", "message", "你好");
        // The second login may have replaced the session token, so it is set back to the first
        // user's before the tab loads.
        app.session.UserSession.token = token;
        MyFragment my = openMyTab();
        waitUntil(() -> my.userName.getText().toString().equals("用户0391"));
        assertEquals("邀请码：" + app.session.UserSession.profile.getInvitationCode(), my.invitedCode.getText().toString());
        assertEquals("0.0", my.jobWithdrawCash.getText().toString());
        assertEquals("信誉等级良好", my.creditGradeTextView.getText().toString());
        assertEquals("100分", my.creditTextView.getText().toString());
        assertEquals("微信：kefu_weixin", my.cooperationWeixin.getText().toString());
        assertEquals(View.VISIBLE, my.memberCard.getVisibility());
        assertEquals(View.GONE, my.manageLayout.getVisibility());
        assertEquals(View.GONE, my.userManageLayout.getVisibility());
        assertEquals(View.VISIBLE, my.inviteArrow.getVisibility());
        assertEquals("1", my.messageCount.getText().toString());
        assertEquals(View.VISIBLE, my.messageCount.getVisibility());

        // Logged in, the avatar opens AboutUsActivity rather than the login screen.
        my.userLogo.performClick();
        assertEquals(AboutUsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void adminSeesTheAdminEntries() throws Exception {
        String admin = login("13800000000");
        MyFragment my = openMyTab();
        waitUntil(() -> my.userName.getText().toString().equals("管理员"));
        // Whether the pending-audit badge shows depends on the live auditCount, so the expectation
        // is derived from it: 0 expects GONE, any other count expects VISIBLE.
        int audits = call(admin, "/api/userinfo").getJSONObject("data").getInt("auditCount");
        assertEquals(audits == 0 ? View.GONE : View.VISIBLE, my.manageCount.getVisibility());
        for (View entry : new View[]{my.userManageLayout, my.complaintLayout, my.reportLayout, my.appealLayout, my.manageLayout}) {
            assertEquals(View.VISIBLE, entry.getVisibility());
        }
    }

    @Test
    public void officialQrBannerPreviewsAndSavesToTheGallery() throws Exception {
        login("13712340392");
        MyFragment my = openMyTab();
        // The banner appears only after the logged-in profile has loaded.
        waitUntil(() -> my.wechatPushLayout.getVisibility() == View.VISIBLE);
        my.wechatPushLayout.performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        waitForToast("长按保存图片");
        View image = preview.findViewById(R.id.previewImage);
        image.performLongClick();
        // Without WRITE_EXTERNAL_STORAGE, the first long press only warns. Granting the permission
        // on the shadow application lets the second long press save.
        waitForToast("需要开启存储权限才能保存图片！");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        image.performLongClick();
        waitForToast("成功保存：\n打开微信扫一扫，从相册选取二维码！");
    }

    @Test
    public void officialDialogOnceADayOnEnteringMyOrders() throws Exception {
        login("13712340394");
        MyFragment my = openMyTab();
        waitUntil(() -> app.session.UserSession.profile != null);
        // Permission is granted before the tap so the dialog's save button can write the image
        // without the permission warning.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        my.myJobTextView.performClick();
        Intent orders = nextStarted();
        // Building the orders screen from the intent the My tab queued is what shows the
        // official-account dialog.
        Robolectric.buildActivity(com.zenrario.icoder.module.task.TaskListActivity.class, orders).setup();
        Dialog official = ShadowDialog.getLatestDialog();
        assertEquals(true, official.isShowing());
        assertEquals("1. 任务单通过、驳回通知\n2. 申诉、投诉结果通知\n3. 高价任务通知\n4. 其他服务通知",
                ((android.widget.TextView) official.findViewById(R.id.descTextView)).getText().toString());
        // Saving both writes the image and dismisses the dialog, as the next assertion checks.
        official.findViewById(R.id.saveButton).performClick();
        waitForToast("成功保存：\n打开微信扫一扫，从相册选取二维码！");
        assertEquals(false, official.isShowing());

        // Built a second time on the same day, the orders screen shows no new dialog, so the
        // latest dialog is still the first one.
        Robolectric.buildActivity(com.zenrario.icoder.module.task.TaskListActivity.class, orders).setup();
        assertEquals(official, ShadowDialog.getLatestDialog());
    }

    @Test
    public void setMyInviter() throws Exception {
        login("13712340393");
        MyFragment my = openMyTab();
        waitUntil(() -> app.session.UserSession.profile != null);
        my.inviteLayout.performClick();
        Intent intent = nextStarted();
        assertEquals(InviteFriendActivity.class.getName(), intent.getComponent().getClassName());
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class, intent).setup().get();
        assertEquals("我的邀请人", invite.toolbarTitle.getText().toString());
        invite.save.performClick();
        // An empty code is rejected before any request is made, and the screen stays open.
        waitForToast("邀请码不能为空");

        invite.inputEditText.setText("A10002");
        invite.save.performClick();
        waitForToast("设置成功");
        assertEquals(true, invite.isFinishing());
        // Pausing and resuming MainActivity makes the tab reload the profile, which brings in the
        // inviter's name and hides the arrow beside the entry.
        main.pause().resume();
        waitUntil(() -> my.inviteUserName.getText().toString().equals("小鹿商家"));
        assertEquals(View.GONE, my.inviteArrow.getVisibility());
    }
}
