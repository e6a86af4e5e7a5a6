// Stand-in for the Sud MGP SDK's SudLogger (SDK not served): writes to logcat.
package tech.renlefen.mgp.logger;

import android.util.Log;

public final class SudLogger {
    private SudLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
