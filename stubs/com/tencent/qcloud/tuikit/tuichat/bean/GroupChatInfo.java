// Stand-in for TUIKit's TUIChat (not served): a group chat.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class GroupChatInfo extends ChatInfo {
    public GroupChatInfo() {
        super(TYPE_GROUP);
    }
}
