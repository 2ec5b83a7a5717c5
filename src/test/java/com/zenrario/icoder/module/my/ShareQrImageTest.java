/*
 * Checks sharing a task as a QR poster from TaskDetailActivity. Logged out, the share icon toasts
 * and starts the login screen. Logged in, it starts ShareQrImageActivity, whose poster shows task
 * 2's id and texts, and whose share sheet closes when WeChat is chosen. detail builds the detail
 * screen for a job id and waits for its header data.
 */
package com.zenrario.icoder.module.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;
import com.zenrario.icoder.module.task.TaskDetailActivity;
import com.zenrario.icoder.module.task.TaskDetailTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a task as a QR poster from its detail. */
public class ShareQrImageTest extends AppTestBase {

    static TaskDetailActivity detail(int id) {
        TaskDetailActivity a = Robolectric.buildActivity(TaskDetailActivity.class, new Intent().putExtra("EXTRA_JOB_ID", id)).setup().get();
        // headerData is set once the job detail answers; views read before then would hold empty
        // text.
        waitUntil(() -> a.headerData != null);
        return a;
    }

    @Test
    public void shareIconOpensThePosterAndSharesToWeChat() throws Exception {
        TaskDetailActivity out = detail(2);
        out.toolbarShare.performClick();
        waitForToast("请先登录");
        assertEquals(PhoneNumLoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        login("13712340032");
        TaskDetailActivity a = detail(2);
        a.toolbarShare.performClick();
        // The poster is built from the intent the detail queued, so it receives the same extras
        // the app passes.
        ShareQrImageActivity poster = Robolectric.buildActivity(ShareQrImageActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        waitUntil(() -> "悬赏ID：2".equals(poster.taskID.getText().toString()));
        assertEquals("关注公众号并回复1", poster.taskTitle.getText().toString());
        assertEquals("邀请你一起赚钱", poster.moneyTipsTv.getText().toString());

        poster.toShareTv.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        poster.shareDialog.weChatShareLL.performClick();
        // Choosing WeChat dismisses the sheet before the share request runs.
        assertFalse(sheet.isShowing());
        // Idling the main looper runs the work the share queued, so the button label and the SDK's
        // refusal log can be checked afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("立即邀请", poster.toShareTv.getText().toString());
        // WeChat is absent: the SDK refuses the request.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed")));
    }
}
