// Stand-in for TUIKit's TUIConversation (not served): one row of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private String conversationId;
    private String id;
    private boolean group;
    private String showName;
    private int unRead;
    private boolean top;
    private long lastMessageTime;
    private TUIMessageBean lastTUIMessageBean;
    private int statusType;
    private long marks;

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    /** The peer's user id, or the group id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /** Seconds since the epoch. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public TUIMessageBean getLastTUIMessageBean() {
        return lastTUIMessageBean;
    }

    public void setLastTUIMessageBean(TUIMessageBean lastTUIMessageBean) {
        this.lastTUIMessageBean = lastTUIMessageBean;
    }

    /** 1 while the peer is logged in (V2TIMUserStatus), 0 when unknown or a group. */
    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public void setMarks(long marks) {
        this.marks = marks;
    }

    public boolean hasMark(long markType) {
        return (marks & markType) != 0;
    }

    public boolean isMarkFold() {
        return hasMark(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_FOLD);
    }

    public boolean isMarkUnread() {
        return hasMark(V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD);
    }
}
