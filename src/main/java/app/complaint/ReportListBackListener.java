/*
 * Closes the report list screen by finishing the $receiver activity when the view this listener is
 * set on is clicked.
 */
package app.complaint;

import android.view.View;

import com.zenrario.icoder.module.complaint.AdminTaskReportListActivity;

public final class ReportListBackListener implements View.OnClickListener {
    public final AdminTaskReportListActivity $receiver;

    public ReportListBackListener(AdminTaskReportListActivity $receiver) {
        this.$receiver = $receiver;
    }

    @Override
    public final void onClick(View it) {
        this.$receiver.finish();
    }
}
