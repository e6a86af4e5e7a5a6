/*
 * Holds one game-mode seat and forwards taps on its avatar to the room listener. It passes the
 * seat read from the avatar's tag and a one-based position; with no listener the tap is ignored.
 */
package app.room.seat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.ChatGameRoomSeatItemBinding;

import com.albemex.sdk.model.room.Seat;

public final class GameSeatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final GameRoomModeView owner;
    public final ChatGameRoomSeatItemBinding binding;

    public GameSeatViewHolder(GameRoomModeView gameRoomModeView, ChatGameRoomSeatItemBinding chatGameRoomSeatItemBinding) {
        super(chatGameRoomSeatItemBinding.getRoot());
        this.owner = gameRoomModeView;
        this.binding = chatGameRoomSeatItemBinding;
        this.binding.avatarLayout.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        GameRoomModeView gameRoomModeView = this.owner;
        if (gameRoomModeView.listener != null) {
            Seat seat = (Seat) view.getTag();
            // The position is one-based, so the first seat reports 1. A holder that is no longer
            // bound gets NO_POSITION (-1) from getBindingAdapterPosition and reports 0.
            gameRoomModeView.listener.onSeatClick(seat, this.getBindingAdapterPosition() + 1);
        }
    }
}
