/*
 * Room snapshot read by Gson: seats, counts, the caller's admin and owner flags, blind-box task
 * data, mic mode, PK and game info. The integer constants are the accepted values of roomMode and
 * upMicMode. getGroupId and isSameRoom both depend only on roomId.
 */
package com.albemex.sdk.model.room;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Room snapshot parsed from JSON. audiences, owner and the two private room fields have no SerializedName
 * and are filled outside parsing.
 */
public class Room {

    @SerializedName("room_id")
    public int roomId;

    @SerializedName("title")
    public String roomName;

    public static final int ROOM_MODE_GOSSIP = 1;
    public static final int ROOM_MODE_CP = 2;
    public static final int ROOM_MODE_PRIVATE = 3;
    public static final int ROOM_MODE_STATION = 4;
    public static final int ROOM_MODE_8_MIC = 5;
    public static final int ROOM_MODE_PK = 6;
    /**
     * The mode constants skip 7.
     */
    public static final int ROOM_MODE_GAME = 8;

    /**
     * Gson builds Room through its implicit no-arg constructor, so this initialiser stays when
     * room_mode is missing.
     */
    @SerializedName("room_mode")
    public int roomMode = ROOM_MODE_GOSSIP;

    @SerializedName("public_id")
    public String publicId;

    @SerializedName("seats")
    public List<Seat> seats;

    @SerializedName("audience_cnt")
    public int audienceCount;

    @SerializedName("mic_apply_cnt")
    public int requestMicCount;

    @SerializedName("i_am_admin")
    public boolean isAdmin;

    @SerializedName("i_am_owner")
    public boolean isOwner;

    @SerializedName("paid_items")
    public List<PaidItem> paidItems;

    public List<UserData> audiences;

    public UserData owner;
    @SerializedName("blind_box_task_duration")
    public long blindBoxDuration = 0;
    @SerializedName("desc_link")
    public String blindBoxLink = "";

    @SerializedName("show_blind_box_task")
    public boolean showBlindBox;

    @SerializedName("blind_box_filled_note")
    public String filledNote = "";

    @SerializedName("blind_box_filled")
    public boolean blindBoxComplete = false;

    /**
     * Package-private; only code in this package can reach these two fields.
     */
    PrivateRoomUser privateChatUser = null;

    PrivateRoomStatus privateRoomStatus = null;

    public boolean upMicReqing = false; // 是否有排队上麦

    @SerializedName("room_locked")
    public boolean roomLocked = false; // 房间上锁

    /**
     * Holds one of the MIC_MODE_ constants below, or 0 when occupy_mic_mode is absent.
     */
    @SerializedName("occupy_mic_mode")
    public int upMicMode; // 上麦模式

    @SerializedName("pk_info")
    public PkInfo pkInfo = null; // pk信息

    /**
     * Returns roomId as decimal text, e.g. 1024 gives "1024".
     */
    public String getGroupId() {
        return String.valueOf(roomId);
    }

    @SerializedName("sud_game_info")
    public InteractiveGame.SudGameInfo sudGameInfo = null;

    // 是否是同一个房间
    public boolean isSameRoom(Room room) {
        // Compares roomId alone, so snapshots of one room taken at different times match. A null
        // argument throws NullPointerException.
        return this.roomId == room.roomId;
    }

    /**
     * Values for upMicMode.
     */
    public static final int MIC_MODE_FREE = 1; // 免费

    public static final int MIC_MODE_REQ = 2; // 排队上麦

    public static final int MIC_MODE_PAY = 3; // 付费上麦
}
