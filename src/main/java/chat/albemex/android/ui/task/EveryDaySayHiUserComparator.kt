/*
 * Compares only ids, so changes to other fields are not re-emitted.
 */
package chat.albemex.android.ui.task

import com.albemex.sdk.model.UserData

internal val everyDaySayHiUserComparator: (UserData, UserData) -> Boolean = { old, new ->
    old.id == new.id
}
