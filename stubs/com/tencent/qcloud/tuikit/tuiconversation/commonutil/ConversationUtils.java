// Stand-in for TUIKit's TUIConversation (not served): conversation rows from IM conversations, and
// the width of a pop-up menu list.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

public class ConversationUtils {
    public static ConversationInfo convertV2TIMConversation(V2TIMConversation conversation) {
        // Only the ids, name, unread count, pin state, last message and marks are copied here;
        // TUIKit's converter also fills in the avatar, the draft and the @ mention text.
        ConversationInfo info = new ConversationInfo();
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setConversationId(conversation.getConversationID());
        info.setId(group ? conversation.getGroupID() : conversation.getUserID());
        info.setGroup(group);
        info.setShowName(conversation.getShowName());
        info.setUnRead(conversation.getUnreadCount());
        info.setTop(conversation.isPinned());
        if (conversation.getLastMessage() != null) {
            info.setLastMessageTime(conversation.getLastMessage().getTimestamp());
            info.setLastTUIMessageBean(ChatMessageBuilder.buildMessage(conversation.getLastMessage()));
        }
        long marks = 0;
        for (Long mark : conversation.getMarkList()) {
            marks |= mark;
        }
        info.setMarks(marks);
        return info;
    }

    /** The widest row of the adapter, measured without limits, plus the list's padding. */
    public static int getListUnspecifiedWidth(BaseAdapter adapter, ListView listView) {
        int width = 0;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(unspecified, unspecified);
            width = Math.max(width, item.getMeasuredWidth());
        }
        return width + listView.getPaddingLeft() + listView.getPaddingRight();
    }
}
