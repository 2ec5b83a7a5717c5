/*
 * Drives the task publishing form under Robolectric by tapping its views and waiting on the test
 * server, on toasts and on view state. The click and step helpers force a layout pass so that
 * RecyclerView holders exist before one is looked up. addStep opens the step-type popup and
 * returns the dialog the form keeps in currentStepView. Each test signs a publisher in before
 * building the activity, and checks results both on screen and through the server's job list.
 */
package com.zenrario.icoder.module.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrario.icoder.R;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.widget.TimeBottomSheetDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publish a task (config, prepayment, steps of each kind, image upload, checks), its draft, and edit mode. */
public class AddPublishTaskTest extends PublishFixture {

    static void click(RecyclerView list, int position, int id) {
        // Robolectric runs no real layout pass, so the list is measured 1080 wide and up to 4000
        // tall, then laid out before asking for a holder; a position outside the laid-out rows
        // gives a null holder and fails here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        // An id of 0 clicks the whole row, a positive id clicks that child, and any negative id
        // only lays the list out.
        if (id >= 0) (id == 0 ? item : item.findViewById(id)).performClick();
    }

    /**
     * Passes id -1 so nothing is clicked, then returns the step row's holder for its up, delete
     * and edit controls.
     */
    static AddPublishTaskAdapter.StepCommonHolder step(AddPublishTaskActivity form, int position) {
        click(form.stepRecyclerView, position, -1);
        return (AddPublishTaskAdapter.StepCommonHolder) form.stepRecyclerView.findViewHolderForAdapterPosition(position);
    }

    /** 添加步骤 › a type from the asset's list; the step dialog opens. */
    static View addStep(AddPublishTaskActivity form, int type) {
        advance(0); // the last step dialog's dismiss listener runs first, as it does before a user's next tap
        form.addStepTv.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Step types are counted from 1 while adapter positions start at 0, so type 5 taps the row
        // at position 4.
        click(popup.getContentView().findViewById(R.id.recy_step_type), type - 1, R.id.tv_name);
        return form.currentStepView;
    }

    static void type(View dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void publishesWithStepsAfterTheChecks() throws Exception {
        String p = PublishFixture.publisher("13753000001", "50");
        PublishFixture.profile(p);
        AddPublishTaskActivity form = Robolectric.buildActivity(AddPublishTaskActivity.class).setup().get();
        assertEquals("发布悬赏", form.titleTv.getText().toString());
        // The categories load from the server, and tapping before all five rows arrive would find
        // no holder.
        waitUntil(() -> form.categoryAdapter.getItemCount() == 5);
        assertEquals("30分钟", form.limitTimeTv.getText().toString());
        // The time picker's item at index 3 turns the 30-minute default into 24 hours.
        form.limitTimeTv.performClick();
        ((TimeBottomSheetDialog) PublishFixture.dialog()).listView.performItemClick(null, 3, 0);
        assertEquals("24小时", form.limitTimeTv.getText().toString());
        form.titleTips.performClick();
        waitForToast("标题请写清悬赏要做的事，不要留联系方式");
        // Choosing the category at position 4 sets the price and count hints from that category's
        // minimums.
        click(form.categoryRecyclerView, 4, R.id.tv_type);
        assertEquals("最低出价0.20元，不同悬赏不同最低价", form.priceEt.getHint().toString());
        assertEquals("最少5单", form.taskCountEt.getHint().toString());
        form.projectNameEt.setText("新任务");
        form.taskTitleEt.setText("新任务标题");
        form.taskRemarkEt.setText("说明");
        form.taskCountEt.setText("5");
        form.priceEt.setText("0.333");
        // A price typed with three decimals is cut to two, so 0.333 becomes 0.33. The fee shown
        // for 5 orders is then 1.74, which is above the bare 5 x 0.33 = 1.65.
        assertEquals("0.33", form.priceEt.getText().toString());
        assertEquals("1.74", form.taskFee.getText().toString());

        View link = addStep(form, 1);
        type(link, R.id.ed_des, "打开网址");
        type(link, R.id.ed_link, "example");
        link.findViewById(R.id.btn_add).performClick();
        // A link without a scheme is refused with a toast and no step is added; the same dialog is
        // then filled again with a full URL.
        waitForToast("输入的网址格式有误");
        type(link, R.id.ed_link, "http://example.com");
        link.findViewById(R.id.btn_add).performClick();

        View shot = addStep(form, 5);
        type(shot, R.id.ed_des, "上传截图");
        shot.findViewById(R.id.btn_add).performClick();
        waitForToast("请添加图片");
        shot.findViewById(R.id.img_sample).performClick();
        // A path that does not exist makes the upload fail, so the progress text shows the failure
        // and adding the step is refused.
        PublishFixture.pickImage(form, "/no/such/dir/shot.jpg");
        waitUntil(() -> "上传失败，请重试".equals(((TextView) shot.findViewById(R.id.tv_pb)).getText().toString()));
        shot.findViewById(R.id.btn_add).performClick();
        waitForToast("图片上传失败，请重试");
        shot.findViewById(R.id.img_sample).performClick();
        PublishFixture.pickImage(form);
        shot.findViewById(R.id.btn_add).performClick();
        // An image that is still uploading also blocks the add, and only the tap after progress
        // reaches 100% adds the step.
        waitForToast("正在上传图片请稍等");
        waitUntil(() -> "100%".equals(((TextView) shot.findViewById(R.id.tv_pb)).getText().toString()));
        shot.findViewById(R.id.btn_add).performClick();

        View text = addStep(form, 6);
        type(text, R.id.ed_des, "填写昵称");
        text.findViewById(R.id.btn_add).performClick();
        assertEquals(3, form.stepList.size());
        // The three steps stand in the order they were added, and the screenshot step at index 1
        // holds the URL the test server returned under /img/.
        assertTrue(form.stepList.get(1).imageUrl.startsWith(server.baseUrl() + "/img/"));

        // move the text step up, delete the link step, edit the screenshot step's text
        step(form, 2).upTv.performClick();
        // Once the text step has moved up, the order is link, text, screenshot. Deleting position
        // 0 then drops the link step, so the text step (type 6) comes first.
        step(form, 0).DelTv.performClick();
        assertEquals(6, form.stepList.get(0).stepType);
        assertEquals("上传截图", step(form, 1).stepTitleTv.getText().toString());
        advance(0);
        step(form, 1).editTv.performClick();
        type(form.currentStepView, R.id.ed_des, "上传个人页截图");
        form.currentStepView.findViewById(R.id.btn_add).performClick();
        // Saving from the edit dialog changes the description of the step at index 1.
        assertEquals("上传个人页截图", form.stepList.get(1).stepDescription);

        // The rules box starts ticked, so this first tap clears it and publishing is refused; the
        // second tap ticks it again.
        form.agreeImg.performClick();
        form.publishTv.performClick();
        waitForToast("请在同意发布内容规则后提交");
        form.agreeImg.performClick();
        form.publishTv.performClick();
        waitForToast("发布成功，等待审核");
        // Success finishes the form with RESULT_OK, and the server's status-1 list shows the new
        // task first, with status 1.
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        JSONObject pending = call(p, "/api/job/jobList", "status", "1", "page", "1").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("新任务标题", pending.getString("jobTitle"));
        assertEquals(1, pending.getInt("status"));
    }

    /**
     * A fresh activity shows the title and count typed into one that was paused, stopped and
     * destroyed, so the form keeps them as a draft.
     */
    @Test
    public void keepsTheDraftAcrossARestart() throws Exception {
        PublishFixture.profile(login("13753000002"));
        ActivityController<AddPublishTaskActivity> first = Robolectric.buildActivity(AddPublishTaskActivity.class).setup();
        waitUntil(() -> first.get().categoryAdapter.getItemCount() == 5);
        first.get().taskTitleEt.setText("草稿标题");
        first.get().taskCountEt.setText("8");
        first.pause().stop().destroy();

        AddPublishTaskActivity again = Robolectric.buildActivity(AddPublishTaskActivity.class).setup().get();
        waitUntil(() -> "草稿标题".equals(again.taskTitleEt.getText().toString()));
        assertEquals("8", again.taskCountEt.getText().toString());
    }

    /**
     * The form is opened with EXTRA_JOB_ID for a live task that was first moved to status 2. It
     * fills in from the server and refuses taps on price and count with toasts, while the title
     * can still be changed and saved.
     */
    @Test
    public void editModeRestoresTheTaskAndLocksPriceAndCount() throws Exception {
        String p = PublishFixture.publisher("13753000003", "50");
        int job = PublishFixture.liveJob(p, "编辑任务");
        call(p, "/api/job/updateJobStatus", "status", "2", "jobId", String.valueOf(job));
        PublishFixture.profile(p);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddPublishTaskActivity.class).putExtra("EXTRA_JOB_ID", job);
        AddPublishTaskActivity form = Robolectric.buildActivity(AddPublishTaskActivity.class, intent).setup().get();
        waitUntil(() -> "编辑任务".equals(form.taskTitleEt.getText().toString()));
        assertEquals("0.20", form.priceEt.getText().toString());
        assertEquals(1, form.stepList.size());
        form.priceEt.performClick();
        waitForToast("编辑状态悬赏单价不可修改");
        form.taskCountEt.performClick();
        waitForToast("编辑状态悬赏数量不可修改");
        form.taskTitleEt.setText("编辑后的标题");
        form.publishTv.performClick();
        waitForToast("修改成功，等待审核");
        assertEquals("编辑后的标题", call(p, "/api/job/jobList", "status", "1", "page", "1").getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("jobTitle"));
    }
}
