/*
 * Drives paging for the report list: a pull-to-refresh resets to page 1 and loads with mode 1,
 * which replaces the list, while load-more requests the next page with mode 2, which appends.
 */
package app.complaint;

import app.ids.ViewIds;

import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.complaint.AdminTaskReportListActivity;

public final class ReportListRefreshListener implements MyListView.OnRefreshListener {
    public final AdminTaskReportListActivity activity;

    public ReportListRefreshListener(AdminTaskReportListActivity adminTaskReportListActivity) {
        this.activity = adminTaskReportListActivity;
    }

    @Override
    public void onRefresh() {
        this.activity.setPage(1);
        AdminTaskReportListActivity adminTaskReportListActivity = this.activity;
        adminTaskReportListActivity.loadReports(1);
    }

    @Override
    public void onLoadMore() {
        // Requests more only while pages remain: page 2 of 3 moves to 3 and loads, while at page 3
        // of 3 no request is made and startLoadMore is called.
        if (this.activity.getPage() < this.activity.getPageSize()) {
            AdminTaskReportListActivity adminTaskReportListActivity = this.activity;
            adminTaskReportListActivity.setPage(adminTaskReportListActivity.getPage() + 1);
            adminTaskReportListActivity.getPage();
            adminTaskReportListActivity = this.activity;
            adminTaskReportListActivity.loadReports(2);
            return;
        }
        ((MyListView) this.activity.findViewById(ViewIds.listView)).startLoadMore();
    }
}
