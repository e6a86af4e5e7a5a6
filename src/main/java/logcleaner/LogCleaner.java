package logcleaner;

import java.io.File;

import app.util2.LogExpiration;

/**
 * Removes old log files from the log folder, chosen by kind.
 */
public final class LogCleaner {
    public final int kind;

    public LogCleaner(int kind) {
        this.kind = kind;
    }

    /**
     * Returns how many files were deleted. The file currently written (keepName) is never deleted.
     */
    public final int clean(File folder, LogExpiration expiration, String keepName) {
        switch (kind) {
            case 21: {
                // Clean by age: every expired file goes.
                File[] files = folder.listFiles();
                if (files == null || expiration == null) {
                    return 0;
                }
                long now = System.currentTimeMillis();
                int deleted = 0;
                for (File file : files) {
                    if (file.isFile() && !file.getName().equals(keepName)
                            && expiration.isExpired(file, now) && file.delete()) {
                        deleted++;
                    }
                }
                return deleted;
            }
            default:
                throw new IllegalStateException("Unknown cleaner kind " + kind);
        }
    }
}
