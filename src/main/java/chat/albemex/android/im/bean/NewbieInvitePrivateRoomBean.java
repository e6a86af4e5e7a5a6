/*
 * Describes a newbie private-room invitation between a sending user and a target user. The bean
 * can be built from an already-decoded message through the constructor, or filled from a custom IM
 * message by onProcessMessage, which replaces data. The getters read avatars, names and the
 * target's user id. Each falls back to an empty string or 0 when data or the user is null.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.room.NewbieInvitePrivateRoomMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class NewbieInvitePrivateRoomBean extends TUIMessageBean {
    public NewbieInvitePrivateRoomMsg data;

    /**
     * Accepts null, in which case every getter returns its default until onProcessMessage supplies
     * data.
     */
    public NewbieInvitePrivateRoomBean(NewbieInvitePrivateRoomMsg msg) {
        this.data = msg;
    }

    public String getSenderAvatar() {
        return data != null && data.sendUser != null ? data.sendUser.avatar_url : "";
    }
    public String getSenderName() {
        return data != null ? data.getSenderName() : "";
    }

    public String getTargetAvatar() {
        return data != null && data.targetUser != null ? data.targetUser.avatar_url : "";
    }

    public String getTargetName() {
        return data != null ? data.getTargetName() : "";
    }

    public int getTargetUid() {
        // Returns 0 when either data or targetUser is null.
        return data != null && data.targetUser != null ? data.targetUser.userid : 0;
    }
    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        try {
            CustomMessageData<NewbieInvitePrivateRoomMsg> msgData = GsonUtil.gson.fromJson(json, new TypeToken<CustomMessageData<NewbieInvitePrivateRoomMsg>>() {
            }.getType());
            // Parsing overwrites any message passed to the constructor, while a syntax error keeps
            // it.
            if (msgData != null) {
                this.data = msgData.data;
            }
        } catch (JsonSyntaxException ignored) {
        }
    }
}
