/*
 * Wraps a gift wrapper already decoded from a group message, together with that message, and
 * formats sender, description and receiver names for the group chat list. onProcessMessage does
 * nothing, so all content comes from the constructor.
 */
package chat.albemex.android.im.bean;

import android.text.TextUtils;

import chat.albemex.android.AlbeMexAPP;
import chat.albemex.android.R;
import chat.albemex.android.im.model.GiftWrapper;

import com.albemex.sdk.model.GiftData;
import com.albemex.sdk.model.UserData;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class GroupGiftMessageBean extends TUIMessageBean {
    public GiftWrapper giftWrapper;
    public V2TIMMessage message;

    public GroupGiftMessageBean(V2TIMMessage v2TIMMessage, GiftWrapper giftWrapper) {
        this.message = v2TIMMessage;
        this.giftWrapper = giftWrapper;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }

    @Override
    public String onGetDisplayString() {
        return AlbeMexAPP.instance.getString(R.string.message_display_gift);
    }

    public UserData getSenderInfo(){
        return giftWrapper!=null?giftWrapper.sender:null;
    }


    public String getDesc(){
        // A missing wrapper or gift gives an empty string.
        if(giftWrapper!=null ){
            GiftData gift = giftWrapper.gift;
            if(gift!=null){
                String desc = AlbeMexAPP.instance.getString(R.string.message_gift_desc,gift.name,giftWrapper.cnt);
                // A non-empty subscript is appended after a full-width comma. For example, "desc"
                // with subscript "x2" becomes "desc，x2".
                if(!TextUtils.isEmpty(giftWrapper.subscriptMsg)){
                    return desc+"\uff0c"+giftWrapper.subscriptMsg;
                 }
                return desc;
            }
        }
        return "";
    }

    /**
     * The receivers list must be non-null and non-empty whenever a wrapper exists, since size and
     * get(0) are called without checks. Two or more receivers are joined with plain commas, so A,
     * B and C give "A,B,C".
     */
    public String getReceiverName(){
        if(giftWrapper!=null ){
            if(giftWrapper.receivers.size()>1) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < giftWrapper.receivers.size(); i++) {
                    if (i > 0) {
                        builder.append(",");
                    }
                    builder.append(giftWrapper.receivers.get(i).nickname);
                }
                return builder.toString();
            }else{
                return giftWrapper.receivers.get(0).nickname;
            }
        }
        return "";
    }
}
