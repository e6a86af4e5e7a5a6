/*
 * Keeps the view binding of one charge guide row so OfficialGuideAdapter can reach its views
 * without lookups.
 */
package app.pay.list;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.OfficialCgHelperListItemBinding;

public final class OfficialGuideViewHolder extends RecyclerView.ViewHolder {
    public final OfficialCgHelperListItemBinding binding;

    public OfficialGuideViewHolder(OfficialCgHelperListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
