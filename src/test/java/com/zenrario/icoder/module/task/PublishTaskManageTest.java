/*
 * Drives the publisher's manage screen for one task against the test server. It checks the
 * screen's labels, the list its count view opens, and the server round trips behind pause, relist,
 * price and count changes. Each test creates its own publisher and live task through the fixture,
 * loads the publisher's profile, then builds the activity with the job id extra. Server replies
 * arrive asynchronously, so each check on text that a reply changes waits with waitUntil or
 * waitForToast instead of asserting at once.
 */
package com.zenrario.icoder.module.task;

import android.content.Intent;

import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.SimpleAlert;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.zenrario.icoder.module.task.PublishFixture.dialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Manage one published task: counts, pause and relist, add price and count with their fees, modify, the status lists. */
public class PublishTaskManageTest extends PublishFixture {

    @Test
    public void showsCountsPausesRelistsAndAddsPriceAndCount() throws Exception {
        // The returned string is the token passed to call and to the fixture helpers below.
        String p = PublishFixture.publisher("13754000001", "50");
        int job = PublishFixture.liveJob(p, "管理任务");
        // One worker submits, so the waiting-review count reads 1, which later blocks editing even
        // after the task is paused.
        PublishFixture.submit(job, "13754000011");
        PublishFixture.profile(p);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishTaskManageActivity.class).putExtra("EXTRA_JOB_ID", job);
        PublishTaskManageActivity manage = Robolectric.buildActivity(PublishTaskManageActivity.class, intent).setup().get();
        // The title fills in only after the detail reply, so the other labels are asserted after
        // this wait.
        waitUntil(() -> "管理任务".equals(manage.taskTitle.getText().toString()));
        assertEquals("+0.20元", manage.reward.getText().toString());
        assertEquals("4", manage.remainderCount.getText().toString());
        assertEquals("待审核：1", manage.waitReviewText.getText().toString());
        assertEquals("进行中：0", manage.doingText.getText().toString());
        assertEquals("暂停", manage.stopText.getText().toString());

        manage.findViewById(R.id.waitReview).performClick();
        Intent list = shadowOf(manage).getNextStartedActivity();
        assertEquals(PublishTaskStatusListActivity.class.getName(), list.getComponent().getClassName());
        // Clicking the waiting-review count opens the status list with status extra 2;
        // PublishTaskStatusTest follows the same click into the list itself.
        assertEquals(2, list.getIntExtra("EXTRA_PUBLISH_TASK_STATUS", 0));

        // Editing is refused twice: first while the task is live, then, after pausing, because one
        // submission still waits for review.
        manage.findViewById(R.id.public_edit).performClick();
        waitForToast("任务需要先暂停才能修改。");
        manage.findViewById(R.id.public_stop).performClick();
        SimpleAlert pause = dialog();
        assertEquals("您确定要暂停该悬赏吗？", pause.desc.getText().toString());
        pause.confirmButton.performClick();
        waitForToast("已暂停");
        // The toggle label flips from pause to relist once the pause reply lands; relisting below
        // flips it back.
        waitUntil(() -> "上架".equals(manage.stopText.getText().toString()));
        manage.findViewById(R.id.public_edit).performClick();
        waitForToast("还存在待审核，审核完再执行修改。");
        manage.findViewById(R.id.public_stop).performClick();
        ((SimpleAlert) dialog()).confirmButton.performClick();
        waitForToast("已上架");
        waitUntil(() -> "暂停".equals(manage.stopText.getText().toString()));

        manage.findViewById(R.id.up).performClick();
        PublishTaskManageActivity.AddPriceAlert price = dialog();
        price.editText.setText("0.30");
        // Raising the reward from 0.20 to 0.30 over the 4 remaining units costs 0.40, and the
        // expected 0.42 adds 0.02 as service fee.
        assertEquals("本次调整所需金额（包含服务费）：0.42元", price.servicePrice.getText().toString());
        price.findViewById(R.id.positiveButton).performClick();
        waitForToast("加价成功");
        waitUntil(() -> "+0.30元".equals(manage.reward.getText().toString()));

        manage.findViewById(R.id.add).performClick();
        PublishTaskManageActivity.AddCountAlert count = dialog();
        count.findViewById(R.id.positiveButton).performClick();
        // Confirming before any amount is typed is rejected with a prompt toast.
        waitForToast("请输入增加的数量");
        count.editText.setText("2");
        // Adding 2 units at the new 0.30 reward costs 0.60, and the expected 0.63 adds 0.03, the
        // same 5% share as the 0.02 fee on 0.40 above.
        assertEquals("本次调整所需金额（包含服务费）：0.63元", count.servicePrice.getText().toString());
        count.findViewById(R.id.positiveButton).performClick();
        waitForToast("加量成功");
        // The remainder grows from 4 to 6 by the 2 added units.
        waitUntil(() -> "6".equals(manage.remainderCount.getText().toString()));
    }

    @Test
    public void modifyInsideTheWindowPaysAndOpensTheForm() throws Exception {
        String p = PublishFixture.publisher("13754000002", "50");
        int job = PublishFixture.liveJob(p, "管理修改");
        // Status 2 is set directly on the server, and the screen then opens showing the relist
        // label, the state the pause button produced in the test above; with no submissions,
        // editing is not blocked by pending reviews.
        call(p, "/api/job/updateJobStatus", "status", "2", "jobId", String.valueOf(job));
        PublishFixture.profile(p);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishTaskManageActivity.class).putExtra("EXTRA_JOB_ID", job);
        PublishTaskManageActivity manage = Robolectric.buildActivity(PublishTaskManageActivity.class, intent).setup().get();
        waitUntil(() -> "上架".equals(manage.stopText.getText().toString()));
        manage.findViewById(R.id.public_edit).performClick();
        SimpleAlert pay = dialog();
        // In this state editing asks for a paid confirmation instead of refusing.
        assertEquals("2小时内修改任务需要支付1.00元", pay.desc.getText().toString());
        pay.confirmButton.performClick();
        waitForToast("支付成功，可以修改");
        // The edit form is started for a result and carries this task's job id.
        Intent edit = shadowOf(manage).getNextStartedActivityForResult().intent;
        assertEquals(AddPublishTaskActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(job, edit.getIntExtra("EXTRA_JOB_ID", 0));
    }
}
