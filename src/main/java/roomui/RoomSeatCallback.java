package roomui;

import com.albemex.sdk.model.UserData;

import app.room.ui.RoomActionListener;
import events.AudioRoomListener;

/**
 * What a room page does for its seats, badges and panels, on top of the room views' own events:
 * the rank badge opens the ranking list, and the stream handler reports speaking levels to it.
 */
public interface RoomSeatCallback extends RoomActionListener, AudioRoomListener {
    @Override
    default void onRankClick() {
        openRankingList();
    }

    void openRankingList();

    void onAvatarClick(UserData user);

    void showPersonCard(int userId, int selectGiftId);

    void showGoldPay();

    boolean showNotifyInApp();

    boolean canPlay(int status, int mode, int roomId);
}
