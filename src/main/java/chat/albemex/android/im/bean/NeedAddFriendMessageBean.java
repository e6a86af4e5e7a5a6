/*
 * Decodes a need-to-add-friend custom message and stores the inner AddFriendData of the JSON
 * wrapper in data. The conversation list labels it with the generic system-message string.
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

public class NeedAddFriendMessageBean extends TUIMessageBean {
    public ChatEventMsg.AddFriendData data;
    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        try {
            CustomMessageData<ChatEventMsg.AddFriendData> audioData = GsonUtil.gson.fromJson(json, new TypeToken<CustomMessageData<ChatEventMsg.AddFriendData>>() {
            }.getType());
            // A wrapper with null data still sets the field to null. Only a null wrapper or a
            // syntax error leaves the old value.
            if (audioData != null) {
                this.data = audioData.data;
            }
        } catch (JsonSyntaxException ignored) {
        }
    }
}
