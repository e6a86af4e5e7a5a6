/*
 * Item decoration for a 4-column grid that shares horizontal spacing between neighbours and leaves
 * a gap below each row.
 */
package io.github.tellerel.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

  public final int columns;
  public final int spacing;
  public final int edgeSpacing;

  public GridItemDecoration(int spacing) {
    this.columns = 4;
    this.spacing = spacing;
    this.edgeSpacing = (spacing * 3) / 4;
  }

  @Override
  public final void getItemOffsets(
      Rect outRect,
      View view,
      RecyclerView parent,
      RecyclerView.State state) {

    int index = parent.getChildLayoutPosition(view);
    int column = index % columns;

    // With spacing 8, edgeSpacing is 6. Columns 0 to 3 get left/right offsets of 0/6, 2/4, 4/2 and
    // 6/0, so each gap between neighbours adds up to 8 and the outer edges get 0.
    int gap = Math.round((float) (column * edgeSpacing) / (columns - 1));
    outRect.left = gap;
    outRect.right = edgeSpacing - gap;
    outRect.top = 0;
    outRect.bottom = spacing;
  }
}
