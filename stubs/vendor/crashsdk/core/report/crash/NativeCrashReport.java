// Stand-in for the crash SDK's native crash report (Bugly internals, served by no registry): what
// RecordReader.parseCrashReport builds from a native record file.
package vendor.crashsdk.core.report.crash;

import java.util.Map;

public class NativeCrashReport {
    public final String appId;
    public final String packageName;
    /** The record's key/value strings. */
    public final Map<String, String> values;

    public NativeCrashReport(String appId, String packageName, Map<String, String> values) {
        this.appId = appId;
        this.packageName = packageName;
        this.values = values;
    }
}
