/*
 * Receives one page of job reports for AdminTaskReportListActivity: onNext reads the page count
 * and report list and either replaces or extends the activity's reports. Both onCompleted and
 * onError end the list's refresh and pick its load-more state by comparing the current page with
 * the page count. The loadMode given by loadReports decides replace versus append and whether a
 * failure rolls the page back, and ReportListRefreshListener sets the page before each load.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import support.log.Logger;
import app.ids.ViewIds;

import com.zenrario.icoder.bean.ResultData;
import com.zenrario.icoder.common.view.MyListView;
import com.zenrario.icoder.module.complaint.AdminTaskReportListActivity;


import rx.Subscriber;

import java.util.List;

import org.json.JSONObject;

public final class ReportListCallback extends Subscriber {
    public final AdminTaskReportListActivity activity;
    public final int loadMode;

    public ReportListCallback(AdminTaskReportListActivity adminTaskReportListActivity, int i) {
        this.activity = adminTaskReportListActivity;
        this.loadMode = i;
    }

    @Override
    public void onCompleted() {
        ((MyListView) this.activity.findViewById(ViewIds.listView)).finishRefresh();
        // On the last page, e.g. page 3 with totalPage 3, startLoadMore is called; on any earlier
        // page finishLoadMore is called.
        if (this.activity.getPage() == this.activity.getPageSize()) {
            ((MyListView) this.activity.findViewById(ViewIds.listView)).startLoadMore();
        } else {
            ((MyListView) this.activity.findViewById(ViewIds.listView)).finishLoadMore();
        }
    }

    @Override
    public void onNext(Object it) {
        ResultData resultData = (ResultData) it;
        Logger.log("getJobReportList onNext:", resultData);
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(resultData != null ? resultData.data : null));
            List<TaskReportData> list = (List) new Gson().fromJson(jsonObject.optString("list"), new ReportListType().getType());
            // A missing totalPage counts as 1.
            this.activity.setPageSize(jsonObject.optInt("totalPage", 1));
            // mode 2 appends the next page, any other mode replaces the list
            if (this.loadMode != 2) {
                this.activity.getReports().clear();
            }
            List list2 = this.activity.getReports();
            // If the response has no list, optString gives an empty string and Gson returns null,
            // so this check throws into the catch and the adapter is not notified.
            Intrinsics.checkNotNullExpressionValue(list, "list");
            list2.addAll(list);
            this.activity.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Repeats the refresh finish and page check from onCompleted(), so the list indicators are reset
     * on failure too.
     */
    @Override
    public void onError(Throwable ex) {
        Logger.log("getJobReportList error:", ex);
        // A failed load-more steps back to its page, so the next pull asks for it again.
        if (this.loadMode == 2) {
            // E.g. onLoadMore moved page 2 to 3 before the request; the failure sets it back to 2.
            this.activity.setPage(this.activity.getPage() - 1);
        }
        ((MyListView) this.activity.findViewById(ViewIds.listView)).finishRefresh();
        if (this.activity.getPage() == this.activity.getPageSize()) {
            ((MyListView) this.activity.findViewById(ViewIds.listView)).startLoadMore();
        } else {
            ((MyListView) this.activity.findViewById(ViewIds.listView)).finishLoadMore();
        }
    }
}
