/*
 * Parses a confession gift invite from the custom element JSON and copies the envelope's cmd onto
 * the gift wrapper, so the wrapper carries the command it came under.
 */
package chat.albemex.android.im.bean;

import android.util.Log;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.CustomMessageData;

import com.google.gson.reflect.TypeToken;
import com.albemex.sdk.util.GsonUtil;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ConfessionInviteBean extends TUIMessageBean {

    public ConfessionGiftWrap giftWrapper;

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Any exception in this block is logged at debug level and leaves giftWrapper as it was.
        // That includes a missing custom element or bad JSON.
        try {
            String data = new String(v2TIMMessage.getCustomElem().getData());
            CustomMessageData<ConfessionGiftWrap> wrapperMessageData = GsonUtil.gson
                    .fromJson(data, new TypeToken<CustomMessageData<ConfessionGiftWrap>>() {
                    }.getType());
            // An envelope without data leaves giftWrapper null, and its cmd is then dropped.
            if(wrapperMessageData != null && wrapperMessageData.data != null){
                giftWrapper = wrapperMessageData.data;
                giftWrapper.setCmd(wrapperMessageData.cmd);
            }
        }catch (Exception e){
            Log.d("ConfessionInviteBean","onProcessMessage: " + e.getMessage());
        }


    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.message_cp_invite);
    }
}
