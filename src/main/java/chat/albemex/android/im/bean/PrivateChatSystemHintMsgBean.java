/*
 * Turns a private-chat system hint into display text. onProcessMessage decodes the JSON payload
 * and passes its text, together with the message's user id, to LinkUtil.parser. getDisplayText
 * returns the prepared result.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.PrivateChatSystemHintMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.albemex.sdk.util.LinkUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * 私聊系统提示
 */

public class PrivateChatSystemHintMsgBean extends TUIMessageBean {
    /**
     * Null until onProcessMessage parses successfully. A syntax error leaves it unchanged.
     */
    private CharSequence formatStr;

    public CharSequence getDisplayText(){
        return formatStr;
    }


    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        String json = new String(v2TIMMessage.getCustomElem().getData());
        try {
            CustomMessageData<PrivateChatSystemHintMsg> msgData = GsonUtil.gson.fromJson(json, new TypeToken<CustomMessageData<PrivateChatSystemHintMsg>>() {}.getType());
            // Parsing happens once here, so getDisplayText only returns the stored CharSequence
            // without parsing again.
            formatStr = LinkUtil.parser(msgData.data.text, new LinkUtil.LinkParam(v2TIMMessage.getUserID()));
        } catch (JsonSyntaxException e) {}
    }
}
