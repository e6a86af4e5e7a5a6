/*
 * One shared two-thread pool runs background work, and a main-looper Handler posts results back to
 * the UI thread.
 */
package com.albemex.sdk.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {

    /**
     * At most two tasks run at once; extra tasks wait in the pool's queue.
     */
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(2);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void callbackToMain(Runnable task) {
        mainHandler.post(task);
    }

    public static void execute(Runnable task) {
        sExecutor.execute(task);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }
}
