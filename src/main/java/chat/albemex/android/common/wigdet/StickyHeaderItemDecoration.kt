/*
 * Draws section headers over a RecyclerView with one shared header view. sections is indexed by
 * adapter position, and an item starts a section when its title differs from the previous item's.
 * getItemOffsets reserves header-height space above each section's first item. onDrawOver draws a
 * pinned header for the top child's section, pushed up as the next section approaches, and then
 * draws a header in each reserved gap. The same view is rebound, measured and laid out before
 * every use, so it holds whatever the last call gave it.
 */
package chat.albemex.android.common.wigdet

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class StickyHeaderItemDecoration<T : View>(
    private val sections: List<SectionData>,
    private val headerView:T,
    private val sectionBinder: (T, String) -> Unit
) : RecyclerView.ItemDecoration() {

    /**
     * These are fixed at 0, so they add nothing to the width and height formulas below.
     */
    private val startOffset: Int = 0
    private val endOffset: Int = 0
    private val topOffset: Int = 0
    private val bottomOffset: Int = 0


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A child with no adapter position gets no inset.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val offset =
          if (adapterPosition != 0 && sections[adapterPosition - 1].getSectionTitle() == sections[adapterPosition].getSectionTitle()) {
            0
          } else {
            val data = sections[adapterPosition]
            val sectionTitle = data.getSectionTitle()
            sectionBinder.invoke(headerView, sectionTitle)
            // The header is measured to its natural height for this title, no wider than the
            // parent.
            headerView.measure(
              View.MeasureSpec.makeMeasureSpec(
                parent.width - startOffset - endOffset,
                View.MeasureSpec.AT_MOST
              ),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            headerView.measuredHeight + topOffset + bottomOffset
          }
        outRect.set(0, offset, 0, 0)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // With no sections there is nothing to draw.
        if (sections.isEmpty()) return

        var right = parent.width - endOffset
        // Under clipToPadding the header spans only the area inside the horizontal padding.
        val left = if (parent.clipToPadding) {
            parent.paddingLeft + startOffset
        } else {
            startOffset
        }.also {
            if (parent.clipToPadding) {
                right -= parent.paddingRight
            }
        }
        val childCount = parent.childCount
        // The first laid-out child may be partly scrolled off the top; its section owns the pinned
        // header.
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return
        val topChildData = sections[topChildPosition]
        // parent.bottom stands in for "no section change visible", which leaves the pinned header
        // at its resting spot after the cap below.
        var sectionChangeBottom = parent.bottom
        val sectionTitle = topChildData.getSectionTitle()

        // The pinned header is pushed up by the first child of the next section.
        for (index in 1 until childCount) {
            val childAt = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(childAt)
            if (position == RecyclerView.NO_POSITION) continue
            val data = sections[position]

            if (sectionTitle != data.getSectionTitle()) {
                val previousChild = parent.getChildAt(index - 1)
                // The current section ends at the bottom of the child just before the first child
                // with a different title.
                sectionChangeBottom = previousChild.bottom
                break
            }
        }

        sectionBinder.invoke(headerView, sectionTitle)
        // A height spec of 0 equals UNSPECIFIED with size 0, so the height is natural while the
        // width is exact.
        headerView.measure(
          View.MeasureSpec.makeMeasureSpec(
            right - left,
            View.MeasureSpec.EXACTLY
          ), 0
        )
        // Laid out at the origin so the canvas translation alone sets where it draws.
        headerView.layout(left, 0, right, headerView.measuredHeight)

        canvas.save()
        val headerHeight = headerView.measuredHeight
        val topChildMarginTop = topOffset
        // Example: paddingTop 0, header 48, section ending at 30 gives 30 - 48 = -18, under the
        // cap of 0, so the header slides up 18 px. A section ending at 300 gives 252, which is
        // capped to 0.
        val bottomOfHeader =
          (sectionChangeBottom - headerHeight - topChildMarginTop - bottomOffset).coerceAtMost(
            parent.paddingTop + topOffset
          )
        canvas.translate(left.toFloat(), bottomOfHeader.toFloat())
        headerView.draw(canvas)
        canvas.restore()

        // The loop starts at index 1, so the top child's own section header comes only from the
        // pinned draw above.
        for (index in 1 until childCount) {
            val childAt = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(childAt)
            if (position == RecyclerView.NO_POSITION) continue
            val data = sections[position]
            if (position == 0 || sections[position - 1].getSectionTitle() != data.getSectionTitle()) {
                sectionBinder(headerView, sections[position].getSectionTitle())
                headerView.measure(
                  View.MeasureSpec.makeMeasureSpec(
                    right - left,
                    View.MeasureSpec.EXACTLY
                  ), 0
                )
                headerView.layout(left, 0, right, headerView.measuredHeight)

                canvas.save()
                val headerHeight = headerView.measuredHeight
                val bottomOfSection = childAt.top
                val childLayoutParams = childAt.layoutParams
                val childMarginTop =
                  (childLayoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                val top =
                  (bottomOfSection - headerHeight - childMarginTop - bottomOffset).toFloat()
                canvas.translate(left.toFloat(), top)
                headerView.draw(canvas)
                canvas.restore()

            }

        }

    }

    init {
        // Validate layout parameters
        headerView.layoutParams ?: throw IllegalStateException("Required value was null.")
    }
}
