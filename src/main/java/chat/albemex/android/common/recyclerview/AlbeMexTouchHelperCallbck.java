package chat.albemex.android.common.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemDragger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lets a long press drag an item of a grid to another place; the adapter gets the reordered list.
 */
public class AlbeMexTouchHelperCallbck extends ItemTouchHelper.Callback {
    public final ListAdapter<Object, ?> adapter;

    @SuppressWarnings("unchecked")
    public <A extends ListAdapter<?, ?> & ItemDragger> AlbeMexTouchHelperCallbck(A adapter) {
        this.adapter = (ListAdapter<Object, ?>) adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION) {
            return false;
        }
        List<Object> items = new ArrayList<>(adapter.getCurrentList());
        Collections.swap(items, from, to);
        adapter.submitList(items);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
