// Stand-in for the Sud MGP SDK's ThreadUtils (SDK not served): runs tasks on the main thread.
package tech.renlefen.mgp.base;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static void postUITask(Runnable task) {
        main().post(task);
    }

    public static void postDelayedUITask(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    private static Handler main() {
        return new Handler(Looper.getMainLooper());
    }

    /** Whether the caller runs on the main thread. */
    public static boolean checkUIThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
