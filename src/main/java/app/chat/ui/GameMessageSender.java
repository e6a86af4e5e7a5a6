/*
 * Lets the game panel send chat messages along the same path as typed messages. Each message first
 * logs a first-send analytics event, then goes to AlbeMexManager.checkCanSendMessage for the
 * fragment's target, carried by a RedPackageCallback with code 7.
 */
package app.chat.ui;

import chat.albemex.android.ui.message.AlbeMexChatFragment2;

import com.albemex.sdk.AlbeMexManager;
import com.albemex.sdk.analytics.AnalyticsHelper;
import com.albemex.sdk.model.room.InteractiveGame;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import analytics.RedPackageCallback;

import gamepanel.ChatSender;

public final class GameMessageSender implements ChatSender {
    public final AlbeMexChatFragment2 fragment;

    public GameMessageSender(AlbeMexChatFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void sendMessage(TUIMessageBean messageBean) {
        final AlbeMexChatFragment2 fragment = this.fragment;

        fragment.getClass();
        AnalyticsHelper.reportFirstMsgSend();
        AlbeMexManager.checkCanSendMessage(fragment.getTargetId(),
                false, new RedPackageCallback(7, fragment, messageBean));
    }

    /**
     * A game selection triggers no action here.
     */
    @Override
    public void onGameSelected(InteractiveGame.GameInfo gameInfo) {

    }
}
