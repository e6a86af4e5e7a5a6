/*
 * Adds to ListStateHolder the adapter, an ItemTypeBox listener, and submitList2, which takes a
 * list plus a flag telling whether more items follow.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import chat.albemex.android.common.recyclerview.ItemTypeBox;

import java.util.List;

public interface PagedListHost extends ListStateHolder {
    RecyclerView.Adapter getAdapter();

    void setListener(ItemTypeBox itemTypeBox);

    void submitList2(List<?> list, boolean hasMore);
}
