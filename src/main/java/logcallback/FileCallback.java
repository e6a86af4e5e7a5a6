package logcallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a record into the text of one log line, chosen by kind.
 */
public final class FileCallback {
    private static final ThreadLocal<SimpleDateFormat> TIME_FORMAT = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        }
    };
    private static final String LEVELS = "??VDIWEA";

    public final int kind;

    public FileCallback(int kind) {
        this.kind = kind;
    }

    public final String format(long timeMillis, int level, String tag, String msg) {
        switch (kind) {
            case 28: {
                // "2024-05-17 09:30:00.123 E/X-LOG: message", like a logcat line with its date.
                char letter = level >= 2 && level <= 7 ? LEVELS.charAt(level) : '?';
                return TIME_FORMAT.get().format(new Date(timeMillis)) + ' ' + letter + '/' + tag + ": " + msg;
            }
            default:
                throw new IllegalStateException("Unknown line format kind " + kind);
        }
    }
}
