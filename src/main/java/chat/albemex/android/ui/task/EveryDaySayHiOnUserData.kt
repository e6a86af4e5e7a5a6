/*
 * Ignores invalid user data. Otherwise it runs both routines inside a child scope.
 */
package chat.albemex.android.ui.task

import com.albemex.sdk.model.UserData
import kotlinx.coroutines.coroutineScope

internal suspend fun onUserDataChanged(userData: UserData) {
    if (userData.isInvalid()) {
        return
    }
    // coroutineScope suspends until both launched jobs finish, so cancellation from the caller
    // reaches them.
    coroutineScope {
        launchEveryDaySayHi()
    }
}
