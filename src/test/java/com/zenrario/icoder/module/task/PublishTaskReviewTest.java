/*
 * Exercises the publisher's review screen and the reject form it opens, against the test server. A
 * publisher's live task gets worker submissions from the fixture, then openFromList reaches the
 * review screen the way a user does, through the task list row. The first test pages to the second
 * submission, checks the links to image preview, chat, complaint, task detail and reject, then
 * passes both submissions. The second test completes a rejection with reason, image and complaint
 * flag, and checks what the worker then sees.
 */
package com.zenrario.icoder.module.task;

import android.content.Intent;
import android.view.View;

import com.zenrario.icoder.R;
import app.ui.dialog.ImagePreviewDialog;
import com.zenrario.icoder.module.chat.ChatActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Review submissions one at a time (page, pass, open reject/chat/detail), reject with reason, image and complaint. */
public class PublishTaskReviewTest extends PublishFixture {

    /**
     * Assumes the publisher has exactly one task: it waits for a single list row, clicks its
     * review area, then builds the review screen from the intent that click started.
     */
    static PublishTaskReviewActivity openFromList(String publisher) throws Exception {
        PublishTaskListActivity list = PublishTaskListTest.open(publisher);
        waitUntil(() -> list.taskAdapter.getCount() == 1);
        PublishTaskListTest.row(list, 0).findViewById(R.id.reviewLayout).performClick();
        Intent review = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(PublishTaskReviewActivity.class, review).setup().get();
    }

    @Test
    public void pagesPassesAndOpensRejectChatAndDetail() throws Exception {
        String p = PublishFixture.publisher("13755000001", "50");
        int job = PublishFixture.liveJob(p, "审核任务");
        PublishFixture.submit(job, "13755000011");
        // The second worker's returned token is kept to read that worker's profile and balance
        // later.
        String second = PublishFixture.submit(job, "13755000012");
        JSONObject secondUser = call(second, "/api/userinfo").getJSONObject("data");
        PublishTaskReviewActivity review = openFromList(p);
        assertEquals("审核", review.toolbarTitle.getText().toString());
        waitUntil(() -> "待审核：2个".equals(review.verifyingTaskCount.getText().toString()));
        assertEquals("已审核：0个", review.verifiedTaskCount.getText().toString());
        // The recycler holds one item for the submission on screen, the image row clicked below.
        assertEquals(1, review.recyclerView.getAdapter().getItemCount());
        // Paging forward shows the second submission, whose submitter name is built as
        // nickname(ID:id) from the profile read above.
        review.nextPage.performClick();
        String name = secondUser.getString("nickname") + "(ID:" + secondUser.getInt("id") + ")";
        waitUntil(() -> name.equals(review.taskName.getText().toString()));
        assertTrue(review.submitTime.getText().toString().startsWith("提交时间："));
        // The image row can be clicked only after the recycler has been measured and has laid out
        // its single child, hence the wait on height and child count.
        waitUntil(() -> review.recyclerView.getHeight() > 0 && review.recyclerView.getChildCount() == 1);
        review.recyclerView.getChildAt(0).findViewById(R.id.verifyImage).performClick();
        // The preview URL carries the second worker's phone number, which ties the shown image to
        // the page being reviewed.
        assertEquals("http://img/13755000012.png", ((ImagePreviewDialog) ShadowDialog.getLatestDialog()).imageUrl);

        review.chatTextView.performClick();
        Intent chat = shadowOf(review).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Chat opens with message type 1; the complaint link below starts an intent with type 3.
        assertEquals(1, chat.getIntExtra("EXTRA_MESSAGE_TYPE", 0));
        review.complaintTextView.performClick();
        assertEquals(3, shadowOf(review).getNextStartedActivity().getIntExtra("EXTRA_MESSAGE_TYPE", 0));
        review.middleBg.performClick();
        assertEquals(job, shadowOf(review).getNextStartedActivity().getIntExtra("EXTRA_JOB_ID", 0));
        review.rejectTask.performClick();
        Intent reject = shadowOf(review).getNextStartedActivity();
        assertEquals(TaskRejectActivity.class.getName(), reject.getComponent().getClassName());
        // The reject form gets the id of the submission on screen, read from the activity's stepId
        // field.
        assertEquals(review.stepId, reject.getIntExtra("EXTRA_JOB_DO_ID", 0));

        // Passing the second submission pays its worker the 0.20 reward, checked in the balance
        // below, and moves one count from pending to reviewed.
        review.passTask.performClick();
        waitForToast("审核通过，赏金已发放");
        waitUntil(() -> "已审核：1个".equals(review.verifiedTaskCount.getText().toString()));
        assertEquals("待审核：1个", review.verifyingTaskCount.getText().toString());
        // The balance is a double, so it is compared with a tolerance of 1e-9.
        assertEquals(0.2, call(second, "/api/userinfo").getJSONObject("data").getDouble("jobCash"), 1e-9);
        // Passing the last pending submission finishes the screen.
        review.passTask.performClick();
        waitUntil(review::isFinishing);
    }

    @Test
    public void rejectsWithReasonImageAndComplaint() throws Exception {
        String p = PublishFixture.publisher("13755000002", "50");
        int job = PublishFixture.liveJob(p, "驳回任务");
        String worker = PublishFixture.submit(job, "13755000021");
        PublishTaskReviewActivity review = openFromList(p);
        waitUntil(() -> "待审核：1个".equals(review.verifyingTaskCount.getText().toString()));
        review.rejectTask.performClick();
        TaskRejectActivity reject = Robolectric.buildActivity(TaskRejectActivity.class, shadowOf(review).getNextStartedActivity()).setup().get();
        assertEquals("驳回任务", reject.taskName.getText().toString());
        assertEquals("+0.20元", reject.taskMoney.getText().toString());

        // A 3-character reason is below the 5-character minimum, so submit only shows the warning.
        reject.complaintContent.setText("不清楚");
        reject.submitButton.performClick();
        waitForToast("驳回原因最少5个字");
        reject.addPhotoImageView.performClick();
        PublishFixture.pickImage(reject);
        // The progress bar shows while the picked image uploads, so it is checked before waiting
        // for the upload toast.
        assertEquals(View.VISIBLE, reject.progressBar.getVisibility());
        waitForToast("上传成功");
        reject.complaintCheckBox.setChecked(true);
        reject.complaintContent.setText("截图与要求不符，请重做");
        reject.submitButton.performClick();
        waitForToast("已驳回");
        assertTrue(reject.isFinishing());

        // The worker's own order list with type=2 shows the rejected order first, with status 5
        // and the uploaded reason image served from the test server.
        JSONObject order = call(worker, "/api/job/indexFrontByAuth?type=2&page=1").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals(5, order.getInt("status"));
        assertTrue(order.getString("reasonImgUrl").startsWith(server.baseUrl() + "/img/"));
    }
}
