/*
 * Checks the admin report list in two ways. Reports are created through the API by a reporter
 * login, and then the admin logs in before any screen is built. One test has a load-more fail with
 * the network down, retries it and checks that page 2 was fetched. The other goes from the My tab
 * through a list row to the report detail and a verdict.
 */
package com.zenrario.icoder.module.complaint;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenrario.icoder.AppTestBase;
import com.zenrario.icoder.MainActivity;
import com.zenrario.icoder.R;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.my.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The admin's task report list and a verdict in the report's detail. */
public class AdminReportTest extends AppTestBase {

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        String reporter = login("13718650007");
        // 21 reports fill the 20-row first page awaited below and leave one for page 2.
        for (int i = 0; i < 21; i++) call(reporter, "/api/jobreport/create", "jobId", "1", "reportReason", "虚假悬赏", "reason", "第" + i + "条", "imgUrl", "");
        String admin = login("13800000000");
        AdminTaskReportListActivity list = Robolectric.buildActivity(AdminTaskReportListActivity.class).setup().get();
        MyListView listView = list.findViewById(R.id.listView);
        waitUntil(() -> list.getReports().size() == 20);
        // networkDown runs the load-more while the network fails; the retry on the next line must
        // ask for that same page, not skip past it.
        networkDown(listView.refreshListener::onLoadMore);
        listView.refreshListener.onLoadMore();
        waitUntil(() -> list.getReports().size() > 20);
        // The first item of page 2 from the API must equal the 21st report shown, which proves
        // page 2 was loaded after the failure.
        String second = call(admin, "/api/jobreport/list?page=2").getJSONObject("data").getJSONArray("list").getJSONObject(0).getString("reason");
        assertEquals(second, list.getReports().get(20).reason);
    }

    @Test
    public void listDetailAndVerdict() throws Exception {
        String reporter = login("13718650006");
        call(reporter, "/api/jobreport/create", "jobId", "1", "reportReason", "虚假悬赏", "reason", "下载地址打不开0006", "imgUrl", "");
        login("13800000000");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my);
        MyFragment my = (MyFragment) main.fragments.get(4);
        // The report entry becomes visible asynchronously, so it is awaited before the click.
        waitUntil(() -> my.reportLayout.getVisibility() == View.VISIBLE);
        my.reportLayout.performClick();
        AdminTaskReportListActivity list = Robolectric.buildActivity(AdminTaskReportListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("举报悬赏", ((TextView) list.findViewById(R.id.toolbarTitle)).getText().toString());
        ListView listView = list.findViewById(R.id.listView);
        // A one-element array lets the lambda store the row it finds, since a lambda can capture
        // only effectively final locals.
        View[] row = new View[1];
        waitUntil(() -> {
            // Scans the laid-out rows for the reason created above, because the list can hold
            // other reports too.
            for (int i = 0; i < listView.getChildCount(); i++) {
                TextView reason = listView.getChildAt(i).findViewById(R.id.reason);
                if (reason != null && "下载地址打不开0006".equals(reason.getText().toString())) row[0] = listView.getChildAt(i);
            }
            return row[0] != null;
        });
        assertEquals("待处理", ((TextView) row[0].findViewById(R.id.status)).getText().toString());
        // The title is that of job 1, the task that was reported.
        assertEquals("下载APP注册并截图", ((TextView) row[0].findViewById(R.id.title)).getText().toString());

        row[0].performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        AdminTaskReportDetailActivity detail = Robolectric.buildActivity(AdminTaskReportDetailActivity.class, intent).setup().get();
        assertEquals("赏1.50元", detail.taskMoney.getText().toString());
        assertEquals("虚假悬赏", detail.reportTitle.getText().toString());
        assertEquals("下载地址打不开0006", detail.reportContent.getText().toString());
        // Gives the bad verdict; after it, none of the three verdict buttons can be clicked.
        detail.badButton.performClick();
        waitForToast("处理完成");
        assertFalse(detail.goodButton.isClickable() || detail.badButton.isClickable() || detail.noActionButton.isClickable());
    }
}
