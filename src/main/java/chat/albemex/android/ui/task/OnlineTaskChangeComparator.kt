/*
 * Treats two UserData as unchanged when id and hasOnlineTask both match, so changes to other
 * fields are ignored.
 */
package chat.albemex.android.ui.task

import com.albemex.sdk.model.UserData

/**
 * 在线时长变化比较器
 */
object OnlineTaskChangeComparator : (UserData, UserData) -> Boolean {

    override fun invoke(old: UserData, new: UserData): Boolean {
        return old.id == new.id && old.hasOnlineTask == new.hasOnlineTask
    }
}
