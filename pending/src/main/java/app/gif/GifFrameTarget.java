/*
 * Receives one decoded GIF frame from Glide. Instead of showing it at once, it keeps the bitmap
 * and posts itself to the loader's handler as message 1, timed for its target time.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

public final class GifFrameTarget extends o3.c_2 {
    public final Handler handler;
    public final int index;
    public final long targetTimeMs;
    public Bitmap bitmap;

    public GifFrameTarget(Handler handler, int index, long targetTimeMs) {
        this.handler = handler;
        this.index = index;
        this.targetTimeMs = targetTimeMs;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        bitmap = null;
    }

    @Override
    public void onResourceReady(Object resource, p3.e_2 transition) {
        bitmap = (Bitmap) resource;
        Message msg = handler.obtainMessage(1, this);
        // sendMessageAtTime uses the uptime clock, matching the SystemClock.uptimeMillis base of
        // targetTimeMs; a time already past is delivered at once.
        handler.sendMessageAtTime(msg, targetTimeMs);
    }
}
