/*
 * Adapts a PrivateRoom to BaseRoomInfo by reading seats, relation and status from the wrapped
 * room. The set of seated user ids is built in the constructor and rebuilt on each seat change,
 * and it alone sets the online count. Status changes are written into the wrapped room, and mic
 * requests go to RoomHelper by seat position.
 */
package analytics;

import android.content.Context;

import chat.albemex.android.im.model.room.RoomEventMsg;
import chat.albemex.android.im.room.RoomHelper;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.PrivateRoom;
import com.albemex.sdk.model.room.PrivateRoomStatus;
import com.albemex.sdk.model.room.Seat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Private room state backed by a PrivateRoom: two seats and no audience, no owner or admins. The
 * room is a CP room (mode 2) while the two are a couple, else a private chat room (mode 3).
 */
public final class PrivateRoomWrapper extends BaseRoomInfo {
    public final PrivateRoom room;

    public PrivateRoomWrapper(PrivateRoom room) {
        super(room.roomId, "", true);
        this.room = room;
        this.userIds = seatedUserIds(room.seats);
    }

    /**
     * Collects the distinct ids of seated users, skipping empty seats and seats without a user
     * object; a null list gives an empty set. The same user in two seats counts once.
     */
    private static HashSet seatedUserIds(List<Seat> seats) {
        HashSet ids = new HashSet();
        if (seats != null) {
            for (Seat seat : seats) {
                if (seat.hasUser && seat.user != null) {
                    ids.add(Integer.valueOf(seat.user.userid));
                }
            }
        }
        return ids;
    }

    @Override
    public ArrayList<UserData> getMicUsers() {
        // Unlike the id set, this list has one entry per occupied seat, in seat order, with no
        // deduplication.
        ArrayList<UserData> users = new ArrayList<>();
        if (room.seats != null) {
            for (Seat seat : room.seats) {
                if (seat.hasUser && seat.user != null) {
                    users.add(seat.user);
                }
            }
        }
        return users;
    }

    @Override
    public int getOnlineCount() {
        // The count is the number of distinct seated users; for example, one filled seat and one
        // empty seat give 1.
        return userIds.size();
    }

    @Override
    public UserData getOwner() {
        return null;
    }

    @Override
    public String getOwnerAvatar() {
        return null;
    }

    @Override
    public Object getRawRoom() {
        return room;
    }

    @Override
    public int getRoomMode() {
        // A missing relation counts as not a couple, which gives mode 3.
        return room.relation != null && room.relation.isCp ? 2 : 3;
    }

    @Override
    public List<Seat> getSeats() {
        return room.seats;
    }

    @Override
    public boolean isAdmin() {
        return false;
    }

    @Override
    public boolean isOwner() {
        return false;
    }

    @Override
    public boolean isNewUserRoom() {
        return room.newbieInRoom;
    }

    @Override
    public void onSeatChanged(RoomEventMsg.SeatChangedEvent e) {
        // The seats and the id set are replaced together, so getMicUsers and getOnlineCount
        // describe the same seating.
        room.seats = e.seats;
        this.userIds = seatedUserIds(e.seats);
    }

    /**
     * A private room has no audience, so joins and leaves change nothing here.
     */
    @Override
    public void onUserJoined(RoomEventMsg.UserNumChangedEvent e) {
    }

    @Override
    public void onUserLeft(RoomEventMsg.UserNumChangedEvent e) {
    }

    @Override
    public void onPrivateRoomStatusChanged(PrivateRoomStatus privateRoomStatus) {
        room.privateRoomStatus = privateRoomStatus;
    }

    @Override
    public void requestUpMic(Context context, int position) {
        // The context is not used; only the seat position is passed on.
        RoomHelper.requestMic(position);
    }
}
