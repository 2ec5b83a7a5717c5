/*
 * Tests the newbie-zone screen for a logged-out and a logged-in user. open builds the activity
 * through its full lifecycle and keeps the controller so a test can pause and resume the screen
 * later. It then waits until the job list has three child rows. rows and button find a row's
 * action button by a title inside that row. The logged-in test walks the share task through its
 * states, from to-do to reported, then to claimable and finally done. It answers for WeChat by
 * starting WXEntryActivity with the intent built in wechatAnswer, and checks the server's view
 * through call.
 */
package com.zenrario.icoder.module.jalredor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.module.login.PhoneNumLoginActivity;
import com.zenrario.icoder.wxapi.WXEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Newbie zone: banner and task rows, do (hall tab), share (WeChat answer), claim, logged out to login. */
@Config(qualifiers = "h1600dp")
public class JalreDorTest extends AppTestBase {
    ActivityController<JalreDorActivity> controller;

    /**
     * Returns out so a caller can build and read the list in one expression.
     */
    static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    JalreDorActivity open() {
        controller = Robolectric.buildActivity(JalreDorActivity.class).setup();
        JalreDorActivity activity = controller.get();
        // rows counts attached children of the RecyclerView, not adapter items, so all three rows
        // must be laid out; the tall-screen qualifier on the class makes room for them.
        waitUntil(() -> rows().size() == 3);
        return activity;
    }

    List<View> rows() {
        ViewGroup list = controller.get().findViewById(R.id.jobRecyclerView);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The action button text of the row with this title. */
    TextView button(String title) {
        // The first row whose visible texts contain the exact title wins; an AssertionError is
        // thrown when no row has it.
        for (View row : rows()) if (texts(row, new ArrayList<>()).contains(title)) return row.findViewById(R.id.button);
        throw new AssertionError("no row " + title);
    }

    @Test
    public void loggedOutShowsTasksAndLeadsToLogin() {
        JalreDorActivity activity = open();
        List<String> shown = texts(activity.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.containsAll(List.of("新人专区", "完成新手任务领取奖励", "新手任务", "分享到朋友圈", "分享邀请链接到微信朋友圈，奖励0.30元")));
        // Logged out, the task still shows its to-do label rather than a claim state.
        assertEquals("去完成", button("完成一个悬赏").getText().toString());
        button("分享到朋友圈").performClick();
        // Without a session, the share button sends the user to login instead of sharing.
        assertEquals(PhoneNumLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void doOpensHallShareIsReportedThenClaimed() throws Exception {
        login("13712349028");
        JalreDorActivity activity = open();
        button("完成一个悬赏").performClick();
        Intent hall = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), hall.getComponent().getClassName());
        // The do-task button opens the main screen on the hall tab rather than a task screen.
        assertEquals("TAB_HALL", hall.getStringExtra("EXTRA_KEY_SELECT_TAB"));

        // the share task asks for the share link and hands it to WeChat; WeChat answers through WXEntryActivity
        button("分享到朋友圈").performClick();
        Robolectric.buildActivity(WXEntryActivity.class, wechatAnswer("101webpage1")).setup();
        waitForToast("分享成功~");
        waitUntil(() -> {
            try {
                // Polls the server's newbie task list with the session token until a status 1
                // entry appears; the lambda cannot throw checked exceptions, so they are rethrown
                // unchecked.
                return call(app.session.UserSession.token, "/api/task/freshManTaskByAuth").toString().contains("\"status\":1");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        // The claimable label only appears after a reload, which this pause and resume triggers.
        controller.pause().resume();
        waitUntil(() -> "待领取".equals(button("分享到朋友圈").getText().toString()));
        button("分享到朋友圈").performClick();
        waitForToast("领取成功，获得0.30元");
        waitUntil(() -> "已完成".equals(button("分享到朋友圈").getText().toString()));

        // a claimed task claims nothing more
        button("分享到朋友圈").performClick();
        // Tapping a claimed task leaves it done and claims nothing more.
        assertEquals("已完成", button("分享到朋友圈").getText().toString());
    }

    /** The intent the WeChat app starts the entry activity with after a share (SendMessageToWX.Resp). */
    static Intent wechatAnswer(String transaction) {
        // errCode 0 is the SDK's success code, so the entry activity treats the share as
        // completed.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.transaction = transaction;
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        // toBundle writes the response fields as extras, which are merged with the message extras
        // below into the intent the entry activity reads.
        resp.toBundle(bundle);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, pkg))
                .putExtra("_wxapi_command_type", 2);
    }
}
