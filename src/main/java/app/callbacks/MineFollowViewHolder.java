/*
 * Holds the binding of one followed-user row. Once per holder, it attaches an ActionClickListener
 * with code 4 to the send-message button; that listener reads the UserData tag set when the row is
 * bound.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.MineFollowedListItemViewBinding;

public final class MineFollowViewHolder extends RecyclerView.ViewHolder {
    public final MineFollowedListItemViewBinding binding;

    public MineFollowViewHolder(final MineFollowedListItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.mineFollowedListSendMsgBtn.setOnClickListener(new ActionClickListener(4));
    }
}
