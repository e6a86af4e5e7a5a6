// Stand-in for the Sud MGP SDK's LogUtils (SDK not served).
package tech.renlefen.logger;

import android.util.Log;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * File-log calls go to logcat; no log files are written, so there are none to list.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void file(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static String getErrorInfo(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static List<File> getLogFiles() {
        return new ArrayList<>();
    }
}
