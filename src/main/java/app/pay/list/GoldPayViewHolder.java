/*
 * Row holder for one gold option that moves the dialog's single selection to its row when tapped.
 * It redraws its own row directly and leaves the previously selected row to the adapter to rebind.
 */
package app.pay.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.GoldPayListItemBinding;
import chat.albemex.android.ui.pay.GoldPayFragmentDialog;

public final class GoldPayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final GoldPayListItemBinding binding;
    public final GoldPayFragmentDialog dialog;

    public GoldPayViewHolder(GoldPayFragmentDialog dialog, GoldPayListItemBinding binding) {
        super(binding.getRoot());
        this.dialog = dialog;
        this.binding = binding;
        this.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // The adapter position is read at click time, because the position the row was bound at
        // can be stale after list changes.
        int position = this.getBindingAdapterPosition();
        GoldPayFragmentDialog fragment = this.dialog;
        int previousIndex = fragment.selectedIndex;
        // Tapping the row that is already selected changes nothing.
        if (previousIndex != position) {
            fragment.selectedIndex = position;
            fragment.selectedOption = fragment.adapter.getOption(position);
            // The old row is rebound through GoldPayAdapter.onBindViewHolder, which now sees it as
            // unselected.
            fragment.adapter.notifyItemChanged(previousIndex);
            this.itemView.setSelected(true);
            // selectedIndex was just set to position, so the flag is always made visible here.
            this.binding.goldSelectFlag.setVisibility(fragment.selectedIndex == position ? View.VISIBLE : View.GONE);
        }
    }
}
