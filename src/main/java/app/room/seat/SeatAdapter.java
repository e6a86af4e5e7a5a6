/*
 * Binds the private room's seat list into the two-column grid: ListAdapter diffs submitted lists
 * with DefaultDiffCallback, each item gets a SeatViewHolder wired to the owning
 * RoomModePlayerView, and binding stores the Seat as a tag that the holder's click handler reads
 * back.
 */
package app.room.seat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.R;
import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.ChatPrivateRoomSeatItemLayoutBinding;

import com.albemex.sdk.model.room.Seat;

public final class SeatAdapter extends ListAdapter<Seat, SeatViewHolder> {
    public final LayoutInflater inflater;
    public final RoomModePlayerView owner;

    public SeatAdapter(RoomModePlayerView roomModePlayerView, LayoutInflater layoutInflater) {
        super(DefaultDiffCallback.INSTANCE);
        owner = roomModePlayerView;
        inflater = layoutInflater;
    }

    @Override
    public void onBindViewHolder(SeatViewHolder seatViewHolder, int position) {
        Seat seat = getItem(position);
        seatViewHolder.itemView.setTag(seat);
        seatViewHolder.binding.avatarLayout.setSeat(seat, R.drawable.seat_no_user_bg);
        // The avatar's tag is what SeatViewHolder.onClick casts back to a Seat, so it has to be
        // refreshed on every bind as holders are recycled.
        seatViewHolder.binding.avatarLayout.setTag(seat);
        // Empty seats show the join text instead of a nickname.
        if (seat.hasUser) {
            seatViewHolder.binding.name.setText(seat.user.nickname);
        } else {
            seatViewHolder.binding.name.setText(R.string.chat_room_join);
        }
    }

    @Override
    public SeatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeatViewHolder(
                owner,
                ChatPrivateRoomSeatItemLayoutBinding.inflate(inflater, parent, false));
    }
}
