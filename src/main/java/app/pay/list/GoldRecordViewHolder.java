/*
 * Holds one gold charge record row. Its binding is filled in by GoldRecordAdapter after
 * construction.
 */
package app.pay.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.databinding.LayoutGoldRecordListItemBinding;

public final class GoldRecordViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until GoldRecordAdapter.onCreateViewHolder assigns it.
     */
    public LayoutGoldRecordListItemBinding binding;

    public GoldRecordViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
