package gamepanel;

import com.albemex.sdk.model.room.InteractiveGame;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Where the game panel of a chat sends its result messages and reports the game picked.
 */
public interface ChatSender {
    void sendMessage(TUIMessageBean messageBean);

    void onGameSelected(InteractiveGame.GameInfo gameInfo);
}
