/*
 * Opens AdminTaskReportDetailActivity for one report row, passing the report as a Parcelable extra
 * under EXTRA_REPORT_DATA and starting it from the adapter's activity.
 */
package app.complaint;

import android.content.Intent;
import android.view.View;

import com.zenrario.icoder.module.complaint.AdminTaskReportDetailActivity;
import com.zenrario.icoder.module.complaint.AdminTaskReportListActivity;

public final class ReportItemClickListener implements View.OnClickListener {
    public final AdminTaskReportListActivity.AdminTaskReportListAdapter $receiver;
    public final TaskReportData $reportData;

    public ReportItemClickListener(AdminTaskReportListActivity.AdminTaskReportListAdapter $receiver, TaskReportData taskReportData) {
        this.$receiver = $receiver;
        this.$reportData = taskReportData;
    }

    @Override
    public final void onClick(View it) {
        Intent i = new Intent(this.$receiver.activity, AdminTaskReportDetailActivity.class);
        // TaskReportData is Parcelable, so it crosses the Intent through its writeToParcel and
        // ReportCreator pair.
        i.putExtra("EXTRA_REPORT_DATA", this.$reportData);
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        i.addFlags(603979776);
        this.$receiver.activity.startActivity(i);
    }
}
