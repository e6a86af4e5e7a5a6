package gamepanel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The divider row between the built-in games and the server's games; nothing is bound to it.
 */
public final class DividerViewHolder extends RecyclerView.ViewHolder {
    public DividerViewHolder(View itemView) {
        super(itemView);
    }
}
