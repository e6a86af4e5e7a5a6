/*
 * No-op action for places that need a blind-box callback that does nothing.
 */
package chat.albemex.android.ui.task

/**
 * 空盲盒操作
 */
object EmptyBlindBoxAction : () -> Unit {
    override fun invoke() {
    }
}
