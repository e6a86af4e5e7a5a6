/*
 * Refreshes the view model's userProfileData with UserManager's current user info whenever a
 * broadcast with action USER_INFO_CHANGE_ACTION arrives; other actions are ignored.
 */
package listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import chat.albemex.android.viewmodel.UserCpViewModel
import com.albemex.sdk.UserManager

class UserInfoChangeReceiver(private val viewModel: UserCpViewModel): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if ("USER_INFO_CHANGE_ACTION" == intent.action) {
            // 获取用户信息
            viewModel.userProfileData.postValue(UserManager.getUserInfo())
        }
    }
}
