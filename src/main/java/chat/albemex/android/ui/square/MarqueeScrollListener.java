/*
 * Scroll listener that VerticalMarqueeView attaches to itself. When the list becomes idle (state
 * 0), it records the holder now at the top and posts the view's resume task, so that holder's text
 * marquee starts again.
 */
package chat.albemex.android.ui.square;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public final class MarqueeScrollListener extends RecyclerView.OnScrollListener {
    public final VerticalMarqueeView marquee;

    public MarqueeScrollListener(VerticalMarqueeView verticalMarqueeView) {
        this.marquee = verticalMarqueeView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Once scrolling has settled, restart the marquee of the visible item shortly after
        if (newState == 0) {
            VerticalMarqueeView verticalMarqueeView = this.marquee;
            // getCurrentHolder may return null. The reference is weak, so a recycled holder is not
            // kept alive while the task waits.
            verticalMarqueeView.pausedHolder = new WeakReference<>(verticalMarqueeView.getCurrentHolder());
            VerticalMarqueeView verticalMarqueeView2 = this.marquee;
            // A 500 ms delay on the view's handler. onDetachedFromWindow removes this task while
            // it is still pending.
            verticalMarqueeView2.handler.postDelayed(verticalMarqueeView2.resumeTask, 500L);
        }
    }
}
