/*
 * Exercises the early check-in screen against the test server. open builds the activity and waits
 * for the participant count, paySheet taps the main button and returns the latest dialog, and
 * texts gathers visible text from a view tree. The paid path tops up the balance through an admin
 * call, pays, checks that the countdown ticks and visits the record screen. It then moves the
 * server clock past the countdown to check in, and undoes the clock shift in finally.
 */
package com.zenrario.icoder.module.checkin;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Early check-in challenge, started by its Intent (nothing in the app starts it). The stand-in opens the
 * check-in window at 05:00-08:00 of the day after paying; the test lets the stand-in's clock pass to it.
 */
@Config(qualifiers = "h1600dp")
public class CheckInTest extends AppTestBase {

    /**
     * Depth-first walk that appends the text of each visible TextView; only a TextView's own
     * visibility is checked, so children of a hidden group are still collected. Returns out so
     * that calls can be chained.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    CheckInActivity open() {
        CheckInActivity activity = Robolectric.buildActivity(CheckInActivity.class).setup().get();
        // The participant count text arrives after a server load, so waiting on it means the
        // screen's state is loaded.
        waitUntil(() -> activity.userCount.getText().toString().startsWith("当前有"));
        return activity;
    }

    Dialog paySheet(CheckInActivity activity) {
        // The main button opens the plan sheet, and ShadowDialog.getLatestDialog returns the
        // dialog created most recently, which is this sheet.
        activity.mainButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    @Test
    public void payWithBalanceThenCountdownRulesAndRecord() throws Exception {
        String admin = login("13800000000");
        // The user's id is needed for the admin top-up further down.
        String id = call(login("13712349030"), "/api/userinfo").getJSONObject("data").getString("id");
        CheckInActivity activity = open();
        assertEquals("早起打卡", activity.toolbarTitle.getText().toString());
        assertEquals("支付1元参与挑战", activity.mainButton.getText().toString());
        assertEquals("明早5:00-8:00打卡，瓜分未打卡者的挑战金", activity.tips.getText().toString());

        // rules dialog
        activity.ruleBtn.performClick();
        // The rules text loads asynchronously, so the wait holds until the latest dialog has a
        // ruleText view.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ruleText) != null);
        String rules = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.ruleText)).getText().toString();
        assertTrue(rules, rules.startsWith("1. 今天支付挑战金") && rules.contains("\n2. 打卡成功的人瓜分"));
        // Dismisses the rules dialog before the pay sheet is opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();

        // the pay sheet offers the stand-in's three plans; with no balance the stand-in refuses
        Dialog sheet = paySheet(activity);
        // A confirm with no plan picked is refused with a toast naming 1.00元, the amount of the
        // first plan.
        assertTrue(texts(sheet.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("1元挑战（1.00元）", "5元挑战（5.00元）", "10元挑战（10.00元）")));
        sheet.findViewById(R.id.positiveButton).performClick();
        waitForToast("余额不足，需要1.00元，请先充值");
        // A refused payment leaves the button text unchanged.
        assertEquals("支付1元参与挑战", activity.mainButton.getText().toString());

        // after a top-up the plan is paid from the balance and the button counts down to the window
        call(admin, "/api/admin/user/cash", "userId", id, "cash", "5");
        sheet = paySheet(activity);
        sheet.findViewById(R.id.positiveButton).performClick();
        waitForToast("支付成功，记得准时打卡");
        waitUntil(() -> activity.mainButton.getText().toString().startsWith("打卡倒计时："));
        // While counting down, the button can't be clicked.
        assertFalse(activity.mainButton.isClickable());
        String before = activity.mainButton.getText().toString();
        assertTrue(before, before.matches("打卡倒计时：\\d+时 \\d+分 \\d+秒"));
        // Two seconds of clock time must change the seconds field, which shows the countdown
        // ticks.
        advance(2000);
        assertTrue(!before.equals(activity.mainButton.getText().toString()));
        assertTrue(activity.userCount.getText().toString().matches("当前有[1-9]\\d*人参与打卡挑战"));

        activity.challengeRecord.performClick();
        assertEquals(ChallengeRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ChallengeRecordActivity record = Robolectric.buildActivity(ChallengeRecordActivity.class).setup().get();
        waitUntil(() -> texts(record.recordList, new ArrayList<>()).contains("待打卡"));
        List<String> shown = texts(record.recordList, new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("记得准时打卡哦", "坚持早起，赢取奖金")));
        // One challenge with 1 yuan invested, shown as a decimal string.
        assertEquals("1.0", record.investCountView.getText().toString());
        assertEquals("1", record.challengeCountView.getText().toString());

        // once the window opens the screen offers the check-in (status 2), and checking in shows it done (status 3)
        String[] hms = before.replaceAll("[^0-9 ]", "").trim().split("\\s+");
        long wait = Long.parseLong(hms[0]) * 3600 + Long.parseLong(hms[1]) * 60 + Long.parseLong(hms[2]) + 60;
        // passTime moves the server's clock, and a fresh activity is opened so it reloads its
        // status at the new time.
        server.passTime(wait);
        try {
            CheckInActivity window = open();
            assertEquals("打卡", window.mainButton.getText().toString());
            window.mainButton.performClick();
            waitForToast("打卡成功");
            waitUntil(() -> "打卡完成".equals(window.mainButton.getText().toString()));
            assertFalse(window.mainButton.isClickable());
        } finally {
            // Moving the clock back by the same amount restores it even when an assertion fails,
            // so other tests see the normal time.
            server.passTime(-wait);
        }
    }

    @Test
    public void loggedOutPayIsRefused() {
        // Without a login, the pay sheet's confirm asks the user to log in instead of naming a
        // balance.
        CheckInActivity activity = open();
        assertEquals("支付1元参与挑战", activity.mainButton.getText().toString());
        paySheet(activity).findViewById(R.id.positiveButton).performClick();
        waitForToast("请先登录");
    }
}
