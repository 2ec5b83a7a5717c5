/*
 * Runs as a task that, while holding a named file lock, reads a saved native-crash record from the
 * handler's h directory and rebuilds a report from it. It then passes the report on through the
 * handler's n member and removes the record files. The record is a sequence of strings read one
 * after another: a fixed header, then alternating keys and values collected into a map for
 * parsing. The lock is taken first and released at the end. The record files are deleted only
 * after a report was built, so an unreadable or malformed record stays on disk.
 */
package vendor.crashsdk.core.report.crash.nativecrash;

import vendor.crashsdk.core.report.crash.NativeCrashReport;
import vendor.crashsdk.core.util.FileLocks;
import vendor.crashsdk.core.util.Log;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class NativeRecordProcessor implements Runnable {

    public NativeCrashHandler crashHandler;

    public NativeRecordProcessor(NativeCrashHandler nativeCrashHandler) {
        this.crashHandler = nativeCrashHandler;
    }

    @Override
    public final void run() {
        NativeCrashHandler nativeCrashHandler = this.crashHandler;
        // If the lock on d named native_record_lock is not obtained, the task returns at once,
        // skipping the two a calls, all file work and the unlock.
        if (!FileLocks.tryLock(nativeCrashHandler.d, "native_record_lock", 10000L)) {
            Log.info("Failed to lock file for handling native crash record.");
            return;
        }

        this.crashHandler.a(10, this.crashHandler.e.y);
        this.crashHandler.a(11, this.crashHandler.e.p());

        NativeCrashHandler handler = this.crashHandler;
        NativeCrashReport crashReport = null;
        // All three of d, h and g must be non-null: h is the directory holding the record, and d
        // and g are passed to the parser.
        if (handler.d != null && handler.h != null && handler.g != null) {
            File file = new File(handler.h, "rqd_record.eup");
            // A missing or unreadable file leaves crashReport null, so nothing is reported or
            // deleted below.
            if (file.exists() && file.canRead()) {
                FileInputStream fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    String header = RecordReader.readString(fileInputStream);
                    if (header == null || !header.equals("NATIVE_RQD_REPORT")) {
                        Log.error("record read fail! %s", header);
                    } else {
                        // The header is followed by alternating key and value strings.
                        Map<String, String> hashMap = new HashMap<>();
                        String key = null;
                        // A null from readString ends the loop. Entries pair up in order: for k1,
                        // v1, k2 the map gets k1 to v1 and key is left holding k2.
                        while (true) {
                            String entry = RecordReader.readString(fileInputStream);
                            if (entry == null) {
                                break;
                            } else if (key == null) {
                                key = entry;
                            } else {
                                // A repeated key keeps only its last value.
                                hashMap.put(key, entry);
                                key = null;
                            }
                        }
                        // An odd number of entries leaves a dangling key, and the whole record is
                        // dropped rather than parsed from a partial map.
                        if (key != null) {
                            Log.error("record not pair! drop! %s", key);
                        } else {
                            crashReport = RecordReader.parseCrashReport(handler.d, hashMap, handler.g);
                        }
                    }
                } catch (IOException e) {
                    // A read failure is only printed and leaves crashReport null.
                    e.printStackTrace();
                } finally {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            Log.error("get eup record file args error");
        }
        if (crashReport != null) {
            // The three-argument call runs only when the one-argument call returns false.
            if (!this.crashHandler.n.a(crashReport)) {
                this.crashHandler.n.a(crashReport, 3000L, false);
            }
            String recordDir = this.crashHandler.h;
            File file2 = new File(recordDir, "rqd_record.eup");
            // Each of the four record files is deleted only if it exists and is writable.
            if (file2.exists() && file2.canWrite()) {
                file2.delete();
                Log.debug("delete record file %s", file2.getAbsoluteFile());
            }
            File file3 = new File(recordDir, "reg_record.txt");
            if (file3.exists() && file3.canWrite()) {
                file3.delete();
                Log.debug("delete record file %s", file3.getAbsoluteFile());
            }
            File file4 = new File(recordDir, "map_record.txt");
            if (file4.exists() && file4.canWrite()) {
                file4.delete();
                Log.debug("delete record file %s", file4.getAbsoluteFile());
            }
            File file5 = new File(recordDir, "backup_record.txt");
            if (file5.exists() && file5.canWrite()) {
                file5.delete();
                Log.debug("delete record file %s", file5.getAbsoluteFile());
            }
            Log.info("get crash from native record!");
        }
        // This runs whether or not a report was found, before the lock is released.
        this.crashHandler.a();
        FileLocks.unlock(this.crashHandler.d, "native_record_lock");
    }
}
