/*
 * Builds a rejected task with a complaint between a publisher and a taker, adds the taker's appeal
 * message and signs in as the admin. From the My tab, the admin opens the appeal list, where the
 * appeal shows its title and one unread message. The appeal opens in the chat screen in admin
 * mode, and its first action brings up the judge dialog. Submitting a reason must end with the
 * judge-done toast.
 */
package com.zenrario.icoder.module.chat;

import android.view.View;
import android.widget.TextView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.CollectInfoAlert;
import com.zenrario.icoder.module.my.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** The admin's appeal list, the conversation in admin mode and the judge dialog. */
public class AdminAppealTest extends AppTestBase {

    @Test
    public void appealListChatAndJudge() throws Exception {
        // Each login replaces UserSession.token, so the admin signed in last is the app's user.
        // The earlier tokens are kept only for direct calls.
        String publisher = login("13900000001");
        String taker = login("13718660007");
        MessageCentreTest.rejectedWithComplaint(publisher, taker);
        // messageType 2 sends the message as an appeal and not as a plain chat.
        call(taker, "/api/chat/send", "jobId", "3", "targetUserId", "2", "message", "申诉理由0007", "messageType", "2");
        login("13800000000");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my);
        // Index 4 is the My tab's fragment.
        MyFragment my = (MyFragment) main.fragments.get(4);
        waitUntil(() -> my.appealLayout.getVisibility() == View.VISIBLE);
        my.appealLayout.performClick();
        AdminManageAppealListActivity appeals = MessageCentreTest.next(main);
        assertEquals("申诉", appeals.toolbarTitle.getText().toString());
        waitUntil(() -> appeals.listView.getChildCount() > 0);
        View row = appeals.listView.getChildAt(0);
        assertEquals("申诉：填写五道题的问卷", ((TextView) row.findViewById(R.id.title)).getText().toString());
        // The single appeal message sent above is the one unread.
        assertEquals("1", ((TextView) row.findViewById(R.id.noReadCount)).getText().toString());

        row.performClick();
        ChatActivity chat = MessageCentreTest.next(appeals);
        // Position 1 is the first message after the tips row. "L:" means it is drawn on the left,
        // as a message from the other side.
        waitUntil(() -> "L:申诉理由0007".equals(ChatTest.shown(chat, 1)));
        assertEquals("申诉处理中，等待管理员判定", chat.tips);
        chat.action1.performClick();
        CollectInfoAlert judge = (CollectInfoAlert) ShadowDialog.getLatestDialog();
        assertEquals("判定", judge.title.getText().toString());
        // The judge dialog's cancel button decides for the publisher.
        assertEquals("悬赏人胜", judge.cancelButton.getText().toString());
        judge.collectEditText.setText("截图符合要求");
        judge.confirmButton.performClick();
        waitForToast("判定完成");
    }
}
