/*
 * A RecyclerView whose fading edges can be switched on per side. Each strength getter returns
 * RecyclerView's own value when that side's flag is set, and otherwise 0, which means no fade.
 */
package chat.albemex.android.common.wigdet

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FadingEdgeRecyclerView : RecyclerView {

    /**
     * All sides start off, so no edge fades until a flag is set; the view must also have fading
     * edges enabled for any fade to be drawn.
     */
    var leftEdgeEnable = false
    var topEdgeEnable = false
    var rightEdgeEnable = false
    var bottomEdgeEnable = false
    var edgeColor: Int? = null

    protected constructor(context: Context):super(context)

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs)

    override fun getBottomFadingEdgeStrength(): Float {
        return if (bottomEdgeEnable) super.getBottomFadingEdgeStrength() else 0f
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return if (leftEdgeEnable) super.getLeftFadingEdgeStrength() else 0f
    }

    override fun getRightFadingEdgeStrength(): Float {
        return if (rightEdgeEnable) super.getRightFadingEdgeStrength() else 0f
    }

    override fun getTopFadingEdgeStrength(): Float {
        return if (topEdgeEnable) super.getTopFadingEdgeStrength() else 0f
    }

}
