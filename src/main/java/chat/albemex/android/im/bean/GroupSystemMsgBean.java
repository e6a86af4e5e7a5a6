/*
 * Keeps the whole decoded envelope of a group member system event so callers can branch on its
 * cmd. In the list it shows the generic system message label.
 */
package chat.albemex.android.im.bean;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;
import chat.albemex.android.im.model.chat.GroupEventMsg;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class GroupSystemMsgBean extends TUIMessageBean {
    public CustomMessageData<GroupEventMsg.MemberSystemMsg> data;


    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String msg = new String(v2TIMMessage.getCustomElem().getData());
        try {
            CustomMessageData<GroupEventMsg.MemberSystemMsg> wrapperMessageData = GsonUtil.gson
                    .fromJson(msg, new TypeToken<CustomMessageData<GroupEventMsg.MemberSystemMsg>>() {
                    }.getType());
           // The envelope is kept even when its data is null. Malformed JSON leaves the old value
           // in place.
           data = wrapperMessageData;
        } catch (JsonSyntaxException ignored) {
        }
    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }

    public String getCmd(){
        // Returns an empty string until an envelope has been parsed.
        return data!=null?data.cmd:"";
    }
}
