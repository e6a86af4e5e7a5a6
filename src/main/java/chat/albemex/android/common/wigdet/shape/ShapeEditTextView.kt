/*
 * An AppCompatEditText that applies its XML shape attributes through ShapeBackgroundHelper during
 * construction.
 */
package chat.albemex.android.common.wigdet.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class ShapeEditTextView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null
) : AppCompatEditText(context, set) {
    init {
        ShapeBackgroundHelper(this, set)
    }
}
