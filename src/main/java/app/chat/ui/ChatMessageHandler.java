/*
 * Connects the chat input view to the fragment. Scroll requests go to the fragment's chat view.
 * Each outgoing message is first logged as a first-send event, then passed to
 * AlbeMexManager.checkCanSendMessage with the chat target's id, with the message carried inside a
 * RedPackageCallback with code 7.
 */
package app.chat.ui;

import chat.albemex.android.ui.message.AlbeMexChatFragment2;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;

import analytics.RedPackageCallback;

import java.util.List;

public final class ChatMessageHandler implements InputView.MessageHandler {
    public final AlbeMexChatFragment2 fragment;

    public ChatMessageHandler(AlbeMexChatFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void scrollToEnd() {
        final AlbeMexChatFragment2 albeMexChatFragment2 = this.fragment;

        AlbeMexChatFragment2.chatViewOf(albeMexChatFragment2).scrollToEnd();
    }

    @Override
    public void sendMessage(TUIMessageBean message) {
        final AlbeMexChatFragment2 fragment = this.fragment;

        fragment.getClass();
        AnalyticsHelper.reportFirstMsgSend();
        AlbeMexManager.checkCanSendMessage(fragment.getTargetId(),
                false, new RedPackageCallback(7, fragment, message));
    }

    @Override
    public void sendMessages(List<TUIMessageBean> messages) {
        // Each non-null message gets its own check and analytics call, in list order; nulls are
        // skipped, and an empty list sends nothing.
        for (TUIMessageBean message : messages) {
            if (message != null) {
                sendMessage(message);
            }
        }
    }
}
