// Stand-in for the Tencent IM SDK (not served): which conversations a filtered query returns.
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    int conversationType;
    long markType;
    boolean hasUnreadCount;

    public void setConversationType(int conversationType) {
        this.conversationType = conversationType;
    }

    public void setMarkType(long markType) {
        this.markType = markType;
    }

    public void setHasUnreadCount(boolean hasUnreadCount) {
        this.hasUnreadCount = hasUnreadCount;
    }
}
