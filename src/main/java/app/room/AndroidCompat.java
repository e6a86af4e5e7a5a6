/*
 * Holds static wrappers around platform calls for notification channels, receiver registration,
 * canvas clipping, StrictMode and directory creation. Most of them forward straight to a single
 * API call.
 */
package app.room;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.StrictMode;

import cn.thinkingdata.analytics.utils.broadcast.TDReceiver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;

public abstract class AndroidCompat  {
    /**
     * Every channel made here shares the fixed id foreground_channel_id and uses low importance,
     * which makes no sound.
     */
    public static NotificationChannel createForegroundChannel(String name) {
        return new NotificationChannel(
                "foreground_channel_id",
                name,
                NotificationManager.IMPORTANCE_LOW
        );
    }

    public static void prepare() {
    }

    public static void registerReceiverCompat(
            Context context,
            TDReceiver receiver,
            IntentFilter filter
    ) {
        // The receiver is registered as exported, so it can also get broadcasts that other apps
        // send.
        context.registerReceiver(
                receiver,
                filter,
                Context.RECEIVER_EXPORTED
        );
    }

    public static void clipPath(Canvas canvas, Path path) {
        // clipOutPath removes the path's area from the clip, so later drawing lands only outside
        // the path.
        canvas.clipOutPath(path);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
          builder.detectUnbufferedIo();
    }

    public static void createDirectories(java.nio.file.Path path, FileAttribute<?>[] attributes) throws IOException {
        // Missing parent directories are created as well, and a directory that already exists does
        // not cause an error.
        Files.createDirectories(path, attributes);
    }
}
