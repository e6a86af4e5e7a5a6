package gamepanel;

import android.view.View;

import chat.albemex.android.ui.message.game.GameListAdapter;

import com.albemex.sdk.model.room.InteractiveGame;

/**
 * A tap on a built-in game (dice, rock-paper-scissors, lucky number): the panel sends its result.
 */
public final class InnerGameClickListener implements View.OnClickListener {
    public final GameListAdapter adapter;
    public final InteractiveGame.InnerGameInfo game;
    public final int kind;

    public InnerGameClickListener(GameListAdapter adapter, InteractiveGame.InnerGameInfo game, int kind) {
        this.adapter = adapter;
        this.game = game;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        adapter.fragment.sendGameResult(game.type);
    }
}
