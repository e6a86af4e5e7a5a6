/*
 * Builds custom chat messages and defines their payload types. createMsg packs a send condition
 * into a need_add_friends payload. createSystemMsg wraps plain text under whatever command the
 * caller gives. The nested classes are plain data holders, several of them using Gson names for
 * their JSON keys.
 */
package chat.albemex.android.im.model.chat;

import chat.albemex.android.im.model.CustomMessageData;

import com.albemex.sdk.model.MsgSendCondition;
import com.albemex.sdk.model.UserData;

import com.google.gson.annotations.SerializedName;

public class ChatEventMsg {

    public static CustomMessageData<AddFriendData> createMsg(MsgSendCondition condition) {
        // Copies isMember into isVip, along with abValue and hint, from condition, which must not
        // be null.
        CustomMessageData<AddFriendData> msg = new CustomMessageData<>();
        msg.cmd = "need_add_friends";
        msg.data = new AddFriendData();
        msg.data.isVip = condition.isMember;
        msg.data.abValue = condition.abValue;
        msg.data.hint = condition.hint;

        return msg;
    }

    public static CustomMessageData<SystemMsg> createSystemMsg(String cmd, String text) {
        // The caller supplies the command, and the payload carries only the text.
        CustomMessageData<SystemMsg> msg = new CustomMessageData<>(cmd);
        msg.data = new SystemMsg(text);

        return msg;
    }

    public static class PrivateRoomTips {
        public UserData user;
        public String digest;
        public String btn_text;
    }

    /**
     * Gson maps inviter to sendUser and invitee to targetUser, so the Java names differ from the
     * JSON keys.
     */
    public static class InvitePrivateRoom {
        @SerializedName("room_id")
        public int roomId;
        @SerializedName("inviter")
        public UserData sendUser;
        @SerializedName("invitee")
        public UserData targetUser;
        public String digest;
    }

    public static class InviteVipData {
        public UserData inviter;
        public UserData invitee;
        public String digest;
        @SerializedName("invite_id")
        public int inviteId;
    }

    public static class SystemMsg {
        public String text;

        public SystemMsg() {

        }

        public SystemMsg(String text) {
            this.text = text;
        }
    }

    public static class AddFriendData {
        public boolean isVip;
        public String hint;
        public int abValue;
    }
}
