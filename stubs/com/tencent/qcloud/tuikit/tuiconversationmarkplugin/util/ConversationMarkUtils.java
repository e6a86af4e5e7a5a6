// Stand-in for TUIKit's conversation mark plugin (not served): the names of the mark groups.
package com.tencent.qcloud.tuikit.tuiconversationmarkplugin.util;

import com.tencent.imsdk.v2.V2TIMConversation;

public class ConversationMarkUtils {
    public static String getMarkGroupName(long markType) {
        if (markType == V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_STAR) {
            return "Starred";
        } else if (markType == V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD) {
            return "Unread";
        } else if (markType == V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_FOLD) {
            return "Folded";
        } else if (markType == V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE) {
            return "Hidden";
        }
        return "Mark " + markType;
    }
}
