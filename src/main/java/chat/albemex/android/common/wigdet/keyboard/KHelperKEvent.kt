/*
 * Factory that returns a new KeyboardEvent on each call.
 */
package chat.albemex.android.common.wigdet.keyboard

import app.insets.KeyboardEvent

internal class KHelperKEvent : (() -> KeyboardEvent) {
    override fun invoke(): KeyboardEvent {
        return KeyboardEvent()
    }
}
