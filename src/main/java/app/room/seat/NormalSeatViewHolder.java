/*
 * Holds one seat of the plain grid and forwards taps on its avatar to the room listener. It passes
 * the seat read from the avatar's tag and a one-based position; with no listener the tap is
 * ignored.
 */
package app.room.seat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.ChatRoomSeatItemLayoutBinding;

import com.albemex.sdk.model.room.Seat;

public final class NormalSeatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final NormalRoomModeView owner;
    public final ChatRoomSeatItemLayoutBinding binding;

    public NormalSeatViewHolder(NormalRoomModeView normalRoomModeView, ChatRoomSeatItemLayoutBinding chatRoomSeatItemLayoutBinding) {
        super(chatRoomSeatItemLayoutBinding.getRoot());
        this.owner = normalRoomModeView;
        this.binding = chatRoomSeatItemLayoutBinding;
        this.binding.avatarLayout.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        NormalRoomModeView normalRoomModeView = this.owner;
        if (normalRoomModeView.listener != null) {
            Seat seat = (Seat) view.getTag();
            // The position is one-based, so the first grid cell reports 1. A holder that is no
            // longer bound gets NO_POSITION (-1) and reports 0.
            normalRoomModeView.listener.onSeatClick(seat, this.getBindingAdapterPosition() + 1);
        }
    }
}
