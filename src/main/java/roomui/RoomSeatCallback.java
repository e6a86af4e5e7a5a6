package roomui;

import com.albemex.sdk.model.UserData;

import app.room.ui.RoomActionListener;
import events.AudioRoomListener;

/**
 * What a room page does for its seats, badges and panels, on top of the room views' own events:
 * the rank badge opens the ranking list, the private room's gift and pay buttons open the person card
 * and the recharge sheet, and the stream handler reports speaking levels to it.
 */
public interface RoomSeatCallback extends RoomActionListener, AudioRoomListener {
    @Override
    default void onRankClick() {
        openRankingList();
    }

    void openRankingList();

    /** The private room's gift button opens the person card with its gift picked. */
    @Override
    default void sendGift(int userId, int giftId) {
        showPersonCard(userId, giftId);
    }

    /** The private room's pay button opens the recharge sheet. */
    @Override
    default void payCoin() {
        showGoldPay();
    }

    void onAvatarClick(UserData user);

    void showPersonCard(int userId, int selectGiftId);

    void showGoldPay();

    boolean showNotifyInApp();

    boolean canPlay(int status, int mode, int roomId);
}
