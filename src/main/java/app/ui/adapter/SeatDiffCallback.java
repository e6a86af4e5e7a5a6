/*
 * Diff rules for seats: two empty seats match, and an occupied seat matches only an occupied seat
 * with the same user id.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.Seat;

import java.util.Objects;

public final class SeatDiffCallback extends DiffUtil.ItemCallback<Seat> {
    public final boolean areContentsTheSame(@NonNull Seat seat, @NonNull Seat seat2) {
        // Two empty seats are equal; otherwise heart value, crown and avatar URL must all match,
        // with both users present. Example: the same user with heart 5 and then 6 gives false, so
        // the seat is rebound.
        return (!seat.hasUser && !seat2.hasUser) || seat.heartValue == seat2.heartValue && seat.hasCrown == seat2.hasCrown && seat.user != null && seat2.user != null && Objects.equals(seat.user.avatar_url, seat2.user.avatar_url);
    }

    public final boolean areItemsTheSame(@NonNull Seat seat, @NonNull Seat seat2) {
        if (seat.hasUser != seat2.hasUser) {
            return false;
        }
        return !seat.hasUser || seat.user.userid == seat2.user.userid;
    }
}
