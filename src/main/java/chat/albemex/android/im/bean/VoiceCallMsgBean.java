/*
 * Holds a voice-call notice parsed from a custom message's JSON bytes, exposed through the public
 * data field. The list summary is the generic system-message string.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.room.RoomEventMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class VoiceCallMsgBean extends TUIMessageBean {

    /**
     * Null until a parse yields a wrapper; it is read directly by callers.
     */
    public RoomEventMsg.VoiceCallNotice data;

    public VoiceCallMsgBean() {}

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        byte[] data = v2TIMMessage.getCustomElem().getData();
        String json = new String(data);
        try {
            // The payload is typed as VoiceCallNotice. A syntax error is swallowed and the field
            // keeps its earlier value.
            CustomMessageData<RoomEventMsg.VoiceCallNotice> notice = GsonUtil.gson.fromJson(json, new TypeToken<CustomMessageData<RoomEventMsg.VoiceCallNotice>>() {}.getType());
            if (notice != null) {
                this.data = notice.data;
            }
        }catch (JsonSyntaxException e) {
        }
    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }
}
