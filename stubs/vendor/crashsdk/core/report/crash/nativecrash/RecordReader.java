// Stand-in for the crash SDK's native record reader (Bugly internals, served by no registry), as
// NativeRecordProcessor uses it. A record file is a sequence of UTF-8 strings, each ended by a 0
// byte: the header "NATIVE_RQD_REPORT", then key, value, key, value, ...
package vendor.crashsdk.core.report.crash.nativecrash;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import vendor.crashsdk.core.report.crash.NativeCrashReport;

public final class RecordReader {

    /** The next string, or null at the end of the stream (an unended string counts as the end). */
    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1) {
            if (b == 0) {
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
            bytes.write(b);
        }
        return null;
    }

    public static NativeCrashReport parseCrashReport(Context context, Map<String, String> values, String appId) {
        return new NativeCrashReport(appId, context.getPackageName(), values);
    }
}
