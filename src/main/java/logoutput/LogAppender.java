package logoutput;

/**
 * A destination for log records: logcat, the log folder, or a set of destinations.
 */
public interface LogAppender {
    void println(int level, String tag, String msg);
}
