package logappender;

import android.util.Log;

import logoutput.LogAppender;

/**
 * Prints records to logcat. Logcat cuts an entry after about 4000 characters, so longer messages
 * are printed in chunks of at most maxFileSize characters.
 */
public final class AppenderConfig implements LogAppender {
    /**
     * When set, a chunk ends at the last line break inside it, so lines are not split between two
     * entries (unless one line alone is longer than a chunk).
     */
    public boolean compress;
    public int maxFileSize = 4000;

    @Override
    public final void println(int level, String tag, String msg) {
        int length = msg.length();
        if (length <= maxFileSize) {
            Log.println(level, tag, msg);
            return;
        }
        int start = 0;
        while (start < length) {
            int end = Math.min(start + maxFileSize, length);
            if (compress && end < length) {
                int lineEnd = msg.lastIndexOf('\n', end - 1);
                if (lineEnd >= start) {
                    end = lineEnd + 1;
                }
            }
            Log.println(level, tag, msg.substring(start, end));
            start = end;
        }
    }
}
