/*
 * Holds a private-room invitation parsed from a custom IM message. Unlike most beans here, it
 * keeps the whole decoded wrapper, not just its inner data, so callers read data.data themselves.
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

public class InvitePrivateRoomBean extends TUIMessageBean {
    /**
     * Null until onProcessMessage runs. A syntax error leaves it unchanged, while a null result
     * from Gson, such as for empty input, overwrites it with null.
     */
    public CustomMessageData<ChatEventMsg.InvitePrivateRoom> data;
    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String json = new String(v2TIMMessage.getCustomElem().getData());
        try {
            data = GsonUtil.gson.fromJson(json, new TypeToken<CustomMessageData<ChatEventMsg.InvitePrivateRoom>>() {
            }.getType());
        } catch (JsonSyntaxException ignored) {}
    }
}
