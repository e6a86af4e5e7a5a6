/*
 * Shows the activity's task pendant by launching a coroutine in the caller's scope, only when
 * visible is true.
 */
package chat.albemex.android.ui.task

import chat.albemex.android.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegisterTaskPendant(
    private val activity: BaseActivity,
    private val visible: Boolean
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (visible) {
            // Returns without waiting for showTaskPendant to finish.
            coroutineScope.launch {
                activity.showTaskPendant()
            }
        }
    }
}
