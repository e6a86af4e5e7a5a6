/*
 * Watches a room message list's scrolling and keeps the list's suppressAutoScroll flag true
 * exactly while the user drags it. The flag is rewritten on every scroll-state change, so it
 * returns to false once the list settles or goes idle. The list stored at construction is the one
 * whose flag is set, apart from the RecyclerView argument each callback receives.
 */
package app.room.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.ui.room.RoomMessageRecyclerView;

public final class MessageScrollListener extends RecyclerView.OnScrollListener {
    private final RoomMessageRecyclerView recyclerView;

    public MessageScrollListener(RoomMessageRecyclerView recyclerView) {
        super();
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView1, int state) {
        super.onScrollStateChanged(recyclerView1, state);
        RoomMessageRecyclerView recyclerView = this.recyclerView;
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int defaultValue = RoomMessageRecyclerView.defaultValue;
            // The cast requires a LinearLayoutManager; the null check covers a list that has no
            // layout manager yet.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                layoutManager.findLastCompletelyVisibleItemPosition();
                layoutManager.getItemCount();
            }
        }
        // DRAGGING is the only state that sets the flag. IDLE and SETTLING clear it, so a fling
        // that follows a drag already counts as not dragging.
        recyclerView.suppressAutoScroll = state == RecyclerView.SCROLL_STATE_DRAGGING;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView1, int dx, int dy) {
        super.onScrolled(recyclerView1, dx, dy);
        // Here the layout manager comes from the callback's argument rather than from the stored
        // list.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView1.getLayoutManager();
        RoomMessageRecyclerView recyclerView = this.recyclerView;
        if (layoutManager != null) {
            int defaultValue = RoomMessageRecyclerView.defaultValue;
            layoutManager.findLastCompletelyVisibleItemPosition();
            int lastItemIndex = layoutManager.getItemCount() - 1;
        }
        int defaultValue = RoomMessageRecyclerView.defaultValue;
    }
}
