/*
 * Tells the RecyclerView list diff whether an old and a new bill record are the same entry,
 * matching them only by their numeric id.
 */
package app.pay.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.albemex.sdk.model.BillListData;

public final class BillItemDiff extends DiffUtil.ItemCallback<BillListData.BillItem> {
    @Override
    public boolean areItemsTheSame(@NonNull BillListData.BillItem oldItem, @NonNull BillListData.BillItem newItem) {
        // Equal ids mark the same row, so a reloaded record keeps its place in the list instead of
        // being removed and re-inserted.
        return oldItem.id == newItem.id && true;
    }

    @Override
    public boolean areContentsTheSame(@NonNull BillListData.BillItem oldItem, @NonNull BillListData.BillItem newItem) {
        return true;
    }
}
