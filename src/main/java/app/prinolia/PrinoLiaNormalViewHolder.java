/*
 * Row holder for the normal gift grid. Its binding field is filled by the adapter right after
 * construction, not by the constructor.
 */
package app.prinolia;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.PrinoLiaItemViewBinding;

public final class PrinoLiaNormalViewHolder extends RecyclerView.ViewHolder {
    public PrinoLiaItemViewBinding binding;

    public PrinoLiaNormalViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
