// Stand-in for TUIKit's conversation mark plugin (not served): the presenter of one mark group's list,
// with the mark actions (hide, unread, clear) on the IM service.
package com.tencent.qcloud.tuikit.tuiconversationmarkplugin.presenter;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListFilter;
import com.tencent.imsdk.v2.V2TIMConversationManager;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationMarkPresenter extends ConversationPresenter {
    private static final long FOLD = V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_FOLD;
    private static final long HIDE = V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_HIDE;
    private static final long UNREAD = V2TIMConversation.V2TIM_CONVERSATION_MARK_TYPE_UNREAD;

    public void clearConversationMessage(ConversationInfo conversation) {
        if (conversation.isGroup()) {
            V2TIMManager.getMessageManager().clearGroupHistoryMessage(conversation.getId(), null);
        } else {
            V2TIMManager.getMessageManager().clearC2CHistoryMessage(conversation.getId(), null);
        }
    }

    public void markConversationHidden(ConversationInfo conversation, boolean hide) {
        mark(Collections.singletonList(conversation.getConversationId()), HIDE, hide);
    }

    /** Marks the conversation unread, or takes the mark off and clears its unread count. */
    public void markConversationUnreadAndCleanUnreadCount(ConversationInfo conversation, boolean markUnread) {
        mark(Collections.singletonList(conversation.getConversationId()), UNREAD, markUnread);
        if (!markUnread) {
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversation.getConversationId(), 0, 0, null);
        }
    }

    /** Hides (or shows again) every folded conversation. */
    public void hideFoldItem(boolean hide) {
        forFolded(ids -> mark(ids, HIDE, hide));
    }

    /** unread false clears the unread state of every folded conversation. */
    public void setUnreadStatusOfFoldItem(boolean unread) {
        forFolded(ids -> {
            mark(ids, UNREAD, unread);
            if (!unread) {
                for (String id : ids) {
                    V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(id, 0, 0, null);
                }
            }
        });
    }

    private void mark(List<String> conversationIDs, long markType, boolean enable) {
        V2TIMManager.getConversationManager().markConversation(conversationIDs, markType, enable, null);
    }

    private interface IdsAction {
        void run(List<String> conversationIDs);
    }

    private void forFolded(IdsAction action) {
        V2TIMConversationListFilter filter = new V2TIMConversationListFilter();
        filter.setMarkType(FOLD);
        V2TIMConversationManager manager = V2TIMManager.getConversationManager();
        manager.getConversationListByFilter(filter, 0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<String> ids = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    ids.add(conversation.getConversationID());
                }
                if (!ids.isEmpty()) {
                    action.run(ids);
                }
            }

            @Override
            public void onError(int code, String desc) {}
        });
    }
}
