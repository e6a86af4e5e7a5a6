package logformat;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * A per-thread date format, chosen by kind; SimpleDateFormat is not thread-safe, so each thread
 * gets its own instance.
 */
public final class LogFormatter extends ThreadLocal<SimpleDateFormat> {
    public final int kind;

    public LogFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    protected final SimpleDateFormat initialValue() {
        switch (kind) {
            case 8:
                // Day of the record, e.g. "2024-05-17": one log file per day.
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            default:
                throw new IllegalStateException("Unknown date format kind " + kind);
        }
    }
}
