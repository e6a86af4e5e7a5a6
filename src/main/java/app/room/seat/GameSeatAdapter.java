/*
 * Binds the game-mode seat strip. Each seat shows its avatar layout and the occupant's nickname,
 * plus a play flag when the occupant's id is in the owner's set of playing user ids. Lists are
 * diffed with the shared seat callback. The play flag depends on owner state outside the list, so
 * the owner refreshes it with notifyDataSetChanged.
 */
package app.room.seat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.ChatGameRoomSeatItemBinding;

import com.albemex.sdk.model.room.Seat;

public final class GameSeatAdapter extends ListAdapter {

    public final GameRoomModeView owner;
    public final LayoutInflater inflater;

    public GameSeatAdapter(GameRoomModeView gameRoomModeView, LayoutInflater layoutInflater) {
        super(DefaultDiffCallback.SEAT);
        this.owner = gameRoomModeView;
        this.inflater = layoutInflater;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        GameSeatViewHolder paramViewHolder = (GameSeatViewHolder) vh;
        Seat seat = (Seat) this.getItem(position);
        // The seat is also tagged on the avatar layout, because the holder's click listener sits
        // on the avatar layout and reads the seat from the clicked view's tag.
        paramViewHolder.itemView.setTag(seat);
        ChatGameRoomSeatItemBinding binding = paramViewHolder.binding;
        binding.avatarLayout.setTag(seat);
        if (seat.hasUser) {
            binding.name.setVisibility(View.VISIBLE);
            binding.name.setText(seat.user.nickname);
        } else {
            binding.name.setVisibility(View.GONE);
            // Empty seats still get the join text, even though the name view is hidden.
            binding.name.setText(R.string.chat_room_join);
        }
        View view = binding.userPlayGameFlag;
        GameRoomModeView gameRoomModeView = this.owner;
        // User ids are compared as strings, so user 1024 matches the entry "1024"; an empty seat
        // never shows the flag.
        view.setVisibility(seat.hasUser && gameRoomModeView.seatedUserIds.contains(String.valueOf(seat.user.userid)) ? View.VISIBLE : View.GONE);
        binding.avatarLayout.setSeat(seat, R.drawable.seat_no_user_bg);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatGameRoomSeatItemBinding chatGameRoomSeatItemBinding = ChatGameRoomSeatItemBinding.inflate(this.inflater, parent, false);
        GameRoomModeView gameRoomModeView = this.owner;
        return new GameSeatViewHolder(gameRoomModeView, chatGameRoomSeatItemBinding);
    }
}
