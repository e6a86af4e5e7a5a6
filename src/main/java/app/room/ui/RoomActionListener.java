package app.room.ui;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.Seat;

/**
 * What the room views (seats, rank and online badges, the private room player, the person card)
 * ask of the screen that hosts them. A screen without seats or ranking (family chat) leaves those
 * events alone.
 */
public interface RoomActionListener {
    /**
     * 2 for a voice room, 3 for a private room; 0 where the host is no room.
     */
    default int getRoomType() {
        return 0;
    }

    default void onSeatClick(Seat seat, int position) {
    }

    default void onRankClick() {
    }

    default void onOnlineCountClick() {
    }

    default void sendGift(int userId, int giftId) {
    }

    default void payCoin() {
    }

    /**
     * Puts "@name" into the message input, from the person card's @ button.
     */
    default void mentionUser(UserData user) {
    }
}
