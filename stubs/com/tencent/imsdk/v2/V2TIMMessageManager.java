// Stand-in for the Tencent IM SDK (not served): creates, sends, stores and reads messages of the
// logged-in user through the in-memory IM service (ImService).
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;

    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    void dispatch(V2TIMMessage msg) {
        V2TIMManager.post(() -> {
            for (V2TIMAdvancedMsgListener listener : listeners) {
                listener.onRecvNewMessage(msg);
            }
        });
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        msg.textElem = new V2TIMTextElem(text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    /**
     * extension is dropped in this stub. The SDK keeps it in the custom element, where
     * getExtension returns it.
     */
    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        msg.customElem = new V2TIMCustomElem(data, description);
        return msg;
    }

    /**
     * Sends to receiver (one-to-one) or groupID. Returns the message id at once; the callback comes
     * later on the main thread. With onlineUserOnly the message is not stored and reaches only users
     * logged in now.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        // priority and offlinePushInfo are ignored here, so nothing passes on the title, text or
        // ext for an offline receiver. The SDK uses offlinePushInfo for the push notification that
        // an offline receiver sees.
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMManager.fail(callback, 6014, "not logged in");
            return null;
        }
        message.sender = me;
        int code = ImService.send(message, receiver, groupID, onlineUserOnly);
        if (code != 0) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            V2TIMManager.fail(callback, code, "send message failed");
        } else {
            V2TIMManager.succeed(callback, message);
        }
        return message.msgID;
    }

    /** Newest first, older than lastMsg when it is given. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("c2c_" + userID, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        history("group_" + groupID, count, lastMsg, callback);
    }

    private void history(String convID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, 6014, "not logged in");
        } else {
            V2TIMManager.succeed(callback, ImService.history(me, convID, count, lastMsg));
        }
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        markRead("c2c_" + userID, true, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead("group_" + groupID, false, callback);
    }

    private void markRead(String convID, boolean receipt, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        ImService.markRead(me, convID, receipt);
        V2TIMManager.succeed(callback);
    }

    /** Stores a message on this user's side only (nothing is sent); sender is who it shows as from. */
    public String insertC2CMessageToLocalStorage(V2TIMMessage msg, String userID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        return insert(msg, userID, null, sender, callback);
    }

    public String insertGroupMessageToLocalStorage(V2TIMMessage msg, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        return insert(msg, null, groupID, sender, callback);
    }

    private String insert(V2TIMMessage msg, String userID, String groupID, String sender, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null || sender == null) {
            V2TIMManager.fail(callback, me == null ? 6014 : 6017, "insert message failed");
            return null;
        }
        String msgID = ImService.insert(me, msg, userID, groupID, sender);
        V2TIMManager.succeed(callback, msg);
        return msgID;
    }

    /** opt V2TIM_NOT_RECEIVE_MESSAGE refuses one-to-one messages from these users; any other opt receives them. */
    public void setC2CReceiveMessageOpt(List<String> userIDList, int opt, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me == null) {
            V2TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        ImService.setReceiveOpt(me, userIDList, opt);
        V2TIMManager.succeed(callback);
    }

    public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
        clearHistory("c2c_" + userID, callback);
    }

    public void clearGroupHistoryMessage(String groupID, V2TIMCallback callback) {
        clearHistory("group_" + groupID, callback);
    }

    private void clearHistory(String convID, V2TIMCallback callback) {
        String me = V2TIMManager.getInstance().getLoginUser();
        if (me != null && ImService.updateConv(me, convID, null, 0, true, true)) {
            V2TIMManager.succeed(callback);
        } else {
            V2TIMManager.fail(callback, me == null ? 6014 : 6017, "no such conversation");
        }
    }
}
