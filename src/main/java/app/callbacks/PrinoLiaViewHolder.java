/*
 * Row holder for the gift list; PrinoLiaAdapter assigns its binding right after creating it.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.PrinoLiaItemViewBinding;

public final class PrinoLiaViewHolder extends RecyclerView.ViewHolder {
    public PrinoLiaItemViewBinding binding;

    public PrinoLiaViewHolder(View view) {
        super(view);
    }
}
