// Stand-in for Bugly's CrashReport (crash reporting set-up). Bugly is served by no registry and its
// reporting service is not rebuilt: init only keeps the app id and settings that the crash handler
// stand-in (crash.jni.NativeCrashHandler) reads.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static Context context;
    public static String appId;
    public static boolean debug;

    public static void initCrashReport(Context context, String appId, boolean debug) {
        CrashReport.context = context.getApplicationContext();
        CrashReport.appId = appId;
        CrashReport.debug = debug;
    }
}
