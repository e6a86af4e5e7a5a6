/*
 * Holds a row's view binding, whose root becomes the item view, together with the owning
 * GiveMoneyFragment. GoodsAdapter passes this holder to each row's click dispatcher.
 */
package app.callback3;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.DialogGiveMoneySelectGoodsListItemBinding;
import chat.albemex.android.ui.message.trade.GiveMoneyFragment;

public final class GoodsViewHolder extends RecyclerView.ViewHolder {

    public final GiveMoneyFragment fragment;
    public final DialogGiveMoneySelectGoodsListItemBinding binding;

    public GoodsViewHolder(GiveMoneyFragment fragment, DialogGiveMoneySelectGoodsListItemBinding binding) {
        super(binding.getRoot());
        this.fragment = fragment;
        this.binding = binding;
    }
}
