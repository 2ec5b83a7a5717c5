/*
 * Drives the message centre end to end against the test server. A helper seeds a
 * rejected-with-complaint submission on task 3, then chat messages go both ways. The test opens
 * the My tab and follows each started intent: into the centre, the task chat list and a chat, then
 * into the appeal list, where an appeal is revoked. The next helper turns an activity's last
 * started intent into a live activity, so each tap is followed by next on the activity that fired
 * it. waitUntil polls for the asynchronous loads before views are read.
 */
package com.zenrario.icoder.module.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.module.my.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The message centre's unread counts, the conversation lists, revoking an appeal, a row opening its chat. */
public class MessageCentreTest extends AppTestBase {

    /** A taker's submission to seed task 3, rejected by the seed publisher with a complaint; returns the taker's user id. */
    static String rejectedWithComplaint(String publisher, String taker) throws Exception {
        // The sign-up reply's data.id is the submission id that the reject call below needs, so
        // sign-up, commit and reject run in this order.
        String doId = call(taker, "/api/job/jobSignUp", "job_id", "3").getJSONObject("data").getString("id");
        call(taker, "/api/job/jobCommit", "job_id", "3", "step_list", "[{\"stepType\":6,\"userAnswer\":\"小明\"}]");
        // isComplaint 1 makes this a complaint; the test below then expects complaintChatNum to
        // read 1.
        call(publisher, "/api/job/reject", "id", doId, "reason", "信息填写不对", "isComplaint", "1");
        // The taker's own id is read back so the publisher's chat message can target it.
        return call(taker, "/api/userinfo").getJSONObject("data").getString("id");
    }

    /**
     * Reads the intent the given activity started last and builds that intent's target class with
     * the intent itself, so extras such as a job id reach it; the unchecked casts let callers
     * assign straight to the expected activity type, and a wrong type fails at the caller.
     */
    static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) shadowOf(intent).getIntentClass(), intent).setup().get();
    }

    /** The first list row the user sees, once laid out. */
    static View row(ListView list) {
        // getChildAt counts only laid-out children, so skipping the header count gives the first
        // data row, or null before layout.
        View row = list.getChildAt(list.getHeaderViewsCount());
        // A child without a title view is not a data row, so null is returned and a polling
        // waitUntil keeps waiting.
        return row != null && row.findViewById(R.id.title) != null ? row : null;
    }

    @Test
    public void countsListsRevokeAndOpenChat() throws Exception {
        String publisher = login("13900000001");
        String taker = login("13718610001");
        String takerId = rejectedWithComplaint(publisher, taker);
        // These two messages are what the centre counts and what the task list shows; the
        // publisher's text becomes the row's latest line.
        call(publisher, "/api/chat/send", "jobId", "3", "targetUserId", takerId, "message", "请重新提交", "messageType", "1");
        call(taker, "/api/chat/send", "jobId", "3", "targetUserId", "2", "message", "我已按要求填写", "messageType", "2");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting the My item brings up fragment index 4, whose message layout opens the centre.
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my);
        ((MyFragment) main.fragments.get(4)).messageLayout.performClick();
        MessageManagerActivity centre = next(main);
        // The counts arrive from an asynchronous load, so the badge is awaited before its text is
        // read.
        waitUntil(() -> centre.taskChatNum.getVisibility() == View.VISIBLE);
        assertEquals("1", centre.taskChatNum.getText().toString());
        assertEquals("1", centre.complaintChatNum.getText().toString());
        // The appeal badge stays hidden, yet the appeal list opened below still holds one row.
        assertEquals(View.GONE, centre.appealChatNum.getVisibility());

        ((View) centre.taskChatNum.getParent()).performClick();
        // The badge's parent is the clickable entry, and the centre is the activity that starts
        // the list.
        MessageListActivity tasks = next(centre);
        assertEquals("悬赏聊天", tasks.toolbarTitle.getText().toString());
        waitUntil(() -> tasks.messages.size() == 1 && row(tasks.listView) != null);
        View row = row(tasks.listView);
        assertEquals("小鹿商家", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("请重新提交", ((TextView) row.findViewById(R.id.desc)).getText().toString());
        // action2 shows the verdict followed by the rejection reason given above.
        assertEquals("未通过：信息填写不对", ((TextView) row.findViewById(R.id.action2)).getText().toString());
        row.performClick();
        ChatActivity chat = next(tasks);
        assertEquals("聊天", chat.toolbarTitle.getText().toString());
        // The chat gets job id 3 from the row's intent.
        assertEquals(3, chat.jobId);

        ((View) centre.appealChatNum.getParent()).performClick();
        MessageListActivity appeals = next(centre);
        waitUntil(() -> appeals.messages.size() == 1 && row(appeals.listView) != null);
        // In the appeal list action2 is the revoke button; its text changes in place after a
        // revoke, so this same view is polled below.
        TextView revoke = row(appeals.listView).findViewById(R.id.action2);
        assertEquals("撤销", revoke.getText().toString());
        revoke.performClick();
        waitForToast("已撤销");
        waitUntil(() -> "申诉已撤销".equals(revoke.getText().toString()));
    }
}
