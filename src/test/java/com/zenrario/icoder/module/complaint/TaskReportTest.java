/*
 * Publishes a fresh task with TaskDetailTest.publish and opens its detail as a second user. The
 * test follows the menu's complaint action into the reason chooser and then the report form,
 * building each activity from the intent the previous one started. The form is submitted empty
 * first to hit its check, then with an uploaded image and text. The stored report is read back
 * through the admin list API, and the task is taken down at the end.
 */
package com.zenrario.icoder.module.complaint;

import android.content.Intent;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.R;
import com.zenrario.icoder.module.task.TaskDetailActivity;
import com.zenrario.icoder.module.task.TaskDetailTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPopupMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reporting a task from its detail menu, through the reason list to the report form. */
public class TaskReportTest extends AppTestBase {

    @Test
    public void reportGoesThroughReasonAndFormWithImage() throws Exception {
        int id = TaskDetailTest.publish("13712340030", 6, "填写昵称", "");
        login("13712340031");
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class,
                new Intent().putExtra("EXTRA_JOB_ID", id)).setup().get();
        // headerData is set once the detail has loaded; the reason screen later shows its name and
        // reward.
        waitUntil(() -> detail.headerData != null);
        detail.toolbarMenu.performClick();
        // performIdentifierAction runs the complaint item as if it were chosen from the popup.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.complaint, 0);

        TaskReportReasonChooseActivity reasons = Robolectric.buildActivity(TaskReportReasonChooseActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        assertEquals("举报悬赏", reasons.toolbarTitle.getText().toString());
        assertEquals("测试悬赏", reasons.taskName.getText().toString());
        assertEquals("赏0.20元", reasons.taskMoney.getText().toString());
        // Picks the third reason; its text becomes the form title and the stored reportReason.
        reasons.reportLayout3.performClick();

        TaskReportDetailActivity form = Robolectric.buildActivity(TaskReportDetailActivity.class,
                shadowOf(reasons).getNextStartedActivity()).setup().get();
        assertEquals("悬赏主存在不合规情节", form.complaintTitle.getText().toString());
        form.submitButton.performClick();
        // Empty content is refused with this toast.
        waitForToast("举报内容不能为空");

        form.addPhotoImageView.performClick();
        // pickImage hands the file back as the picker's result, and the upload must finish before
        // submitting so the report carries imgUrl.
        TaskDetailTest.pickImage(form, TaskDetailTest.imageFile("report.jpg"));
        waitForToast("上传成功");
        form.complaintContent.setText("私信不回复");
        form.submitButton.performClick();
        waitForToast("举报成功，等待处理");

        // The newest report comes first in the admin list, so index 0 is this one.
        JSONObject report = call(login("13800000000"), "/api/jobreport/list").getJSONObject("data")
                .getJSONArray("list").getJSONObject(0);
        assertEquals("悬赏主存在不合规情节", report.getString("reportReason"));
        assertEquals("私信不回复", report.getString("reason"));
        // The uploaded image is served by the test server under /img/.
        assertTrue(report.getString("imgUrl").startsWith(server.baseUrl() + "/img/"));
        // Takes the task down so it doesn't stay listed for other tests.
        TaskDetailTest.takeDown(id);
    }
}
