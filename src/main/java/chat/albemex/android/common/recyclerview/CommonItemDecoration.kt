package chat.albemex.android.common.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [space] px around the items of a vertical list, on the sides named by [edges]: [LEFT],
 * [TOP] (above the first item), [RIGHT], [BOTTOM] (below the last item) and [BETWEEN] (between
 * two items).
 */
class CommonItemDecoration(private val space: Int, private val edges: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = state.itemCount - 1
        outRect.left = if (edges and LEFT != 0) space else 0
        outRect.right = if (edges and RIGHT != 0) space else 0
        outRect.top = when {
            position == 0 -> if (edges and TOP != 0) space else 0
            edges and BETWEEN != 0 -> space
            else -> 0
        }
        outRect.bottom = if (position == last && edges and BOTTOM != 0) space else 0
    }

    companion object {
        const val LEFT = 1
        const val TOP = 2
        const val RIGHT = 4
        const val BOTTOM = 8
        const val BETWEEN = 16
    }
}
