// Stand-in for TUIKit's TUIChat (not served): the chat's calls into the IM SDK (history, sending, reading).
package com.tencent.qcloud.tuikit.tuichat.model;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatProvider {
    /** Implemented by chat screens that take the provider's results. */
    public interface ChatProviderCallback {
    }

    /** The latest count messages, oldest first. */
    public void loadHistory(ChatInfo chatInfo, int count, IUIKitCallback<List<TUIMessageBean>> callback) {
        V2TIMValueCallback<List<V2TIMMessage>> result = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<TUIMessageBean> beans = new ArrayList<>();
                for (V2TIMMessage message : messages) {
                    beans.add(ChatMessageBuilder.buildMessage(message));
                }
                Collections.reverse(beans);
                callback.onSuccess(beans);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc, null);
            }
        };
        if (chatInfo.getType() == ChatInfo.TYPE_GROUP) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), count, null, result);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), count, null, result);
        }
    }

    public void sendMessage(TUIMessageBean bean, ChatInfo chatInfo, V2TIMOfflinePushInfo pushInfo, IUIKitCallback<TUIMessageBean> callback) {
        boolean group = chatInfo.getType() == ChatInfo.TYPE_GROUP;
        String msgID = V2TIMManager.getMessageManager().sendMessage(bean.getV2TIMMessage(), group ? null : chatInfo.getId(),
                group ? chatInfo.getId() : null, 0, false, pushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {}

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        callback.onSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc, bean);
                    }
                });
        bean.setId(msgID);
    }

    /** Clears the chat's unread count; with read receipts on, the peer's messages also turn read. */
    public void markRead(ChatInfo chatInfo) {
        if (chatInfo.getType() == ChatInfo.TYPE_GROUP) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), null);
        } else if (TUIChatConfigs.getGeneralConfig().isMsgNeedReadReceipt() && chatInfo.isNeedReadReceipt()) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
        } else {
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("c2c_" + chatInfo.getId(), 0, 0, null);
        }
    }
}
