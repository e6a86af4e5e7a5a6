/*
 * Holds one receiver row's binding and attaches a click listener to the whole row once, when the
 * holder is created, rather than on each bind.
 */
package app.callback;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.GiftUserListItemViewBinding;
import chat.albemex.android.ui.message.gift.DialogGiftFragment;

public final class GiftUserViewHolder extends RecyclerView.ViewHolder {
    public final DialogGiftFragment fragment;
    public final GiftUserListItemViewBinding binding;

    public GiftUserViewHolder(DialogGiftFragment fragment, GiftUserListItemViewBinding binding) {
        super(binding.getRoot());
        this.fragment = fragment;
        this.binding = binding;
        itemView.setOnClickListener(new DispatchingClickListener(this, 0));
    }
}
