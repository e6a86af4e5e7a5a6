package logsetup;

import android.util.Log;

import loginternal.InternalLog;
import logoutput.LogAppender;

/**
 * The app's logger: records at or above the configured level go to the appender set up at start
 * (logcat and the log folder).
 */
public final class FileUtils {
    public static boolean initialized;
    public static LogConfig config;
    public static LogAppender appender;

    private FileUtils() {
    }

    public static void i(String msg) {
        println(Log.INFO, null, msg);
    }

    public static void e(String msg) {
        println(Log.ERROR, null, msg);
    }

    /**
     * A null tag stands for the configured one.
     */
    public static void println(int level, String tag, String msg) {
        if (!initialized) {
            InternalLog.instance.print("XLog is not initialized, dropped: " + msg);
            return;
        }
        if (config.isLoggable(level)) {
            appender.println(level, tag != null ? tag : config.tag, msg);
        }
    }
}
