package chat.albemex.android.gift.spanned

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

open class AppSpannedTextView protected constructor(context: Context) : AppCompatTextView(context) {

    /**
     * Never reset here, so each view swallows only its first click; setting this back to false
     * makes the next click be swallowed again.
     */
    @JvmField
    var clickHandled: Boolean = false

    @JvmField
    var longClickHandled: Boolean = false

    // The first click is swallowed; later ones go through.
    final override fun performClick(): Boolean {
        if (clickHandled) {
            return super.performClick()
        } else {
            clickHandled = true
            // Returning false reports the swallowed click as unhandled.
            return false
        }
    }

    // The first long click is swallowed; later ones go through.
    final override fun performLongClick(): Boolean {
        if (longClickHandled) {
            return super.performLongClick()
        } else {
            longClickHandled = true
            return false
        }
    }
}
