/*
 * Covers the publisher's own task list: its tabs, row contents, take down, relist, revoke, the
 * paid modify flow, recommend and exposure purchases, and paging. Each test funds a fresh
 * publisher, creates tasks through the server, and opens the list with open() or through the My
 * tab. It then taps views in rows that row() builds fresh from the adapter. After each action the
 * test waits for a toast and for the reload, checking tabType, counts and fields of publishTasks.
 */
package com.zenrario.icoder.module.task;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.SimpleAlert;
import com.zenrario.icoder.module.my.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.UserSession;

import static com.zenrario.icoder.module.task.PublishFixture.dialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My published tasks, take down / relist / revoke, modify within the edit window, recommend and exposure. */
public class PublishTaskListTest extends PublishFixture {

    /**
     * Sets the session and profile first, since the list reads them when the activity is created.
     */
    static PublishTaskListActivity open(String token) throws Exception {
        PublishFixture.profile(token);
        return Robolectric.buildActivity(PublishTaskListActivity.class).setup().get();
    }

    /**
     * Builds the row from the adapter with no recycled view, so each call reflects the adapter's
     * current data rather than what the ListView last drew.
     */
    static View row(PublishTaskListActivity list, int i) {
        return PublishFixture.row(list.taskAdapter, i, list.myListView);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Casts the latest dialog to SimpleAlert and taps confirm; any other dialog type fails the
     * cast.
     */
    static void confirm() {
        SimpleAlert alert = dialog();
        alert.confirmButton.performClick();
    }

    /**
     * With one live task and one unaudited task, the default tab lists only the live one, with 5
     * remaining from its count. The waiting tab (tabType 1) lists the other task with a cancel
     * button.
     */
    @Test
    public void listsByTabAndOpensManageAndPublish() throws Exception {
        String p = PublishFixture.publisher("13752000001", "50");
        int live = PublishFixture.liveJob(p, "列表进行中");
        call(p, "/api/job/create", "categoryId", "5", "deviceType", "0", "limitTimeId", "1", "reviewTimeId", "1", "doCountPerManId", "1",
                "jobName", "待审", "jobTitle", "列表待审核", "rewardPrice", "0.20", "rewardCount", "5", "stepList", "[{\"stepType\":6}]");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my);
        waitUntil(() -> UserSession.profile != null);
        // The fragment is found by its type among those the manager holds, not by its index.
        MyFragment my = (MyFragment) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyFragment).findFirst().get();
        my.publishJobTextView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        PublishTaskListActivity list = Robolectric.buildActivity(PublishTaskListActivity.class, next).setup().get();
        assertEquals("我的悬赏", list.titleTv.getText().toString());
        waitUntil(() -> list.taskAdapter.getCount() == 1);
        View r = row(list, 0);
        assertEquals("列表进行中", text(r, R.id.taskTitle));
        assertEquals("+0.20", text(r, R.id.moneyTextView));
        assertEquals("进行中：0 | 剩余：5", text(r, R.id.countTextView));
        assertEquals("审核：0", text(r, R.id.reviewCount));
        assertEquals("曝光：0", text(r, R.id.exposureTextView));
        r.findViewById(R.id.reviewLayout).performClick();
        // With no submissions to review, the review button answers with a toast.
        waitForToast("没审核悬赏");
        r.findViewById(R.id.itemTask).performClick();
        Intent manage = shadowOf(list).getNextStartedActivity();
        assertEquals(PublishTaskManageActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals(live, manage.getIntExtra("EXTRA_JOB_ID", 0));

        list.jobWaitTv.performClick();
        waitUntil(() -> list.taskAdapter.tabType == 1 && list.taskAdapter.getCount() == 1);
        assertEquals("列表待审核", text(row(list, 0), R.id.taskTitle));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.cancelLayout).getVisibility());
        list.publishTv.performClick();
        assertEquals(AddPublishTaskActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taking the task down empties the default tab, and the stopped tab (tabType 2) then relists
     * it. Revoking the waiting task refunds 1.05, the same amount that publishing 0.20 x 5 took
     * from the 50 balance.
     */
    @Test
    public void takeDownRelistAndRevoke() throws Exception {
        String p = PublishFixture.publisher("13752000002", "50");
        PublishFixture.liveJob(p, "上下架");
        call(p, "/api/job/create", "categoryId", "5", "deviceType", "0", "limitTimeId", "1", "reviewTimeId", "1", "doCountPerManId", "1",
                "jobName", "撤销", "jobTitle", "待撤销", "rewardPrice", "0.20", "rewardCount", "5", "stepList", "[{\"stepType\":6}]");
        PublishTaskListActivity list = open(p);
        waitUntil(() -> list.taskAdapter.getCount() == 1);
        row(list, 0).findViewById(R.id.downLayout).performClick();
        confirm();
        waitForToast("已下架");
        waitUntil(() -> list.emptyLl.getVisibility() == View.VISIBLE);

        list.jobStopTv.performClick();
        waitUntil(() -> list.taskAdapter.tabType == 2 && list.taskAdapter.getCount() == 1);
        row(list, 0).findViewById(R.id.upLayout).performClick();
        confirm();
        waitForToast("已上架");
        waitUntil(() -> list.emptyLl.getVisibility() == View.VISIBLE);

        list.jobWaitTv.performClick();
        waitUntil(() -> list.taskAdapter.tabType == 1 && list.taskAdapter.getCount() == 1);
        row(list, 0).findViewById(R.id.cancelLayout).performClick();
        confirm();
        waitForToast("已撤销，1.05元已退回充值余额");
        waitUntil(() -> list.emptyLl.getVisibility() == View.VISIBLE);
    }

    @Test
    public void modifyChecksPendingAuditsThenPaysTheEditFee() throws Exception {
        String p = PublishFixture.publisher("13752000003", "50");
        int job = PublishFixture.liveJob(p, "修改");
        String worker = login("13752000013");
        call(worker, "/api/job/jobSignUp", "job_id", String.valueOf(job));
        call(worker, "/api/job/jobCommit", "job_id", String.valueOf(job), "step_list", "[{\"stepType\":5,\"userAnswer\":\"http://img/b.png\"}]");
        PublishTaskListActivity list = open(p);
        waitUntil(() -> list.taskAdapter.getCount() == 1);
        // The job is moved to status 2 after the list has loaded, so it appears under the stopped
        // tab, where the modify button is tested.
        call(p, "/api/job/updateJobStatus", "status", "2", "jobId", String.valueOf(job));
        list.jobStopTv.performClick();
        waitUntil(() -> list.taskAdapter.tabType == 2 && list.taskAdapter.getCount() == 1);
        row(list, 0).findViewById(R.id.modifyLayout).performClick();
        // The worker's submission is still pending, so modify is refused.
        waitForToast("还存在待审核，审核完再执行修改。");

        // The pending submission's id comes from the status-2 submissions list, and passing it
        // clears the job's need-audit count.
        int submission = call(p, "/api/job/showListByStatus", "jobId", String.valueOf(job), "status", "2", "page", "1")
                .getJSONObject("data").getJSONArray("list").getJSONObject(0).getInt("id");
        call(p, "/api/job/pass", "id", String.valueOf(submission));
        // resetAndLoad refetches the page, and the wait holds until the row's needAuditNum has
        // dropped to 0.
        list.resetAndLoad();
        waitUntil(() -> list.taskAdapter.getCount() == 1 && list.publishTasks.get(0).needAuditNum == 0);
        row(list, 0).findViewById(R.id.modifyLayout).performClick();
        SimpleAlert alert = dialog();
        // Modifying within two hours costs 1.00; confirming pays it and starts the form in edit
        // mode for this job.
        assertEquals("2小时内修改任务需要支付1.00元", alert.desc.getText().toString());
        alert.confirmButton.performClick();
        waitForToast("支付成功，可以修改");
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(AddPublishTaskActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(job, edit.getIntExtra("EXTRA_JOB_ID", 0));
    }

    @Test
    public void recommendAndBuyExposureFromTheBalance() throws Exception {
        String p = PublishFixture.publisher("13752000004", "50");
        PublishFixture.liveJob(p, "推荐曝光");
        PublishTaskListActivity list = open(p);
        waitUntil(() -> list.taskAdapter.getCount() == 1);
        row(list, 0).findViewById(R.id.recommendLayout).performClick();
        PublishTaskListAdapter.PayRecommendAlert recommend = dialog();
        assertEquals("推荐费用", recommend.payTitle.getText().toString());
        assertEquals("您需要支付2.0元推荐悬赏", recommend.payMoney.getText().toString());
        // The balance option shows 48.95, which is the 50 recharge less the 1.05 taken when
        // liveJob published the task.
        assertEquals("充值余额（48.95元）", recommend.pay3.getText().toString());
        recommend.pay3.performClick();
        recommend.positiveButton.performClick();
        waitForToast("推荐成功");
        waitUntil(() -> list.taskAdapter.getCount() == 1);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.timeLayout).getVisibility());

        row(list, 0).findViewById(R.id.exposureLayout).performClick();
        PublishTaskListAdapter.PayExposerAlert exposure = dialog();
        assertEquals("您需要支付5.0元曝光悬赏", exposure.payMoney.getText().toString());
        exposure.pay3.performClick();
        exposure.positiveButton.performClick();
        waitForToast("购买曝光成功");
        // Buying exposure for 5.0 raises showCount to 50, which the row then prints.
        waitUntil(() -> list.taskAdapter.getCount() == 1 && list.publishTasks.get(0).showCount == 50);
        assertEquals("曝光：50", text(row(list, 0), R.id.exposureTextView));
    }

    /**
     * Eleven waiting tasks span two pages of ten.
     */
    @Test
    public void pullUpLoadsTheNextPageUntilTheLast() throws Exception {
        String p = PublishFixture.publisher("13752000005", "50");
        for (int i = 1; i <= 11; i++) {
            call(p, "/api/job/create", "categoryId", "5", "deviceType", "0", "limitTimeId", "1", "reviewTimeId", "1", "doCountPerManId", "1",
                    "jobName", "分页", "jobTitle", "分页" + i, "rewardPrice", "0.20", "rewardCount", "5", "stepList", "[{\"stepType\":6}]");
        }
        PublishTaskListActivity list = open(p);
        waitUntil(() -> !list.payDataList.isEmpty()); // the first tab has answered
        list.jobWaitTv.performClick();
        waitUntil(() -> list.taskAdapter.getCount() == 10);
        list.myListView.refreshListener.onLoadMore();
        waitUntil(() -> list.taskAdapter.getCount() == 11);
        // The newest tasks come first, so the first one created, 分页1, is the eleventh row, on page
        // 2.
        assertEquals("分页1", text(row(list, 10), R.id.taskTitle));
        list.myListView.refreshListener.onLoadMore();
        // A further load-more after the last page leaves pageNo at 2.
        assertEquals(2, list.pageNo);
        list.myListView.refreshListener.onRefresh();
        // A refresh starts again from page 1, so the list drops back to the first ten rows.
        waitUntil(() -> list.taskAdapter.getCount() == 10 && list.pageNo == 1);
    }
}
