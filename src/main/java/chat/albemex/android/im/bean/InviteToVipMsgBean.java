/*
 * Decodes a VIP-invitation custom message into data, keeping only the inner InviteVipData of the
 * wrapper. Its conversation-list text reuses the add-friend display string resource.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.ChatEventMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class InviteToVipMsgBean extends TUIMessageBean {
    public ChatEventMsg.InviteVipData data;
    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.message_display_add_friend);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        try {
            CustomMessageData<ChatEventMsg.InviteVipData> msgData = GsonUtil.gson.fromJson(json, new TypeToken<CustomMessageData<ChatEventMsg.InviteVipData>>() {
            }.getType());
            // Only a null wrapper is filtered out. A wrapper whose data is null still assigns null
            // here, and a syntax error leaves data untouched.
            if (msgData != null) {
                this.data = msgData.data;
            }
        } catch (JsonSyntaxException ignored) {
        }
    }
}
