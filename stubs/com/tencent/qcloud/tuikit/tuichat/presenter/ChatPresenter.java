// Stand-in for TUIKit's TUIChat (not served): keeps one chat's loaded messages, adds the ones that arrive
// for it, sends new ones and feeds the message list.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatPresenter {
    public static final int GET_MESSAGE_FORWARD = 0;
    /**
     * This stub loads one fixed page, so only the latest 50 messages of a chat ever appear;
     * TUIKit's chat loads older pages as the list is scrolled up.
     */
    private static final int PAGE = 50;

    public interface ChatPresenterListener {
        void onRecvNewMessage(TUIMessageBean message);

        void onMessageLoadCompleted(List<TUIMessageBean> messages, int type);

        void onSendMessageSuccess(TUIMessageBean message);
    }

    public interface TypingListener {
        void onTyping(boolean typing);
    }

    protected final ChatProvider provider = new ChatProvider();
    protected final List<TUIMessageBean> loadedMessageInfoList = new ArrayList<>();
    private ChatPresenterListener chatPresenterListener;
    private TypingListener typingListener;
    private MessageAdapter messageListAdapter;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            ChatInfo chatInfo = getChatInfo();
            if (chatInfo == null || !isMessageOfChat(chatInfo, msg) || msg.isSignal()) {
                return;
            }
            TUIMessageBean bean = ChatMessageBuilder.buildMessage(msg);
            loadedMessageInfoList.add(bean);
            refresh();
            if (messageListAdapter != null) {
                provider.markRead(chatInfo);
            }
            if (chatPresenterListener != null) {
                chatPresenterListener.onRecvNewMessage(bean);
            }
        }
    };

    protected ChatPresenter(ChatPresenterListener listener) {
        chatPresenterListener = listener;
    }

    public abstract ChatInfo getChatInfo();

    private static boolean isMessageOfChat(ChatInfo chatInfo, V2TIMMessage msg) {
        if (chatInfo.getType() == ChatInfo.TYPE_GROUP) {
            return chatInfo.getId().equals(msg.getGroupID());
        }
        return msg.getGroupID() == null && chatInfo.getId().equals(msg.getUserID());
    }

    /** Starts taking the chat's incoming messages. */
    public void initListener() {
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    public void removeListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    public void setChatPresenterListener(ChatPresenterListener listener) {
        chatPresenterListener = listener;
    }

    /**
     * The listener is only stored in this stub, and nothing here reports the peer's typing;
     * TUIKit's one-to-one chat passes the peer's typing status to it.
     */
    public void setTypingListener(TypingListener listener) {
        typingListener = listener;
    }

    public void setMessageListAdapter(MessageAdapter adapter) {
        messageListAdapter = adapter;
        refresh();
    }

    private void refresh() {
        if (messageListAdapter != null) {
            messageListAdapter.onDataSourceChanged(loadedMessageInfoList);
            messageListAdapter.notifyDataSetChanged();
        }
    }

    /** Loads the latest messages of the chat and marks them read; done runs after the list shows them. */
    public void loadMessage(Runnable done) {
        ChatInfo chatInfo = getChatInfo();
        if (chatInfo == null) {
            return;
        }
        provider.loadHistory(chatInfo, PAGE, new IUIKitCallback<List<TUIMessageBean>>() {
            @Override
            public void onSuccess(List<TUIMessageBean> messages) {
                loadedMessageInfoList.clear();
                loadedMessageInfoList.addAll(messages);
                refresh();
                provider.markRead(chatInfo);
                if (chatPresenterListener != null) {
                    chatPresenterListener.onMessageLoadCompleted(messages, GET_MESSAGE_FORWARD);
                }
                if (done != null) {
                    done.run();
                }
            }
        });
    }

    /** Shows a message that only this device has (a tip or a local card). */
    public void addMessageInfo(TUIMessageBean bean) {
        if (bean != null) {
            loadedMessageInfoList.add(bean);
            refresh();
        }
    }

    public void sendMessage(TUIMessageBean bean, V2TIMOfflinePushInfo pushInfo) {
        ChatInfo chatInfo = getChatInfo();
        if (chatInfo == null || bean == null || bean.getV2TIMMessage() == null) {
            return;
        }
        if (!loadedMessageInfoList.contains(bean)) {
            loadedMessageInfoList.add(bean);
        }
        bean.setStatus(TUIMessageBean.MSG_STATUS_SENDING);
        provider.sendMessage(bean, chatInfo, pushInfo, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                bean.setStatus(TUIMessageBean.MSG_STATUS_SEND_SUCCESS);
                refresh();
                if (chatPresenterListener != null) {
                    chatPresenterListener.onSendMessageSuccess(bean);
                }
            }

            @Override
            public void onError(int errCode, String errMsg, TUIMessageBean data) {
                bean.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                refresh();
            }
        });
        refresh();
    }
}
