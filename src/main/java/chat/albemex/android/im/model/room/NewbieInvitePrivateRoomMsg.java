/*
 * Payload decoded for "newbie_invite_private_room" by both RoomEventMsg parsers; service_user
 * fills targetUser and newbie_user fills sendUser, the reverse of BestMatchAccept.
 */
package chat.albemex.android.im.model.room;

import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

public class NewbieInvitePrivateRoomMsg {
    public String action;
    public String digest;
    @SerializedName("service_user")
    public UserData targetUser;
    @SerializedName("newbie_user")
    public UserData sendUser;
    public int bonus_points_cnt;
    public int bonus_time_threshold;
    @SerializedName("private_room_id")
    public int roomId;

    /**
     * Falls back to "" only when sendUser is absent; a present user's nickname is returned as is.
     */
    public String getSenderName() {
        return sendUser != null ? sendUser.nickname : "";
    }

    public String getTargetName() {
        return targetUser != null ? targetUser.nickname : "";
    }
}
