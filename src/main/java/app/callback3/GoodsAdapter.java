/*
 * Shows GoodsItem entries in a RecyclerView for GiveMoneyFragment. Each row's binding is inflated
 * with the fragment's layout inflater and filled with the item's icon and name. Each row's
 * give-money button gets a ClickDispatcher that carries the holder and that row's item.
 */
package app.callback3;

import app.callback.ClickDispatcher;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;

import chat.albemex.android.common.recyclerview.DefaultDiffCallback;
import chat.albemex.android.databinding.DialogGiveMoneySelectGoodsListItemBinding;
import chat.albemex.android.ui.message.trade.GiveMoneyFragment;

public final class GoodsAdapter extends ListAdapter<GoodsItem, GoodsViewHolder> {

    public final GiveMoneyFragment fragment;

    public GoodsAdapter(GiveMoneyFragment fragment) {
        //ListAdapter查看源码后需要实现DiffUtil.ItemCallback()才能调用submitList
        super(new DefaultDiffCallback());
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        GiveMoneyFragment fragment = this.fragment;
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        return new GoodsViewHolder(fragment, DialogGiveMoneySelectGoodsListItemBinding
                .inflate(fragment.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // getItem reads the most recently submitted list. The listener below is rebuilt on every
        // bind, so a recycled holder always carries the item for its current position.
        GoodsItem goodsItem = getItem(position);
        DialogGiveMoneySelectGoodsListItemBinding binding = holder.binding;

        binding.goodsIcon.setImageResource(goodsItem.iconRes);
        binding.goodsName.setText(goodsItem.name);
        binding.btnGiveMoney.setOnClickListener(new ClickDispatcher(1, holder, goodsItem));
    }
}
