// Stand-in for the CountdownView library's timer (library not served; the app imports it as h1.MenuStateChangeListener): counts whole seconds down on the main thread and shows each second on its CountdownView.
package h1;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

import chat.albemex.android.common.wigdet.countdownview.CountdownView;

/**
 * b is the number of seconds to count, d the view to update. The view is held weakly; once it is
 * gone the timer stops by itself.
 */
public final class MenuStateChangeListener implements Runnable {
    public long b;
    public WeakReference<CountdownView> d;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long endAt;
    private boolean running;

    /** Starts counting the given seconds from now; the first tick shows the full time. */
    public synchronized void h(long seconds) {
        endAt = SystemClock.elapsedRealtime() + seconds * 1000;
        running = true;
        handler.removeCallbacks(this);
        handler.post(this);
    }

    /** Stops the timer; the view keeps the time it shows. */
    public synchronized void i() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        CountdownView view = d != null ? d.get() : null;
        synchronized (this) {
            if (!running) {
                return;
            }
            if (view == null) {
                i();
                return;
            }
        }
        long left = Math.max(0, endAt - SystemClock.elapsedRealtime());
        // Rounded up to whole seconds: 1.2 s left shows 2 s, and 0 shows only at the end.
        view.updateTime((left + 999) / 1000 * 1000);
        if (left == 0) {
            i();
            return;
        }
        long untilNextSecond = left % 1000;
        handler.postDelayed(this, untilNextSecond == 0 ? 1000 : untilNextSecond);
    }
}
