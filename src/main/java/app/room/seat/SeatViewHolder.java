/*
 * Holds one seat item and forwards avatar clicks to the owner's listener, passing the Seat taken
 * from the avatar's tag and a one-based seat number.
 */
package app.room.seat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.ChatPrivateRoomSeatItemLayoutBinding;

import com.albemex.sdk.model.room.Seat;

public final class SeatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ChatPrivateRoomSeatItemLayoutBinding binding;
    public final RoomModePlayerView owner;

    public SeatViewHolder(
            RoomModePlayerView roomModePlayerView,
            ChatPrivateRoomSeatItemLayoutBinding chatPrivateRoomSeatItemLayoutBinding) {
        super(chatPrivateRoomSeatItemLayoutBinding.getRoot());
        owner = roomModePlayerView;
        binding = chatPrivateRoomSeatItemLayoutBinding;
        chatPrivateRoomSeatItemLayoutBinding.avatarLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (owner.listener != null) {
            // Seat numbers shown to the listener start at 1
            owner.listener.onSeatClick((Seat) view.getTag(), getBindingAdapterPosition() + 1);
        }
    }
}
