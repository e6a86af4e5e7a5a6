// Stand-in for TUIKit's TUIChat (not served): a text message, and the fallback for a custom message
// whose business id nobody registered (shown by its description).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TextMessageBean extends TUIMessageBean {
    private String text = "";

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getTextElem() != null) {
            text = v2TIMMessage.getTextElem().getText();
        } else if (v2TIMMessage.getCustomElem() != null && v2TIMMessage.getCustomElem().getDescription() != null) {
            text = v2TIMMessage.getCustomElem().getDescription();
        }
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }
}
