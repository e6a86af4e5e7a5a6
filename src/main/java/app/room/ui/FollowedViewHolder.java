/*
 * Holds one row of the followed-users list, hides the row's send-message button and wires the
 * avatar to ClickListener with this holder and mode 4.
 */
package app.room.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.MineFollowedListItemViewBinding;

import clicks.ClickListener;

public final class FollowedViewHolder extends RecyclerView.ViewHolder {
    public final MineFollowedListItemViewBinding binding;

    public FollowedViewHolder(MineFollowedListItemViewBinding view) {
        super(view.getRoot());
        this.binding = view;
        // GONE takes the button out of the layout, so it leaves no empty space in the row.
        this.binding.mineFollowedListSendMsgBtn.setVisibility(View.GONE);
        this.binding.mineFollowedListAvatarView.setOnClickListener(new ClickListener(this, 4));
    }
}
