// Stand-in for TUIKit's TUIChat (not served): the presenter of a one-to-one chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class C2CChatPresenter extends ChatPresenter {
    private C2CChatInfo chatInfo;

    public C2CChatPresenter(ChatPresenterListener listener) {
        super(listener);
    }

    public void setChatInfo(C2CChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }
}
