package app.room.ui;

import android.view.View;

import chat.albemex.android.ui.room.RoomMessageRecyclerView;

/**
 * Keeps the bottom of the message list in view when a layout change moves its top edge down.
 */
public final class ScrollToBottomOnLayoutChange implements View.OnLayoutChangeListener {
    private final RoomMessageRecyclerView recyclerView;

    public ScrollToBottomOnLayoutChange(RoomMessageRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // An old height of 0 means there was no earlier layout, so the first layout never scrolls.
        int oldHeight = oldBottom - oldTop;
        int newHeight = bottom - top;

        // When the view shrinks from the top, scroll by the lost height so the bottom stays visible
        if (oldHeight != 0 && oldHeight > newHeight && oldTop < top) {
            // Old 0..1000 and new 300..1000 give heights 1000 and 700, so the list scrolls 300
            // pixels.
            recyclerView.scrollBy(0, oldHeight - newHeight);
        }
    }
}
