/*
 * Binds the seat grid of the plain room layout. An occupied seat shows the nickname and charm
 * value, plus a crown when flagged; an empty seat shows the join text and hides the charm row.
 * Lists arrive through submitList and are diffed with the shared seat callback.
 */
package app.room.seat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.ChatRoomSeatItemLayoutBinding;

import com.albemex.sdk.model.room.Seat;

public final class NormalSeatAdapter extends ListAdapter {

    public final NormalRoomModeView owner;
    public final LayoutInflater inflater;

    public NormalSeatAdapter(NormalRoomModeView normalRoomModeView, LayoutInflater layoutInflater) {
        super(DefaultDiffCallback.SEAT);
        this.owner = normalRoomModeView;
        this.inflater = layoutInflater;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        NormalSeatViewHolder paramViewHolder = (NormalSeatViewHolder) vh;
        Seat seat = (Seat) this.getItem(position);
        paramViewHolder.itemView.setTag(seat);
        ChatRoomSeatItemLayoutBinding binding = paramViewHolder.binding;
        // The avatar layout carries the seat tag because the holder's click listener is on that
        // view and casts its tag back to a Seat.
        binding.avatarLayout.setTag(seat);
        if (seat.hasUser) {
            binding.name.setText(seat.user.nickname);
            // The charm value is the seat's heart value, shown as plain decimal text.
            binding.charmValue.setText(String.valueOf(seat.heartValue));
            binding.charmValueLayout.setVisibility(View.VISIBLE);
        } else {
            binding.name.setText(R.string.chat_room_join);
            // INVISIBLE rather than GONE keeps the charm row's space in the layout for empty
            // seats.
            binding.charmValueLayout.setVisibility(View.INVISIBLE);
        }
        // The crown needs both an occupant and the crown flag, so a crown flag on an empty seat is
        // ignored.
        binding.hasCrown.setVisibility(seat.hasUser && seat.hasCrown ? View.VISIBLE : View.GONE);
        binding.avatarLayout.setSeat(seat, R.drawable.seat_no_user_bg);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatRoomSeatItemLayoutBinding chatRoomSeatItemLayoutBinding = ChatRoomSeatItemLayoutBinding.inflate(this.inflater, parent, false);
        NormalRoomModeView normalRoomModeView = this.owner;
        return new NormalSeatViewHolder(normalRoomModeView, chatRoomSeatItemLayoutBinding);
    }
}
