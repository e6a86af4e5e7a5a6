/*
 * Holds the binding of one rank row, so the adapter can set its views without looking them up
 * again.
 */
package app.room.ui;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.RoomRankRecyclerListItemViewBinding;

public final class RoomRankViewHolder extends RecyclerView.ViewHolder {
    public final RoomRankRecyclerListItemViewBinding binding;

    public RoomRankViewHolder(RoomRankRecyclerListItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
