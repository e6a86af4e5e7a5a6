/*
 * Holds the pendant layout binding for a RecyclerView row and uses the binding's root as the item
 * view, so list code reaches the child views through the binding.
 */
package app.pendant;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.LayoutFloatViewTaskPendantBinding;

public final class PendantViewHolder extends RecyclerView.ViewHolder {
    public final LayoutFloatViewTaskPendantBinding binding;

    public PendantViewHolder(LayoutFloatViewTaskPendantBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
