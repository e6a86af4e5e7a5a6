/*
 * Restarts the text marquee of the holder that MarqueeScrollListener last recorded, by
 * re-selecting its content text. It does nothing when no holder was recorded or the weak reference
 * has been cleared.
 */
package chat.albemex.android.ui.square;

public final class MarqueeResumeTask implements Runnable {
    public final VerticalMarqueeView marquee;

    public MarqueeResumeTask(VerticalMarqueeView verticalMarqueeView) {
        this.marquee = verticalMarqueeView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VerticalMarqueeView verticalMarqueeView = this.marquee;
        if (verticalMarqueeView.pausedHolder == null || verticalMarqueeView.pausedHolder.get() == null) {
            return;
        }
        ((VerticalMarqueeView.MyViewHolder) verticalMarqueeView.pausedHolder.get()).contentText.setSelected(true);
    }
}
