/*
 * Carries an OpenMemberForYouMsg notice decoded from a custom IM message. getContent exposes its
 * digest text, and the conversation list shows the generic system-message string.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.OpenMemberForYouMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class OpenMemberForYouBean extends TUIMessageBean {

    public OpenMemberForYouMsg data;

    public String getContent() {
        // Returns an empty string until onProcessMessage has stored a decoded message.
        return data != null ? data.digest : "";
    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        String json = new String(v2TIMMessage.getCustomElem().getData());
        try {
            CustomMessageData<OpenMemberForYouMsg> audioData = GsonUtil.gson.fromJson(json, new TypeToken<CustomMessageData<OpenMemberForYouMsg>>() {}.getType());
            // Null data inside a valid wrapper still replaces the field. A syntax error is ignored
            // and keeps the old value.
            if (audioData != null) {
                data = audioData.data;
            }
        } catch (JsonSyntaxException e) {}
    }
}
