/*
 * Keeps the view binding of one web charge row so OfficialWebAdapter can reach its views without
 * lookups.
 */
package app.pay.list;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.OfficialWebListItemBinding;

public final class OfficialWebViewHolder extends RecyclerView.ViewHolder {

    public final OfficialWebListItemBinding binding;

    public OfficialWebViewHolder(OfficialWebListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
