package app.complaint;

import c.e.b.c.a_2;

import java.util.List;

// Type token used to parse a list of reports.
public final class ReportListType extends a_2<List<? extends TaskReportData>> {
}
