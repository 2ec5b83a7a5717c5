// Stand-in for the crash SDK's file locks (Bugly internals, served by no registry): a named lock
// is an OS file lock on <files dir>/<name>.lock, so only one holder (thread or process) has it.
package vendor.crashsdk.core.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;

public final class FileLocks {
    private static final Map<String, FileLock> HELD = new HashMap<>();

    /** Waits up to timeoutMs for the lock; false when it could not be had. */
    public static boolean tryLock(Context context, String name, long timeoutMs) {
        File file = new File(context.getFilesDir(), name + ".lock");
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            synchronized (HELD) {
                if (!HELD.containsKey(name)) {
                    try {
                        FileChannel channel = new RandomAccessFile(file, "rw").getChannel();
                        FileLock lock = channel.tryLock();
                        if (lock != null) {
                            HELD.put(name, lock);
                            return true;
                        }
                        channel.close();
                    } catch (IOException e) {
                        Log.error("lock %s failed: %s", name, e);
                        return false;
                    }
                }
            }
            if (System.currentTimeMillis() >= deadline) {
                return false;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }

    public static void unlock(Context context, String name) {
        synchronized (HELD) {
            FileLock lock = HELD.remove(name);
            if (lock != null) {
                try {
                    lock.channel().close();
                } catch (IOException e) {
                    Log.error("unlock %s failed: %s", name, e);
                }
            }
        }
    }
}
