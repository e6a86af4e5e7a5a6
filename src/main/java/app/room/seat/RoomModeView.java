/*
 * A common contract for the plain room layout and the game room layout. It lets the room screen
 * push room state, seats, audience and private-room status into whichever layout is active, and
 * release that layout.
 */
package app.room.seat;

import androidx.recyclerview.widget.RecyclerView;

import analytics.BaseRoomInfo;

import com.albemex.sdk.model.room.InteractiveGame;
import com.albemex.sdk.model.room.PrivateRoomStatus;

import java.util.List;

public interface RoomModeView {
    void bindState(BaseRoomInfo room);

    void setSeats(List seats);

    boolean isCurrentGame(InteractiveGame.GameInfo game);

    void showAudience(int audienceCount, List avatars);

    RecyclerView.LayoutManager getSeatLayoutManager();

    boolean hasAudience();

    void updatePrivateStatus(PrivateRoomStatus privateStatus);

    void release();
}
