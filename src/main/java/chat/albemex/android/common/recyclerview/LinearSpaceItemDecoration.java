package chat.albemex.android.common.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the rows of a linear list along its orientation: space between two items, startEdge
 * before the first item and endEdge after the last one.
 */
public class LinearSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int startEdge;
    private final int endEdge;

    public LinearSpaceItemDecoration(int space, int startEdge, int endEdge) {
        this.space = space;
        this.startEdge = startEdge;
        this.endEdge = endEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int before = position == 0 ? startEdge : space;
        int after = position == state.getItemCount() - 1 ? endEdge : 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }
}
