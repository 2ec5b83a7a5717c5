/*
 * Drives the worker's order list end to end, starting with setup made by direct API calls. A
 * publisher posts two live jobs through PublishFixture, and the worker signs up to both, submits
 * job B and has it rejected. The test then reaches TaskListActivity from the My tab. Every row
 * action runs through the activity's own requests, so each check after a click polls for a toast
 * or a list size instead of asserting at once. The row indexes used below depend on the order of
 * the not-passed list: the rejected submission comes before the cancelled sign-ups.
 */
package com.zenrario.icoder.module.task;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.module.chat.ChatActivity;
import com.zenrario.icoder.module.my.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My orders, three tabs; cancel, delete, re-join, resubmit and appeal, each reloading the list. */
public class TaskListTest extends PublishFixture {

    /**
     * Builds row i with no convertView and no parent, so the view reflects the adapter's current
     * data rather than whatever the ListView last laid out.
     */
    static View row(TaskListActivity.MyTaskAdapter adapter, int i) {
        return adapter.getView(i, null, null);
    }

    static TextView action(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void ordersByTabWithTheirActions() throws Exception {
        String publisher = login("13900000001");
        int jobA = PublishFixture.liveJob(publisher, "订单甲");
        int jobB = PublishFixture.liveJob(publisher, "订单乙");
        String worker = login("13751000001");
        call(worker, "/api/job/jobSignUp", "job_id", String.valueOf(jobA));
        // The sign-up answer's data.id is the worker's record for job B, which the publisher's
        // reject call needs; job A's record id is not kept because job A is only handled through
        // the UI.
        int doB = call(worker, "/api/job/jobSignUp", "job_id", String.valueOf(jobB)).getJSONObject("data").getInt("id");
        call(worker, "/api/job/jobCommit", "job_id", String.valueOf(jobB), "step_list", "[{\"stepType\":5,\"userAnswer\":\"http://img/a.png\"}]");
        call(publisher, "/api/job/reject", "id", String.valueOf(doB), "reason", "截图不清楚，请重做", "reasonImgUrl", "http://img/r.png");

        // My tab › 我的接单
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my);
        // Blocks until UserSession.profile has been filled before the My fragment is looked up and
        // its order entry clicked.
        waitUntil(() -> UserSession.profile != null);
        MyFragment my = (MyFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
        my.myJobTextView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TaskListActivity.class.getName(), next.getComponent().getClassName());

        TaskListActivity list = Robolectric.buildActivity(TaskListActivity.class, next).setup().get();
        assertEquals("我的接单", list.toolbarTitle.getText().toString());
        waitUntil(() -> list.doingTasks.size() == 1);
        View doing = row(list.doingAdapter, 0);
        assertEquals("订单甲", ((TextView) doing.findViewById(R.id.taskTitle)).getText().toString());
        assertEquals("取消报名", action(doing, R.id.action1).getText().toString());
        // Cancelling job A takes it off the doing tab, which is why the wait below is for an empty
        // list.
        action(doing, R.id.action1).performClick();
        waitForToast("已取消报名");
        waitUntil(() -> list.doingTasks.isEmpty());

        // not passed: the cancelled sign-up (4) and the rejected submission (5)
        list.tabTaskNotPassed.performClick();
        waitUntil(() -> list.notPassedTasks.size() == 2);
        View rejected = row(list.notPassedAdapter, 0);
        assertEquals("重新提交", action(rejected, R.id.action1).getText().toString());
        assertEquals("查看驳回图片", action(rejected, R.id.taskRejectImageTextView).getText().toString());
        // action2 on the rejected row opens ChatActivity with message type 2, the same messageType
        // the later /api/chat/send call uses.
        action(rejected, R.id.action2).performClick();
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(2, chat.getIntExtra("EXTRA_MESSAGE_TYPE", 0));
        action(rejected, R.id.action1).performClick();
        // action1, 重新提交, starts a screen carrying job B's id as EXTRA_JOB_ID.
        assertEquals(jobB, shadowOf(list).getNextStartedActivity().getIntExtra("EXTRA_JOB_ID", 0));

        View cancelled = row(list.notPassedAdapter, 1);
        assertEquals("删除记录", action(cancelled, R.id.action2).getText().toString());
        // action1 on the cancelled row signs up to job A again; the toast is matched only by its
        // prefix.
        action(cancelled, R.id.action1).performClick();
        waitUntil(() -> toast() != null && toast().startsWith("报名成功"));
        list.tabTaskDoing.performClick();
        waitUntil(() -> list.doingTasks.size() == 1);
        // Cancelling the re-joined job A leaves a second cancelled record, so the not-passed tab
        // grows from two rows to three.
        action(row(list.doingAdapter, 0), R.id.action1).performClick();
        waitForToast("已取消报名");
        // The target user id is read from the rejected row, which still sits at index 0 of the
        // not-passed list at this point.
        call(worker, "/api/chat/send", "jobId", String.valueOf(jobB), "targetUserId", String.valueOf(list.notPassedTasks.get(0).userId),
                "message", "我按要求截图了", "isImg", "0", "messageType", "2");
        list.tabTaskNotPassed.performClick();
        // With three rows, index 0 now holds the newest cancelled sign-up and index 1 the rejected
        // submission, as the two toasts below confirm.
        waitUntil(() -> list.notPassedTasks.size() == 3);
        action(row(list.notPassedAdapter, 1), R.id.action2).performClick(); // appealed already: the appeal text
        waitForToast("已申诉过，请在消息中查看进度");
        action(row(list.notPassedAdapter, 0), R.id.action2).performClick();
        waitForToast("已删除");
    }
}
