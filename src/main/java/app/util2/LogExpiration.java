package app.util2;

import java.io.File;

/**
 * How long a log file is kept: a file last written more than expireMillis ago has expired.
 */
public final class LogExpiration {
    public long expireMillis;

    public final boolean isExpired(File file, long nowMillis) {
        return nowMillis - file.lastModified() > expireMillis;
    }
}
