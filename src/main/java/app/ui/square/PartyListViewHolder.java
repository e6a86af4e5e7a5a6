/*
 * View holder for a party list card whose binding is filled in after construction.
 */
package app.ui.square;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.PartyListItemLayoutBinding;

public final class PartyListViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until PartyListAdapter.onCreateViewHolder assigns it, so nothing may read it before
     * that call finishes.
     */
    public PartyListItemLayoutBinding binding;

    public PartyListViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
