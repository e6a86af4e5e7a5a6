// Stand-in for the Tencent IM SDK (not served): the logged-in user's conversations in the in-memory
// IM service (ImService), with unread counts, pins and marks.
package com.tencent.imsdk.v2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    void dispatchChanged(boolean created, V2TIMConversation conversation, long totalUnread) {
        List<V2TIMConversation> list = Collections.singletonList(conversation);
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                if (created) {
                    listener.onNewConversation(list);
                } else {
                    listener.onConversationChanged(list);
                }
            }
        });
        dispatchTotal(totalUnread);
    }

    void dispatchDeleted(String conversationID, long totalUnread) {
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                listener.onConversationDeleted(Collections.singletonList(conversationID));
            }
        });
        dispatchTotal(totalUnread);
    }

    void dispatchTotal(long totalUnread) {
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener listener : listeners) {
                listener.onTotalUnreadMessageCountChanged(totalUnread);
            }
        });
    }

    private String me(V2TIMValueCallback<?> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, 6014, "not logged in");
        }
        return me;
    }

    /** Pinned first, then the latest message first; nextSeq is where the page starts. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        getConversationListByFilter(null, nextSeq, count, callback);
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        String me = me(callback);
        if (me != null) {
            V2TIMManager.succeed(callback, ImService.conversations(me, filter, nextSeq, count));
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String me = me(callback);
        if (me != null) {
            V2TIMManager.succeed(callback, ImService.totalUnread(me));
        }
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me != null && ImService.deleteConversation(me, conversationID)) {
            V2TIMManager.succeed(callback);
        } else {
            V2TIMManager.fail(callback, me == null ? 6014 : 6017, "no such conversation");
        }
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me != null && ImService.updateConv(me, conversationID, isPinned, 0, true, false)) {
            V2TIMManager.succeed(callback);
        } else {
            V2TIMManager.fail(callback, me == null ? 6014 : 6017, "no such conversation");
        }
    }

    /**
     * Every id is updated and the call succeeds, even where updateConv finds no such conversation.
     * The SDK instead reports an operation result for each conversation in the list.
     */
    public void markConversation(List<String> conversationIDList, long markType, boolean enableMark, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        for (String conversationID : conversationIDList) {
            ImService.updateConv(me, conversationID, null, markType, enableMark, false);
        }
        V2TIMManager.succeed(callback);
    }

    /**
     * cleanTimestamp and cleanSequence are ignored here, so all of the conversation's unread
     * messages are cleared. In the SDK, non-zero values clear only the messages up to that time or
     * sequence.
     */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        ImService.markRead(me, conversationID, false);
        V2TIMManager.succeed(callback);
    }
}
