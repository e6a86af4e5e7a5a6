package app.game;

import com.albemex.sdk.model.room.InteractiveGame;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Where the game panel sends to: the room or chat that opened it. It sends the message a game
 * produced, and is told which game was picked.
 */
public interface ChatSender {
    void sendMessage(TUIMessageBean message);

    void onGameSelected(InteractiveGame.GameInfo info);
}
