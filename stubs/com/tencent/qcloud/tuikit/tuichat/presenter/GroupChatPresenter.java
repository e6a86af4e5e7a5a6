// Stand-in for TUIKit's TUIChat (not served): the presenter of a group chat.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

public class GroupChatPresenter extends ChatPresenter {
    private GroupChatInfo groupInfo;

    public GroupChatPresenter(ChatPresenterListener listener) {
        super(listener);
    }

    public void setGroupInfo(GroupChatInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    @Override
    public ChatInfo getChatInfo() {
        return groupInfo;
    }
}
