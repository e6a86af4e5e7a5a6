/*
 * View holder for a room card that keeps its binding and a highlight colour for the friend-name
 * text.
 */
package app.ui.square;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.RoomListItemViewBinding;

import theme.ThemeColors;

public final class RoomListItemViewHolder extends RecyclerView.ViewHolder {

    public final RoomListItemViewBinding binding;
    public final int color;

    public RoomListItemViewHolder(RoomListItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The colour is parsed once per holder, not on every bind, and MyRoomListAdapter uses it
        // for the friend-name span.
        this.color = ThemeColors.parseColor(0, "#DCB909");
    }
}
