/*
 * Gives grid rows their span widths from the room list adapter's current list, so that header rows
 * fill the row while room cards share it.
 */
package app.ui.square;

import androidx.recyclerview.widget.GridLayoutManager;

import chat.albemex.android.ui.square.MyRoomListFragment;

import com.albemex.sdk.model.room.AudioRoomInfo;

public final class MyRoomSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MyRoomListFragment fragment;

    public MyRoomSpanSizeLookup(MyRoomListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // The position indexes getCurrentList directly, so it must be within the list the adapter
        // is showing. A null entry falls through to a span of 1.
        AudioRoomInfo room = fragment.roomListAdapter.getCurrentList().get(position);
        // Section header rows span the full width
        if (room != null && (room.id == -100
                || room.id == -200
                || room.id == -300)) {
            return 2;
        } else {
            return 1;
        }
    }
}
