/*
 * Row holder that keeps the inflated binding, so the adapter can set each row's icon and title.
 */
package analytics;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.RoomSettingItemViewBinding;

public final class RoomSettingViewHolder extends RecyclerView.ViewHolder {
    public final RoomSettingItemViewBinding binding;

    public RoomSettingViewHolder(RoomSettingItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
