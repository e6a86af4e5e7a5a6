/*
 * Abstract model of a joined chat room that analytics and room UI read through one interface.
 * Subclasses supply room data through the abstract getters and apply server events through
 * onSeatChanged, onUserJoined and onUserLeft. The base class supplies defaults for optional
 * features and builds the shared analytics parameter map from those getters. roomId, roomName and
 * enabled are fixed at construction, while subclasses may replace userIds as seats change.
 */
package analytics;

import android.content.Context;

import chat.albemex.android.im.model.room.RoomEventMsg;

import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.room.InteractiveGame;
import com.albemex.sdk.model.room.PrivateRoomStatus;
import com.albemex.sdk.model.room.Room;
import com.albemex.sdk.model.room.Seat;

import app.util3.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public abstract class BaseRoomInfo {
    public final boolean enabled;
    public final int roomId;
    public final String roomName;
    /**
     * Holds the ids of seated users as Integer boxes in a raw HashSet, so lookups must use
     * Integer. A subclass may swap in a whole new set rather than mutate this one, so do not keep
     * the reference.
     */
    public HashSet userIds = new HashSet();

    public abstract ArrayList<UserData> getMicUsers();

    public abstract int getOnlineCount();

    public abstract UserData getOwner();

    public abstract String getOwnerAvatar();

    public abstract Object getRawRoom();

    public abstract int getRoomMode();

    public abstract List<Seat> getSeats();

    public abstract boolean isAdmin();

    public abstract boolean isOwner();

    public abstract void onSeatChanged(RoomEventMsg.SeatChangedEvent seatChangedEvent);

    public abstract void onUserJoined(RoomEventMsg.UserNumChangedEvent userNumChangedEvent);

    public abstract void onUserLeft(RoomEventMsg.UserNumChangedEvent userNumChangedEvent);

    public abstract void requestUpMic(Context context, int i);

    public BaseRoomInfo(int roomId2, String roomName2, boolean enabled2) {
        this.roomId = roomId2;
        this.enabled = enabled2;
        this.roomName = roomName2;
    }

    /**
     * The tag is the fixed prefix followed by the numeric id; for example, room 42 gives
     * AVChatRoom_42.
     */
    public String getChatRoomTag() {
        return "AVChatRoom_" + this.roomId;
    }

    /**
     * These defaults make mic requests, locking and game config no-ops. A subclass must override
     * both the getter and the setter of a pair, or values passed to the setter are lost.
     */
    public int getRequestMicCount() {
        return 0;
    }

    public void setRequestMicCount(int cnt) {
    }

    public int getUpMicMode() {
        return 1;
    }

    public void setUpMicMode(int mode) {
    }

    public void setAdmin(boolean z) {
    }

    public void setRoomLocked(boolean roomLocked) {
    }

    public boolean isRoomLocked() {
        return false;
    }

    public boolean canTakeMic() {
        return false;
    }

    public InteractiveGame.GameConf getGameConf() {
        return null;
    }

    /**
     * A name is returned only when the raw room is a Room whose sudGameInfo and its playing conf
     * are both non-null. Any other room type or missing field gives the empty string, never null.
     */
    public final String getGameName() {
        InteractiveGame.GameConf gameConf;
        Object room = getRawRoom();
        String gameName = "";
        if (room instanceof Room) {
            Room r = (Room) room;
            if (!(r.sudGameInfo == null || (gameConf = r.sudGameInfo.playing) == null)) {
                gameName = gameConf.name;
            }
        }
        return gameName;
    }

    /**
     * Gathers the common analytics fields from the abstract getters, so a subclass must have its
     * room state set before calling it; VoiceRoomInfo calls it at the end of its constructor. A
     * null owner reports owner_id 0. occupy_mic_mode uses the first label only when getUpMicMode()
     * returns exactly 1, and the second label for any other value.
     */
    public HashMap<String, Object> buildReportParams() {
        HashMap params = new HashMap<>(10);
        params.put("room_id", Integer.valueOf(this.roomId));
        params.put("room_name", getRoomName());
        params.put("room_public_id", getPublicId());
        params.put("occupy_mic_mode", getUpMicMode() == 1 ? "自由上麦" : "申请上麦");
        params.put("room_mode", StringUtil.roomModeName(getRoomMode()));
        UserData owner = getOwner();
        params.put("owner_id", Integer.valueOf(owner != null ? owner.userid : 0));
        params.put("current_online", Integer.valueOf(getOnlineCount()));
        params.put("room_type", getRoomType());
        return params;
    }

    public void onRoomSettingsChanged(RoomEventMsg.RoomSettings settings) {
    }

    public void onPrivateRoomStatusChanged(PrivateRoomStatus privateRoomStatus) {
    }

    /**
     * True for the private room a newcomer is received in; only private rooms can be one.
     */
    public boolean isNewUserRoom() {
        return false;
    }

    public String getRoomType() {
        return "语聊房";
    }

    public String getRoomName() {
        return this.roomName;
    }

    public String getPublicId() {
        return "";
    }

    /**
     * True if either abstract check holds; subclasses cannot override this combination.
     */
    public final boolean isOwnerOrAdmin() {
        return isOwner() || isAdmin();
    }
}
