/*
 * Holds the binding for a section-header row in the my-room list.
 */
package app.ui.square;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.MyRoomListItemHeadViewBinding;

public final class MyRoomHeadViewHolder extends RecyclerView.ViewHolder {
    public final MyRoomListItemHeadViewBinding binding;

    public MyRoomHeadViewHolder(MyRoomListItemHeadViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
