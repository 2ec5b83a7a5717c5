/*
 * Checks the status lists a publisher reaches from the manage screen's counts, and the detail
 * screen of one submission in them. The test builds one worker in each state on the server: one
 * only signed up, one passed, one rejected with a reason and one left pending. That way each list
 * holds exactly one row, which the open helper waits for. Each list is opened by clicking its
 * count on the same manage activity, and its row click is followed into chat, review or the
 * submission detail, whose own links are then checked.
 */
package com.zenrario.icoder.module.task;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenrario.icoder.R;
import com.zenrario.icoder.module.chat.ChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Workers of a task by status (from the manage screen's counts) and one submission's detail. */
public class PublishTaskStatusTest extends PublishFixture {

    /**
     * Clicks a count view on the manage screen and builds the list from the started intent; it
     * blocks until the adapter holds one row, so it suits only lists with a single entry.
     */
    static PublishTaskStatusListActivity open(PublishTaskManageActivity manage, int countId) {
        manage.findViewById(countId).performClick();
        PublishTaskStatusListActivity list = Robolectric.buildActivity(PublishTaskStatusListActivity.class, shadowOf(manage).getNextStartedActivity()).setup().get();
        waitUntil(() -> list.adapter.getCount() == 1);
        return list;
    }

    static String desc(PublishTaskStatusListActivity list) {
        // Renders the first row through the adapter with no recycled view and reads its
        // description text, so the list need not be laid out.
        return ((TextView) list.adapter.getView(0, null, list.listView).findViewById(R.id.desc)).getText().toString();
    }

    static PublishTaskStatusDetailActivity detail(PublishTaskStatusListActivity list) {
        // Clicks list position 1 with no view; the test expects this to open the detail screen for
        // the list's only worker.
        list.listView.performItemClick(null, 1, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PublishTaskStatusDetailActivity.class.getName(), intent.getComponent().getClassName());
        PublishTaskStatusDetailActivity detail = Robolectric.buildActivity(PublishTaskStatusDetailActivity.class, intent).setup().get();
        // The detail has loaded once it holds one job step.
        waitUntil(() -> detail.jobSteps.size() == 1);
        return detail;
    }

    @Test
    public void listsWorkersByStatusAndShowsOneSubmission() throws Exception {
        String p = PublishFixture.publisher("13756000001", "50");
        int job = PublishFixture.liveJob(p, "状态任务");
        // This worker signs up but never submits, so it becomes the one in-progress entry.
        call(login("13756000011"), "/api/job/jobSignUp", "job_id", String.valueOf(job));
        PublishFixture.submit(job, "13756000012");
        PublishFixture.submit(job, "13756000013");
        PublishFixture.submit(job, "13756000014");
        String list2 = "/api/job/showListByStatus?jobId=" + job + "&status=2&page=1";
        // The status=2 list is the pending one; its first entry is passed.
        int done = call(p, list2).getJSONObject("data").getJSONArray("list").getJSONObject(0).getInt("id");
        call(p, "/api/job/pass", "id", String.valueOf(done));
        // After the pass, the first pending entry is a different submission, which is rejected,
        // leaving one of the three submissions pending.
        int rejected = call(p, list2).getJSONObject("data").getJSONArray("list").getJSONObject(0).getInt("id");
        call(p, "/api/job/reject", "id", String.valueOf(rejected), "reason", "截图不清楚，请重做");

        PublishFixture.profile(p);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishTaskManageActivity.class).putExtra("EXTRA_JOB_ID", job);
        PublishTaskManageActivity manage = Robolectric.buildActivity(PublishTaskManageActivity.class, intent).setup().get();
        // The labels load asynchronously; the done count reading 1 shows that the server state set
        // up above has reached the screen.
        waitUntil(() -> "已完成：1".equals(manage.alreadyDoneText.getText().toString()));

        PublishTaskStatusListActivity doing = open(manage, R.id.doing);
        assertEquals("进行中列表", doing.toolbarTitle.getText().toString());
        assertTrue(desc(doing).startsWith("报名时间："));
        // An in-progress row opens chat with message type 1 instead of a detail screen.
        doing.listView.performItemClick(null, 1, 0);
        Intent chat = shadowOf(doing).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("EXTRA_MESSAGE_TYPE", 0));

        PublishTaskStatusListActivity waiting = open(manage, R.id.waitReview);
        assertEquals("待审核列表", waiting.toolbarTitle.getText().toString());
        waiting.listView.performItemClick(null, 1, 0);
        // A pending row opens the review screen.
        assertEquals(PublishTaskReviewActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());

        PublishTaskStatusListActivity passed = open(manage, R.id.alreadyDone);
        assertEquals("已完成列表", passed.toolbarTitle.getText().toString());
        assertTrue(desc(passed).startsWith("审核时间："));
        PublishTaskStatusDetailActivity ok = detail(passed);
        assertEquals("我的悬赏", ok.toolbarTitle.getText().toString());
        // A passed submission has no reject reason, so that view is gone.
        assertEquals(View.GONE, ok.rejectReason.getVisibility());
        ok.middleBg.performClick();
        assertEquals(job, shadowOf(ok).getNextStartedActivity().getIntExtra("EXTRA_JOB_ID", 0));
        ok.complaintTextView.performClick();
        Intent complaint = shadowOf(ok).getNextStartedActivity();
        assertEquals(3, complaint.getIntExtra("EXTRA_MESSAGE_TYPE", 0));
        assertEquals(job, complaint.getIntExtra("EXTRA_JOB_ID", 0));

        PublishTaskStatusListActivity turnedDown = open(manage, R.id.turnDown);
        assertEquals("已驳回列表", turnedDown.toolbarTitle.getText().toString());
        assertTrue(desc(turnedDown).startsWith("驳回时间："));
        PublishTaskStatusDetailActivity no = detail(turnedDown);
        // The rejected detail shows the reason given to the reject call above.
        assertEquals("截图不清楚，请重做", no.rejectReason.getText().toString());
        no.chatTextView.performClick();
        assertEquals(1, shadowOf(no).getNextStartedActivity().getIntExtra("EXTRA_MESSAGE_TYPE", 0));
    }
}
