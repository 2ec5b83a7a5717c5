/*
 * Writes record files into a per-test directory under the app's files dir and runs
 * NativeRecordProcessor over a NativeCrashHandler built on that directory. It then checks the
 * reports the handler holds and which files remain. A good record is the header NATIVE_RQD_REPORT
 * followed by key/value strings. A record with an unpaired key, or with another header, yields no
 * report and keeps its files. Each case uses its own directory name, so records do not mix between
 * cases.
 */
package vendor.crashsdk.core.report.crash.nativecrash;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.zenrario.icoder.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import vendor.crashsdk.core.report.crash.NativeCrashReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A pending native crash record is read into a report and its files removed; a bad record stays. */
public class NativeRecordProcessorTest extends AppTestBase {

    /** Writes rqd_record.eup as the native side leaves it (0-ended UTF-8 strings) plus the other record files. */
    static NativeCrashHandler handlerWithRecord(String dirName, String... strings) throws Exception {
        // Each string is written as UTF-8 followed by one zero byte, so "signal" takes seven
        // bytes. The three other record files are created empty, since only their existence is
        // checked.
        Context app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getFilesDir(), dirName);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "rqd_record.eup"))) {
            for (String s : strings) {
                out.write(s.getBytes(StandardCharsets.UTF_8));
                out.write(0);
            }
        }
        for (String name : new String[]{"reg_record.txt", "map_record.txt", "backup_record.txt"}) {
            new File(dir, name).createNewFile();
        }
        return new NativeCrashHandler(app, dir.getPath());
    }

    @Test
    public void recordBecomesReportAndFilesGo() throws Exception {
        NativeCrashHandler handler = handlerWithRecord("good", "NATIVE_RQD_REPORT", "signal", "SIGSEGV", "stack", "#00 pc 0001 libfoo.so");
        new NativeRecordProcessor(handler).run();

        assertEquals(1, handler.n.reports.size());
        NativeCrashReport report = handler.n.reports.get(0);
        // Strings after the header pair up in order as key and value; the header itself is not in
        // the map.
        assertEquals(Map.of("signal", "SIGSEGV", "stack", "#00 pc 0001 libfoo.so"), report.values);
        assertEquals(CrashReport.appId, report.appId);
        assertEquals("com.zenrario.icoder", report.packageName);
        for (String name : new String[]{"rqd_record.eup", "reg_record.txt", "map_record.txt", "backup_record.txt"}) {
            assertFalse(name, new File(handler.h, name).exists());
        }
        assertEquals(handler.e.p(), handler.nativeInfo.get(11));
        // One run counts as one record pass.
        assertEquals(1, handler.recordPasses);
    }

    @Test
    public void unpairedOrWrongHeaderRecordIsLeftInPlace() throws Exception {
        // After the header come three strings, so "stack" has no value and the record is rejected.
        NativeCrashHandler unpaired = handlerWithRecord("unpaired", "NATIVE_RQD_REPORT", "signal", "SIGSEGV", "stack");
        new NativeRecordProcessor(unpaired).run();
        NativeCrashHandler wrong = handlerWithRecord("wrong", "JAVA_REPORT", "signal", "SIGSEGV");
        new NativeRecordProcessor(wrong).run();

        for (NativeCrashHandler handler : new NativeCrashHandler[]{unpaired, wrong}) {
            assertTrue(handler.n.reports.isEmpty());
            assertTrue(new File(handler.h, "rqd_record.eup").exists());
            assertTrue(new File(handler.h, "reg_record.txt").exists());
            // A rejected record still counts one pass.
            assertEquals(1, handler.recordPasses);
        }
    }
}
