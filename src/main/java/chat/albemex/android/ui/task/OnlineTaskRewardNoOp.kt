/*
 * Serves as a () -> Unit callback that does nothing when invoked.
 */
package chat.albemex.android.ui.task

internal object OnlineTaskRewardNoOp : () -> Unit {
    override fun invoke() {
    }
}
