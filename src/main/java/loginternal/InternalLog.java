package loginternal;

import android.util.Log;

/**
 * Reports problems of the logger itself. These go to logcat only, never through the logger.
 */
public final class InternalLog {
    public static final InternalLog instance = new InternalLog();

    public final void print(String msg) {
        Log.w("XLog", msg);
    }
}
