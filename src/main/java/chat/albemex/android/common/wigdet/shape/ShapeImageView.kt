/*
 * An AppCompatImageView that applies XML shape attributes through a ShapeBackgroundHelper it
 * keeps, so setShapeApplyForeground can set that helper's applyForeground flag.
 */
package chat.albemex.android.common.wigdet.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ShapeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private val helper = ShapeBackgroundHelper(this, attrs)
    fun setShapeApplyForeground(apply: Boolean) {
        helper.applyForeground = apply
    }
}
