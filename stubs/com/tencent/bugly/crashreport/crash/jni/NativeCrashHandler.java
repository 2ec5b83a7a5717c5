// Stand-in for Bugly's native crash handler (com.tencent.bugly.crashreport.crash.jni). Bugly is
// served by no registry; there is no native library here. It carries what the project's
// vendor.crashsdk...NativeRecordProcessor reads from it: the context (d), app info (e), the app
// id given to CrashReport.initCrashReport (g), the folder holding the native record files (h), the
// native info slots (a(int, String)), the store that takes a parsed report (n) and the end of a
// record pass (a()). Reports are kept in n.reports; nothing is uploaded.
package com.tencent.bugly.crashreport.crash.jni;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vendor.crashsdk.core.report.crash.NativeCrashReport;

public class NativeCrashHandler {
    public Context d;
    public AppInfo e;
    public String g;
    public String h;
    public Reports n = new Reports();
    /** Values the native side would write into the next record, by slot. */
    public final Map<Integer, String> nativeInfo = new HashMap<>();
    /** Record passes finished (a() calls). */
    public int recordPasses;

    public NativeCrashHandler(Context context, String recordDir) {
        this.d = context;
        this.e = new AppInfo(context);
        this.g = CrashReport.appId;
        this.h = recordDir;
    }

    public void a(int slot, String value) {
        nativeInfo.put(slot, value);
    }

    public void a() {
        recordPasses++;
    }

    public static class AppInfo {
        /** App version name. */
        public String y;
        private final Context context;

        AppInfo(Context context) {
            this.context = context;
            try {
                y = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException ex) {
                y = null;
            }
        }

        /** Process name. */
        public String p() {
            return context.getApplicationInfo().processName;
        }
    }

    public static class Reports {
        public final List<NativeCrashReport> reports = new ArrayList<>();

        /** True when an equal report was already taken. */
        public boolean a(NativeCrashReport report) {
            for (NativeCrashReport r : reports) {
                if (r.values.equals(report.values)) {
                    return true;
                }
            }
            return false;
        }

        /** Takes the report; the upload after delayMs is not rebuilt. */
        public void a(NativeCrashReport report, long delayMs, boolean now) {
            reports.add(report);
        }
    }
}
