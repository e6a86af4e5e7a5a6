/*
 * Represents an invitation to join a relationship, decoded from a custom IM message.
 * onProcessMessage fills data and cmd, and the getters build the card contents from data. Each
 * getter returns an empty string or zero while data or its nested user or tag is null. Accepted
 * and expired states come not from the payload but from the extension message returned by
 * getExtMsg. The countdown compares ClockSource time with the payload's expiry.
 */
package chat.albemex.android.im.bean;

import android.text.TextUtils;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.InviteToJoinRelativeMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.model.UserData;
import com.albemex.sdk.model.user.RelationshipInfo;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.AlbeMexExtensionMsg;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import timesync.ClockSource;

public class InviteToJoinRelativeMsgBean extends TUIMessageBean {

    private InviteToJoinRelativeMsg data;
    private String cmd;

    /**
     * Fills the same four-slot string template in both cases. When the current user sent it, the
     * slots are you, the invitee nickname, you and the tag name. Otherwise they are the inviter
     * nickname, you, a he or she pronoun chosen by the inviter's gender, and the tag name.
     */
    public String getContentMsg() {
        String you = AlbeMexAPP.instance.getString(R.string.you);
        if(isSelf()){ //发送者为自己
            return AlbeMexAPP.instance.getString(R.string.invite_to_join_relative_msg_content, you, getInvitee(), you, getLabelTag());
        }else{//发送者为对方
            String he = AlbeMexAPP.instance.getString(isInviterBoy() ? R.string.he : R.string.she);
            return AlbeMexAPP.instance.getString(R.string.invite_to_join_relative_msg_content, getInviter(), you, he, getLabelTag());
        }
    }

    public InviteToJoinRelativeMsg getData() {
        return data;
    }

    public int getInviteId(){
        return data != null ? data.invite_id : 0;
    }

    public String getInvitee() {
        return (data != null && data.invitee != null) ? data.invitee.nickname : "";
    }


    public String getInviter() {
        return (data != null && data.inviter != null) ? data.inviter.nickname : "";
    }

    public String getLabelTag() {
        return (data != null && data.tag != null) ? data.tag.name : "";
    }

    public String getLeftAvatar() {
        return (data != null && data.inviter != null) ? data.inviter.avatar_url : "";
    }

    public long getLeftMillionSeconds() {
        // expire_timestamp is in seconds, so it is scaled to milliseconds before the current time
        // is subtracted. For example, an expiry of 1000 s with the clock at 400000 ms leaves
        // 600000 ms. The result goes negative once the expiry has passed.
        return  (data != null) ? data.expire_timestamp * 1000L - ClockSource.INSTANCE.currentTimeMillis() : 0;
    }

    public String getRightAvatar() {
        return (data != null && data.invitee != null) ? data.invitee.avatar_url : "";
    }


    public boolean isAccepted() {
        AlbeMexExtensionMsg extMsg = getExtMsg();
        // Both this flag and isExpired default to false when there is no extension message.
        return extMsg != null && extMsg.accepted;
    }

    public boolean isExpired() {
        AlbeMexExtensionMsg extMsg = getExtMsg();
        return extMsg != null && extMsg.expired;
    }

    public boolean isInviterBoy(){
        return data != null && data.inviter != null && data.inviter.isBoy();
    }

    @Override
    public String onGetDisplayString() {
        // Only the cmd invite_to_join_relative_group gets the bracketed invite label. Any other
        // cmd, or a null cmd before processing, shows the system-message string.
        return TextUtils.equals(cmd, "invite_to_join_relative_group") ?
                "[" + AlbeMexAPP.instance.getString(R.string.msg_invite_relationship) + "]"
                : AlbeMexAPP.instance.getString(R.string.system_message);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        String json = new String(v2TIMMessage.getCustomElem().getData());
        try {
            CustomMessageData<InviteToJoinRelativeMsg> audioData = GsonUtil.gson.fromJson(json, new TypeToken<CustomMessageData<InviteToJoinRelativeMsg>>() {}.getType());
            // data and cmd are set together, so cmd stays null whenever the payload lacks data.
            if(audioData != null && audioData.data != null){
                this.data = audioData.data;
                cmd = audioData.cmd;
            }
        } catch (JsonSyntaxException e) {}

    }
}
