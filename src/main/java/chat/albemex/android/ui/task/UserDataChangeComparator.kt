/*
 * Treats two UserData as unchanged when id, showTaskPendant, hideCpBillboard and taskIcon all
 * match. TextUtils.equals counts two null icons as equal.
 */
package chat.albemex.android.ui.task

import android.text.TextUtils
import com.albemex.sdk.model.UserData

/**
 * 用户数据变化器
 */
object UserDataChangeComparator : (UserData, UserData) -> Boolean {

    override fun invoke(old: UserData, new: UserData): Boolean {
        return old.id == new.id && old.showTaskPendant == new.showTaskPendant &&
                old.hideCpBillboard == new.hideCpBillboard &&
                TextUtils.equals(old.taskIcon, new.taskIcon)
    }
}
