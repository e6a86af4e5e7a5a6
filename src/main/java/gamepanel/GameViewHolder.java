package gamepanel;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.GameListItemViewBinding;

/**
 * A row of the game panel for a game from the server (icon URL and name).
 */
public final class GameViewHolder extends RecyclerView.ViewHolder {
    public final GameListItemViewBinding binding;

    public GameViewHolder(GameListItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
