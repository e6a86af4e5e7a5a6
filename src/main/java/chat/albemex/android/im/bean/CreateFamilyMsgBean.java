/*
 * Reads a family-creation event from the message's custom JSON and formats a line naming the new
 * family's id. In the list the message shows as a system message.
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

public class CreateFamilyMsgBean extends TUIMessageBean {

    public GroupEventMsg.CreateFamilyMsg data;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are turned into a string outside the try, so only a JsonSyntaxException from
        // parsing is caught.
        String msg = new String(v2TIMMessage.getCustomElem().getData());
        try {
            CustomMessageData<GroupEventMsg.CreateFamilyMsg> wrapperMessageData = GsonUtil.gson
                    .fromJson(msg, new TypeToken<CustomMessageData<GroupEventMsg.CreateFamilyMsg>>() {
                    }.getType());
            // A null envelope or null data leaves data unchanged.
            if(wrapperMessageData != null && wrapperMessageData.data != null){
                data = wrapperMessageData.data;
            }
        } catch (JsonSyntaxException ignored) {}
    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.system_message);
    }

    public int getFamilyId(){
        // Returns 0 when nothing was parsed, so getDisplayMsg then formats family id 0.
        return data !=null?data.familyId:0;
    }

    public String getDisplayMsg(){
        // The id is the format argument; for example, familyId 42 fills the msg_create_family
        // string with 42.
        return AlbeMexAPP.instance.getString(R.string.msg_create_family,getFamilyId());
    }
}
