/*
 * A LinearLayoutCompat that applies its XML shape attributes once, at construction, through
 * ShapeBackgroundHelper.
 */
package chat.albemex.android.common.wigdet.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

class ShapeLinearLayout @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null
) : LinearLayoutCompat(context, set, 0) {
    init {
        ShapeBackgroundHelper(this, set)
    }
}
