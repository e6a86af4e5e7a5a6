/*
 * Shows a list of media items as a grid of image thumbnails that can be clicked. bindSources makes
 * the number of ImageView children match the list, binds each one through Glide and tags it with
 * its index. Views that are removed go back to imagePool. onMeasure and onLayout apply the same
 * rules for each child count: one image sized from its own dimensions, three images as one wide
 * row over two half rows, and any other count as equal cells. When exactly one source is bound,
 * the layout's own tag holds that MediaInfo so that onMeasure can read its width and height.
 */
package chat.albemex.android.common.wigdet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.get
import chat.albemex.android.R
import com.bumptech.glide.Glide
import com.albemex.sdk.model.MediaInfo
import ext.orZero
import host.FragmentHost
import kotlin.math.min
import lifecycle.clipToRoundedOutline
import app.widget.ImageViewPool

class FeedImageLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ViewGroup(context, attrs, 0) {

    /**
     * Kept so the click listener can map a tapped view's index back to its MediaInfo.
     */
    private var sources: List<MediaInfo>? = null
    private var loadCallback: FragmentHost? = null
    /**
     * A ratio of 1.0 makes every grid cell square (height equals width).
     */
    private val aspectRatio: Float get() = 1.0f
    /**
     * Gap in raw pixels between cells and between rows; it is used directly in measure specs with
     * no density scaling.
     */
    private val spacing: Int get() = 10
    /**
     * Backing store for the default pool, filled by recycle and drained first-in by obtain.
     */
    private val recycledViews = mutableListOf<ImageView>()
    /**
     * obtain reuses a recycled view before it creates a new one, so only new views get the rounded
     * clip of 8dp converted to pixels.
     */
    var imagePool: ImageViewPool = object : ImageViewPool {
        override fun obtain(context: Context): ImageView =
            recycledViews.removeFirstOrNull() ?: ImageView(context).apply {
                clipToRoundedOutline(8f * this@FeedImageLayout.resources.displayMetrics.density)
            }

        override fun recycle(view: ImageView) {
            recycledViews.add(view)
        }
    }
    /**
     * The tag must be the Int index set in bindSources; the clicked MediaInfo and that index are
     * passed to ImprovedImagePreviewActivity.start.
     */
    private val clickListener = View.OnClickListener { v ->
        val index = v.tag as Int
        sources?.let {
            ImprovedImagePreviewActivity.start(context, it[index], index)
        }
    }

    /**
     * Surplus children are removed from the front, and each one reaches the pool through
     * onViewRemoved; e.g. 5 children and 2 sources gives diff -3, so the first 3 go and the last 2
     * are rebound.
     */
    fun bindSources(sources: List<MediaInfo>) {
        this.sources = sources
        val diff = sources.size - childCount
        if (diff < 0) {
            removeViews(0, -diff)
        } else if (diff > 0){
            repeat(diff) {
                addView(imagePool.obtain(context))
            }
        }
        // Every remaining child is rebound, so recycled views get a new image, tag and listener.
        sources.forEachIndexed{index, info ->
            val imageView = this[index] as ImageView
            Glide.with(context)
                .load(info.url)
                .placeholder(R.drawable.moment_img_empty_icon)
                .into(imageView)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.tag = index
            imageView.setOnClickListener(clickListener)
        }
        // 单图宽高在发生变化的时候触发下
        val prevTag = tag
        // The MediaInfo is compared with != (equals), and a relayout is forced only when the
        // single image changes. A change in count already relayouts through addView or
        // removeViews.
        if (sources.size == 1) {
            tag = sources[0]
            if (prevTag != tag) {
                requestLayout()
            }
        }
    }

    /**
     * Each child is placed from (0,0) using only the sizes measured in onMeasure, so both methods
     * must use the same column rules.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        val spacing = spacing

        // Three images: the first takes the whole first row, the other two share the second row
        if (childCount == 3) {
            val firstChild = this[0]
            firstChild.layout(0, 0, firstChild.measuredWidth, firstChild.measuredHeight)

            val top1 = firstChild.bottom + spacing

            val secondChild = this[1]
            secondChild.layout(0, top1, secondChild.measuredWidth, top1 + secondChild.measuredHeight)

            val thirdChild = this[2]
            val left2 = secondChild.right + spacing
            thirdChild.layout(
                left2,
                top1,
                left2 + thirdChild.measuredWidth,
                top1 + thirdChild.measuredHeight
            )
            return
        }

        var left = 0
        var top = 0
        // For 5 children there are 3 columns: index 2 ends the row, so left resets to 0 and top
        // moves to that child's bottom plus spacing.
        children.forEachIndexed { index, child ->
            val columns = when {
                childCount < 3 -> childCount
                childCount == 4 -> 2
                else -> 3
            }
            val isLastChild = index % columns == columns - 1
            child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
            if (isLastChild) {
                left = 0
                top = child.bottom + spacing
            } else {
                left = child.right + spacing
            }
        }
    }

    /**
     * The measured width is always the full spec size and only the height depends on the children;
     * no children gives height 0.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizeWidth = MeasureSpec.getSize(widthMeasureSpec)
        if (childCount <= 0) {
            setMeasuredDimension(sizeWidth, 0)
            return
        }
        val aspectRatio = aspectRatio
        if (childCount == 1) {
            val child = this[0]
            val source = tag
            if (source is MediaInfo &&
                source.width.orZero() > 0 &&
                source.height.orZero() > 0
            ) {
                // Example with a 1000 px spec: a 400x800 image gives ratio 2 > 1, so height =
                // min(1000, 800) = 800 and width = 400. A 2000x1000 image gives width 1000 and
                // height 500.
                val ratio: Float = source.height.orZero() / source.width.orZero().toFloat()
                val width: Int
                val height: Int
                if (ratio > aspectRatio) {
                    height = min(sizeWidth, source.height.orZero())
                    width = (height / ratio).toInt()
                } else {
                    width = min(sizeWidth, source.width.orZero())
                    height = (width * ratio).toInt()
                }
                child.measure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                )
                // The layout keeps the full width while the child may be narrower; onLayout places
                // it at the left.
                setMeasuredDimension(sizeWidth, height)
                return
            }
        }
        // A single image with missing or zero dimensions falls through to here and becomes one
        // full-width square cell.
        val spacing = spacing
        if (childCount == 3) {
            // Example with width 1000 and spacing 10: the top image is 1000x1000, the two below
            // are 495x495 each, and the total height is 1000 + 10 + 495 = 1505.
            val itemHeight = (sizeWidth * aspectRatio).toInt()
            this[0].measure(
                MeasureSpec.makeMeasureSpec(sizeWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY)
            )
            val width = (sizeWidth - spacing) / 2
            val height = (width * aspectRatio).toInt()
            this[1].measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            this[2].measure(
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            setMeasuredDimension(sizeWidth, itemHeight + spacing + height)
            return
        }
        // Counts 1 and 2 use one row, 4 uses a 2x2 grid, and 5 or more use 3 columns.
        val columns = when {
            childCount < 3 -> childCount
            childCount == 4 -> 2
            else -> 3
        }
        // Rounds up; e.g. 7 children in 3 columns gives 6/3+1 = 3 rows.
        val rows = (childCount - 1) / columns + 1
        // Example with 7 children in 1000 px: (1000 - 2*10)/3 = 326 px per cell, so the height is
        // 326*3 + 10*2 = 998.
        val width = if (rows > 1) {
            // 等宽
            (sizeWidth - (columns - 1) * spacing) / columns
        } else {
            (sizeWidth - (childCount - 1) * spacing) / childCount
        }
        val height = (width * aspectRatio).toInt()
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        children.forEach { child ->
            child.measure(widthMeasureSpec, heightMeasureSpec)
        }
        setMeasuredDimension(sizeWidth, (height * rows) + (spacing * (rows - 1)))
    }

    /**
     * This also fires for removeViews in bindSources, and recycled views keep their old tag and
     * listener until they are rebound.
     */
    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        (child as? ImageView)?.let {
            imagePool.recycle(it)
        }
    }

}
