// Stand-in for the crash SDK's log helper (Bugly internals, served by no registry): writes to
// android.util.Log under the tag "CrashSdk".
package vendor.crashsdk.core.util;

public final class Log {
    private static final String TAG = "CrashSdk";

    public static void info(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void error(String format, Object... args) {
        android.util.Log.e(TAG, String.format(format, args));
    }

    public static void debug(String format, Object... args) {
        android.util.Log.d(TAG, String.format(format, args));
    }
}
