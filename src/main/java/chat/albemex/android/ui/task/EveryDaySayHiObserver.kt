/*
 * Reacts to user data only when the user id changes.
 */
package chat.albemex.android.ui.task

import chat.albemex.android.common.util.userDataState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun observeEveryDaySayHi() {
    userDataState.distinctUntilChanged(everyDaySayHiUserComparator)
        .collectLatest {
            onUserDataChanged(it)
        }
}
