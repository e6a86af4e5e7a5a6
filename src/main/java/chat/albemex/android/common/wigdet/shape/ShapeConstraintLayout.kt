/*
 * A ConstraintLayout whose XML shape attributes are applied once at construction by a
 * ShapeBackgroundHelper that is not kept.
 */
package chat.albemex.android.common.wigdet.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ShapeConstraintLayout @JvmOverloads constructor(context: Context, set: AttributeSet? = null) :
    ConstraintLayout(context, set, 0) {
    init {
        ShapeBackgroundHelper(this, set)
    }
}
