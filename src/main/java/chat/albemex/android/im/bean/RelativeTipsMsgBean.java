/*
 * Parses a custom message into a command string and an invitee/inviter payload. It then formats
 * one of two localized sentences with their nicknames. Any other command gives an empty string.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.InviteToJoinRelativeMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class RelativeTipsMsgBean extends TUIMessageBean {

    /**
     * cmd and data are assigned together, and only when the parsed message has data, so they
     * always come from the same message.
     */
    private String cmd;
    private InviteToJoinRelativeMsg data;

    public String getDisplayText() {
        if ("accept_to_join_relative_group".equals(cmd)) {
            // Both formats take the invitee nickname as the first argument and the inviter
            // nickname as the second.
            return AlbeMexAPP.instance.getString(R.string.accept_to_join_relative_group, getInvitee(), getInviter());
        } else if ("relative_group_broken".equals(cmd)) {
            return AlbeMexAPP.instance.getString(R.string.relative_group_broken, getInvitee(), getInviter());
        }
        return "";
    }

    /**
     * Returns "" when the payload or the invitee is missing; otherwise the stored nickname as is.
     */
    public String getInvitee() {
        if (data != null && data.invitee != null) {
            return data.invitee.nickname;
        }
        return "";
    }

    public String getInviter() {
        if (data != null && data.inviter != null) {
            return data.inviter.nickname;
        }
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        String json = new String(data);
        try {
            CustomMessageData<InviteToJoinRelativeMsg> msg = GsonUtil.gson
                    .fromJson(json, new TypeToken<CustomMessageData<InviteToJoinRelativeMsg>>() {}.getType());
            // A message without data also leaves cmd unset, so getDisplayText returns "" for it.
            if (msg != null && msg.data != null) {
                this.data = msg.data;
                cmd = msg.cmd;
            }
        } catch (JsonSyntaxException e) {
        }
    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }
}
