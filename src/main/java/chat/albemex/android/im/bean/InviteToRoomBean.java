/*
 * Holds an audio-room invitation decoded from a custom IM message and exposes the room id and
 * title from its nested audioroom object. The conversation list shows a bracketed
 * invite-audio-room label regardless of content.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.InviteToRoomMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class InviteToRoomBean extends TUIMessageBean {

    private InviteToRoomMsg data;

    public int getRoomId(){
        // Returns 0 here, and getRoomName returns an empty title, while data is null.
        return data != null ? data.audioroom.id : 0;
    }

    public String getRoomName() {
        return data != null ? data.audioroom.title : "";
    }

    @Override
    public String onGetDisplayString() {
        return "[" + AlbeMexAPP.instance.getString(R.string.msg_invite_audio_room) + "]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        String json = new String(v2TIMMessage.getCustomElem().getData());
        try {
            CustomMessageData<InviteToRoomMsg> audioData = GsonUtil.gson.fromJson(json, new TypeToken<CustomMessageData<InviteToRoomMsg>>() {}.getType());
            // An empty payload, one without data, or a syntax error leaves data null, so the
            // getters fall back to their defaults.
            if(audioData != null && audioData.data != null){
                this.data = audioData.data;
            }
        } catch (JsonSyntaxException e) {}

    }
}
