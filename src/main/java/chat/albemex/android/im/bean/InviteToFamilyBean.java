/*
 * Wraps a family-invitation custom message. onProcessMessage decodes the JSON payload and keeps
 * only its inner FamilyInviteMsg in data. The conversation list shows a fixed invite-family string
 * whatever the content.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.FamilyInviteMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class InviteToFamilyBean extends TUIMessageBean {

    public FamilyInviteMsg data;

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.conversation_message_invite_family);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        String json = new String(v2TIMMessage.getCustomElem().getData());
        try {
            CustomMessageData<FamilyInviteMsg> audioData = GsonUtil.gson.fromJson(json, new TypeToken<CustomMessageData<FamilyInviteMsg>>() {}.getType());
            // Only a non-null wrapper with non-null data replaces the field. An empty or data-less
            // payload leaves data null on a fresh bean, and a syntax error is ignored the same
            // way.
            if(audioData != null && audioData.data != null){
                this.data = audioData.data;
            }
        } catch (JsonSyntaxException e) {}

    }
}
