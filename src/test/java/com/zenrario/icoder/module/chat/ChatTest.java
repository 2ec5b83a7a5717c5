/*
 * Tests the task chat screen against the shared backend. Each test first builds a rejected task
 * with a complaint, then adds messages through direct calls as the other party. shown reads a
 * message's text and side at an adapter position, and sender reads the name shown there. The tests
 * cover text, image and empty sends, loading an older page by pull, a publisher passing an appeal,
 * and the 10 s refresh. The refresh runs only while the activity is started and only when the
 * looper clock is moved forward.
 */
package com.zenrario.icoder.module.chat;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.module.task.TaskDetailTest;
import com.zenrario.icoder.common.view.SimpleAlert;
import com.zenrario.icoder.module.task.PublishTaskManageActivity;
import com.zenrario.icoder.module.task.TaskDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;



import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A task chat (text, image, toolbar icon) and an appeal passed by the publisher; the 10 s refresh. */
public class ChatTest extends AppTestBase {

    /**
     * The ids come in as strings from the backend's JSON and are passed as int extras. The job id
     * is always 3.
     */
    static ActivityController<ChatActivity> chat(String targetUserId, int type, String jobDoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("EXTRA_TARGET_USER_ID", Integer.parseInt(targetUserId)).putExtra("EXTRA_MESSAGE_TYPE", type)
                .putExtra("EXTRA_JOB_DO_ID", Integer.parseInt(jobDoId)).putExtra("EXTRA_JOB_ID", 3);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    /** The text of the message shown at this adapter position (position 0 is the tips row), on whichever side it is drawn. */
    static String shown(ChatActivity chat, int position) {
        // Returns null while the position has no bound holder. Right-side text is checked first,
        // then a right-side image, and anything else is read as left-side text.
        ChatActivity.ChatAdapter.MessageHolder h = (ChatActivity.ChatAdapter.MessageHolder) chat.recyclerView.findViewHolderForAdapterPosition(position);
        return h == null ? null : (h.contentRight.getVisibility() == View.VISIBLE ? "R:" + h.contentRight.getText()
                : h.imageRight.getVisibility() == View.VISIBLE ? "R:image" : "L:" + h.contentLeft.getText());
    }

    /** The sender's name shown at this adapter position, on the side the message is drawn ("" when that name view is hidden). */
    static String sender(ChatActivity chat, int position) {
        // The side is chosen by whether the right avatar is visible. A missing holder is not
        // checked here.
        ChatActivity.ChatAdapter.MessageHolder h = (ChatActivity.ChatAdapter.MessageHolder) chat.recyclerView.findViewHolderForAdapterPosition(position);
        TextView name = h.userAvatarRight.getVisibility() == View.VISIBLE ? h.nameRight : h.nameLeft;
        return name.getVisibility() == View.VISIBLE ? name.getText().toString() : "";
    }

    @Test
    public void textImageAndToolbarIcon() throws Exception {
        String publisher = login("13900000001");
        String taker = login("13718620002");
        String takerId = MessageCentreTest.rejectedWithComplaint(publisher, taker);
        // The publisher's message reaches the taker, who is the user signed in last.
        call(publisher, "/api/chat/send", "jobId", "3", "targetUserId", takerId, "message", "你好", "messageType", "1");

        ChatActivity chat = chat("2", 1, "0").get();
        assertEquals("聊天", chat.toolbarTitle.getText().toString());
        waitUntil(() -> "L:你好".equals(shown(chat, 1)));
        TextView tips = chat.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zenrario.icoder.R.id.tips);
        assertEquals("请文明沟通，不要在聊天中交易", tips.getText().toString());

        ViewGroup bar = (ViewGroup) chat.editText.getParent();
        // Child 2 of the input bar is the send button, and child 0 further down is the image
        // picker.
        bar.getChildAt(2).performClick();
        waitForToast("聊天内容不能为空");
        chat.editText.setText("好的，马上改");
        bar.getChildAt(2).performClick();
        // The newest message takes position 1, right after the tips row, and pushes the earlier
        // one down to position 2.
        waitUntil(() -> "R:好的，马上改".equals(shown(chat, 1)));
        assertEquals("", chat.editText.getText().toString());
        assertEquals("L:你好", shown(chat, 2));

        bar.getChildAt(0).performClick();
        TaskDetailTest.pickImage(chat, TaskDetailTest.imageFile("photo.jpg"));
        waitForToast("上传中..");
        waitUntil(() -> "R:image".equals(shown(chat, 1)));
        // Messages come back newest first, so the image is at position 1.
        assertEquals(3, chat.messages.size());
        // Both of the taker's own messages carry the taker's name.
        assertEquals("用户0002", sender(chat, 1));
        assertEquals("用户0002", sender(chat, 2));

        chat.action2.performClick();
        assertEquals(TaskDetailActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pullLoadsTheOlderPage() throws Exception {
        String publisher = login("13900000001");
        String taker = login("13718620010");
        String takerId = MessageCentreTest.rejectedWithComplaint(publisher, taker);
        // 21 messages are one more than the first page of 20 holds.
        for (int i = 1; i <= 21; i++) {
            call(publisher, "/api/chat/send", "jobId", "3", "targetUserId", takerId, "message", "第" + i + "条", "messageType", "1");
        }
        ChatActivity chat = chat("2", 1, "0").get();
        waitUntil(() -> chat.messages.size() == 20 && "L:第21条".equals(shown(chat, 1)));

        // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
        // reflection fires the refresh as a pull would.
        java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(chat.swipeRefreshLayout)).onRefresh();
        waitUntil(() -> chat.messages.size() == 21);
        // The oldest message is added at the end of the list, while the newest stays at position
        // 1.
        assertEquals("第1条", chat.messages.get(20).message);
        assertEquals("L:第21条", shown(chat, 1));
    }

    @Test
    public void publisherPassesAnAppeal() throws Exception {
        String taker = login("13718620003");
        String publisher = login("13900000001");
        String takerId = MessageCentreTest.rejectedWithComplaint(publisher, taker);
        // The taker's appeal goes to user 2. If it was accepted, jobDoId is read from the first
        // row of the publisher's appeal list.
        String doId = call(taker, "/api/chat/send", "jobId", "3", "targetUserId", "2", "message", "我填的是对的", "messageType", "2")
                .getString("code").equals("0") ? call(publisher, "/api/chat/chatList?messageType=2").getJSONObject("data")
                .getJSONArray("list").getJSONObject(0).getString("jobDoId") : "";

        ChatActivity chat = chat(takerId, 2, doId).get();
        assertEquals("申诉", chat.toolbarTitle.getText().toString());
        // The wait needs both the appeal action label and the taker's message, since they can
        // arrive separately.
        waitUntil(() -> "通过".equals(chat.action1.getText().toString()) && "L:我填的是对的".equals(shown(chat, 1)));
        chat.action1.performClick();
        SimpleAlert confirm = (SimpleAlert) ShadowDialog.getLatestDialog();
        assertEquals("确认通过发放奖励吗？", confirm.desc.getText().toString());
        confirm.confirmButton.performClick();
        waitForToast("审核通过，赏金已发放");

        chat.action2.performClick();
        // For the publisher, the second action opens the task management screen instead of the
        // task detail.
        assertEquals(PublishTaskManageActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshesEveryTenSecondsWhileStarted() throws Exception {
        String publisher = login("13900000001");
        String taker = login("13718630004");
        String takerId = MessageCentreTest.rejectedWithComplaint(publisher, taker);
        ActivityController<ChatActivity> controller = chat("2", 1, "0");
        ChatActivity chat = controller.get();
        // Non-empty tips mean the first load has ended, so the message sent next can only arrive
        // through a refresh.
        waitUntil(() -> chat.tips.length() > 0);

        call(publisher, "/api/chat/send", "jobId", "3", "targetUserId", takerId, "message", "还在吗", "messageType", "1");
        // 9 s of looper time is short of the 10 s period. The sleep lets any request in flight
        // finish, and advance(0) runs what it posted.
        advance(9_000);
        Thread.sleep(300);
        advance(0);
        assertEquals(0, chat.messages.size());
        // The tenth second reaches the period, and the refresh brings the message in.
        advance(1_000);
        waitUntil(() -> "L:还在吗".equals(shown(chat, 1)));

        // After pause and stop, 20 s of looper time must bring no refresh, so the list keeps its
        // one message.
        controller.pause().stop();
        call(publisher, "/api/chat/send", "jobId", "3", "targetUserId", takerId, "message", "人呢", "messageType", "1");
        advance(20_000);
        Thread.sleep(300);
        advance(0);
        assertEquals(1, chat.messages.size());
    }
}
