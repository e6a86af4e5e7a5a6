/*
 * Holds a limited-series row's binding and its two reward image views as an array, so the adapter
 * can show or hide rewards by index in one loop.
 */
package app.prinolia;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.PrinoLiaLimitedListItemViewBinding;

public final class PrinoLiaLimitedViewHolder extends RecyclerView.ViewHolder {

    public final PrinoLiaLimitedListItemViewBinding binding;
    public final ImageView[] rewardIcons;//奖励图标

    public PrinoLiaLimitedViewHolder(PrinoLiaLimitedListItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.rewardIcons = new ImageView[]{
                binding.prinoLiaCollectReward1,
                binding.prinoLiaCollectReward2
        };
    }
}
