/*
 * Turns a guide-audio-chat custom IM message into a bean. onProcessMessage decodes the JSON
 * payload and keeps the inner GuideAudioChatMsg in data. getContent then reads its
 * normal_user_hint. The conversation list shows the generic system-message string for it.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.GuideAudioChatMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class GuideAudioChatBean extends TUIMessageBean {

    public GuideAudioChatMsg data;

    public String getContent() {
        // Returns an empty string until onProcessMessage has stored a decoded message.
        return data != null ? data.normal_user_hint : "";
    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        String json = new String(v2TIMMessage.getCustomElem().getData());

        // A malformed payload is swallowed, so data keeps its previous value (null for a fresh
        // bean).
        try {
            CustomMessageData<GuideAudioChatMsg> msgData = GsonUtil.gson.fromJson(json, new TypeToken<CustomMessageData<GuideAudioChatMsg>>() {}.getType());
            if (msgData != null) {
                data = msgData.data;
            }
        } catch (JsonSyntaxException ignored) {}
    }
}
