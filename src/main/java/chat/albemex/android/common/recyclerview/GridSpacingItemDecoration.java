package chat.albemex.android.common.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid of spanCount columns: horizontalSpacing between columns,
 * verticalSpacing between rows, and horizontalEdge / verticalEdge outside the first and last
 * column and row. Every cell gets the same share of the row width, so columns stay equally wide.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int horizontalEdge;
    private final int verticalEdge;

    /**
     * With includeEdge the outer edges get the same spacing as the gaps between cells; without it
     * they get none.
     */
    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        this(spanCount, horizontalSpacing, verticalSpacing,
                includeEdge ? horizontalSpacing : 0, includeEdge ? verticalSpacing : 0);
    }

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, int horizontalEdge, int verticalEdge) {
        this.spanCount = Math.max(spanCount, 1);
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.horizontalEdge = horizontalEdge;
        this.verticalEdge = verticalEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        int row = position / spanCount;
        int lastRow = (Math.max(state.getItemCount(), 1) - 1) / spanCount;
        // Each cell gives up the same width: the edges plus the gaps, shared by all columns.
        int share = (2 * horizontalEdge + (spanCount - 1) * horizontalSpacing) / spanCount;
        outRect.left = horizontalEdge + column * (horizontalSpacing - share);
        outRect.right = share - outRect.left;
        outRect.top = row == 0 ? verticalEdge : verticalSpacing;
        outRect.bottom = row == lastRow ? verticalEdge : 0;
    }
}
