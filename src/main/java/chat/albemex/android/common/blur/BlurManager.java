/*
 * Runs one background blur at a time through a single shared manager that holds the busy state and
 * a one-entry bitmap cache. Callers ask getInstance and then call startBlur, which flips the state
 * to EXECUTING and launches a BlurTask. The task sets the state back to READY when it finishes.
 */
package chat.albemex.android.common.blur;

import app.callback.MultiplexCallback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class BlurManager {
    /**
     * An LruCache without a sizeOf override counts entries, so a maximum of 1 keeps only the
     * latest bitmap put into it.
     */
    public static final LruCache<String, Bitmap> cache = new LruCache<>(1);

    public int maxSize;
    public BlurBehind$State state;

    public static BlurManager instance;

    public static BlurManager getInstance() {
        if (instance == null) {
            instance = new BlurManager();
            instance.maxSize = 100;
            instance.state = BlurBehind$State.READY;
        }
        return instance;
    }

    public void startBlur(Activity activity, MultiplexCallback callback){
        // A call made while a task is running is dropped, not queued.
        if (this.state.equals(BlurBehind$State.READY)) {
            this.state = BlurBehind$State.EXECUTING;
            new BlurTask(this, activity, callback).execute();
        }
    }
}
