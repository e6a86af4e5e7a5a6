/*
 * Static file helpers plus the lazily created pool that background cache tasks run on. The quiet
 * variants catch every Throwable, so callers never learn that a close or delete failed. File
 * creation and reading report problems through return values or IOException.
 */
package app.filecache;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FileUtils {
    public static volatile ThreadPoolExecutor executor;

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (Throwable ignored) {
        }
    }

    public static void deleteQuietly(File file) {
        try {
            if (file.exists()) deleteRecursively(file);
        } catch (Throwable ignored) {
        }
    }

    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            // listFiles returns null when the directory cannot be listed; only the delete below is
            // then tried, and it fails on a non-empty directory.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) deleteRecursively(child);
            }
        }
        file.delete();
    }

    public static Executor getExecutor() {
        // This is double-checked creation; the volatile field makes the finished pool visible to
        // threads that skip the lock.
        if (executor == null) {
            synchronized (FileUtils.class) {
                if (executor == null) {
                    // Four core threads with an unbounded queue mean at most four tasks run at
                    // once while the rest wait. With core timeout enabled, idle threads end after
                    // 10 seconds.
                    ThreadPoolExecutor pool = new ThreadPoolExecutor(4, 4, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
                    pool.allowCoreThreadTimeOut(true);
                    executor = pool;
                }
            }
        }
        return executor;
    }

    public static boolean createFileIfAbsent(File file) throws IOException {
        if (file.isFile()) return true;

        File parent = file.getParentFile();
        // Returns false when there is no parent or the parent cannot be created; mkdirs also
        // builds any missing ancestors.
        if (parent == null || (!parent.isDirectory() && !parent.mkdirs())) return false;

        return file.createNewFile();
    }

    public static void readFully(File file, byte[] buffer, int length) throws IOException {
        // The rw mode creates the file if it is absent.
        RandomAccessFile input = new RandomAccessFile(file, "rw");
        int offset = 0;

        try {
            while (offset < length) {
                int count = length - offset;
                int readLength = input.read(buffer, offset, count);
                // Reaching end of file stops early and leaves the rest of buffer untouched; for
                // example, length 100 on a 60-byte file fills only bytes 0 to 59.
                if (readLength < 0) break;
                offset += readLength;
            }
        } finally {
            closeQuietly(input);
        }
    }
}
