/*
 * Signs in a publisher and the admin, funds the publisher through an admin endpoint, and creates
 * two tasks that await audit. The admin reaches the audit list through the My tab's manage entry.
 * From there the admin approves one task with the checkbox ticked, rejects the other with a
 * reason, and takes the approved one down from the live tab. Rows are found by title among the
 * list's shown children, so a task leaving the list is awaited as its row turning null.
 */
package com.zenrario.icoder.module.task;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.CollectInfoAlert;
import com.zenrario.icoder.common.view.SimpleAlert;
import com.zenrario.icoder.module.my.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The admin audits published tasks: approve with the safe flag, reject and take down with a reason. */
public class AdminAuditTest extends AppTestBase {

    /** The shown row whose task title is this text, or null. */
    static View row(ListView list, String title) {
        // Only the children the ListView has laid out are scanned, so a row that is out of view
        // also counts as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.taskTitle);
            if (t != null && title.equals(t.getText().toString())) return list.getChildAt(i);
        }
        return null;
    }

    static void createTask(String token, String title) throws Exception {
        call(token, "/api/job/create", "categoryId", "5", "deviceType", "0", "limitTimeId", "1", "reviewTimeId", "1",
                "doCountPerManId", "1", "jobName", "审核", "jobTitle", title, "rewardPrice", "0.20", "rewardCount", "5",
                "stepList", "[{\"stepType\":4,\"stepDescription\":\"看图\"}]");
    }

    @Test
    public void approveRejectAndTakeDown() throws Exception {
        String publisher = login("13718640005");
        String admin = login("13800000000");
        // The admin credits 10 to the publisher's id, read from /api/userinfo, before either task
        // is created.
        call(admin, "/api/admin/user/cash", "userId", call(publisher, "/api/userinfo").getJSONObject("data").getString("id"), "cash", "10");
        createTask(publisher, "待审甲0005");
        createTask(publisher, "待审乙0005");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my);
        MyFragment my = (MyFragment) main.fragments.get(4);
        // Waits until the My tab reveals the manage entry; its click starts the audit list, which
        // is built from that intent.
        waitUntil(() -> my.manageLayout.getVisibility() == View.VISIBLE);
        my.manageLayout.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        PublishTaskListActivity list = Robolectric.buildActivity(PublishTaskListActivity.class, intent).setup().get();
        assertEquals("管理员审核", list.titleTv.getText().toString());
        assertEquals(View.GONE, list.publishTv.getVisibility());
        waitUntil(() -> row(list.myListView, "待审甲0005") != null && row(list.myListView, "待审乙0005") != null);

        row(list.myListView, "待审甲0005").findViewById(R.id.upLayout).performClick();
        SimpleAlert up = (SimpleAlert) ShadowDialog.getLatestDialog();
        assertEquals("您确定要上架该悬赏吗？", up.desc.getText().toString());
        // The approval dialog's checkbox is ticked before confirming, and the approved task then
        // leaves the pending list.
        up.checkBox.setChecked(true);
        up.confirmButton.performClick();
        waitForToast("审核通过，已上架");
        waitUntil(() -> row(list.myListView, "待审甲0005") == null);

        row(list.myListView, "待审乙0005").findViewById(R.id.rejectLayout).performClick();
        CollectInfoAlert reject = (CollectInfoAlert) ShadowDialog.getLatestDialog();
        assertEquals("拒绝原因", reject.title.getText().toString());
        // Confirming with an empty reason is refused with a toast, and the same dialog is then
        // used for the second try.
        reject.confirmButton.performClick();
        waitForToast("内容不能为空");
        reject.collectEditText.setText("标题不清楚");
        reject.confirmButton.performClick();
        waitForToast("已拒绝");
        waitUntil(() -> row(list.myListView, "待审乙0005") == null);

        // A call with no token shows the approved task in the public hall list before it is taken
        // down.
        assertTrue(call(null, "/api/job/hallList?tabId=2&page=1&categoryId=-1").toString().contains("待审甲0005"));
        list.jobOnTv.performClick();
        waitUntil(() -> row(list.myListView, "待审甲0005") != null);
        row(list.myListView, "待审甲0005").findViewById(R.id.downLayout).performClick();
        CollectInfoAlert down = (CollectInfoAlert) ShadowDialog.getLatestDialog();
        down.collectEditText.setText("活动已结束");
        down.confirmButton.performClick();
        waitForToast("已下架");
        waitUntil(() -> row(list.myListView, "待审甲0005") == null);
    }
}
