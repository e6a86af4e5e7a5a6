/*
 * Connects the game panel to the family chat. Each game message it receives is sent through the
 * fragment's chat view, and game selection is ignored.
 */
package app.family.ui;

import chat.albemex.android.ui.family.FamilyChatFragment;

import com.albemex.sdk.model.room.InteractiveGame;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import gamepanel.ChatSender;

public final class GameMessageSender implements ChatSender {
    public final FamilyChatFragment fragment;

    public GameMessageSender(FamilyChatFragment familyChatFragment) {
        this.fragment = familyChatFragment;
    }

    @Override // app.game.ChatSender
    public final void sendMessage(TUIMessageBean tUIMessageBean) {
        // Every game message is sent with false as the second argument.
        this.fragment.getChatView().sendMessage(tUIMessageBean, false);
    }

    @Override // app.game.ChatSender
    public final void onGameSelected(InteractiveGame.GameInfo gameInfo) {
    }
}
