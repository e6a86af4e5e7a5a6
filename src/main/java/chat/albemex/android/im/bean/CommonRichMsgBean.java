/*
 * Holds a public message prepared elsewhere, exposes its sender and draws its rich text into a
 * TextView. The display string is empty and the IM message is not parsed.
 */
package chat.albemex.android.im.bean;

import android.widget.TextView;

import chat.albemex.android.im.model.banner.RichItem;
import chat.albemex.android.im.model.room.CommonPublicMessage;

import com.albemex.sdk.model.UserData;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CommonRichMsgBean extends TUIMessageBean {
    private final CommonPublicMessage message;
    public CommonRichMsgBean(CommonPublicMessage message){
        this.message = message;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

    }

    @Override
    public String onGetDisplayString() {

        return "";
    }

    public UserData getSenderUser() {
        return message!=null?message.sender:null;
    }

    public void setTextView(TextView tv) {
        // With no message the TextView is left as it was, so a reused view keeps its earlier text.
        if(message!=null) {
            RichItem.Companion.showRichContent(tv,message.rich_text);
        }
    }
}
