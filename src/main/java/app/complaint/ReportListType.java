package app.complaint;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Type token used to parse a list of reports.
public final class ReportListType extends TypeToken<List<? extends TaskReportData>> {
}
