package gamepanel;

import androidx.recyclerview.widget.GridLayoutManager;

import chat.albemex.android.ui.message.game.DialogGameFragment;

/**
 * Span sizes of the game panel's four-column grid: the divider row takes the whole row, a game
 * one column.
 */
public final class GameSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DialogGameFragment fragment;

    public GameSpanSizeLookup(DialogGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        return fragment.adapter.getItemViewType(position) == 1 ? 4 : 1;
    }
}
