/*
 * A plain View whose background comes from its XML shape attributes through ShapeBackgroundHelper.
 */
package chat.albemex.android.common.wigdet.shape

import android.content.Context
import android.util.AttributeSet
import android.view.View

class ShapeView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null
) : View(context, set, 0) {
    init {
        ShapeBackgroundHelper(this, set)
    }
}
