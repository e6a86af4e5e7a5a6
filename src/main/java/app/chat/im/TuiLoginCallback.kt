/*
 * Handles the outcome of the IM login started by ImManager.login. On error, it asks UserManager
 * for a fresh token for two specific codes only. On success, it resets the manager's retry counter
 * and sets up the session: offline push registration when Google services are present, the
 * crash-report user id, joining the token's global group, the unread total and a first page of
 * conversations, the audio-room timer, and the microphone permission report.
 */
package app.chat.im

import android.content.Context
import android.util.Log
import app.bitmap.PermissionUtils
import app.callback.FileCallback
import app.group.GroupJoinCallback
import app.notify.AudioRoomNotifier
import payment.AppPayHelper
import app.token.RCCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.albemex.sdk.AlbeMexConfig
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.UserTokenData
import com.albemex.sdk.util.AndroidUtil
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import offlinepush.OfflinePushCallback

class TuiLoginCallback(val manager: ImManager, val userToken: UserTokenData, val context: Context) :
    TUICallback() {
    override fun onError(errorCode: Int, errorMsg: String?) {
        // Only these two codes lead to a token refresh; any other error ends here with nothing
        // logged.
        if (errorCode == 6206 || errorCode == 70001) {
            UserManager.refreshRCToken(RCCallback(27, this, context))
        }
    }

    override fun onSuccess() {
        Log.e("imsdk", "onSuccess")
        // Reset first, so later login calls are not blocked by attempts made before this success.
        manager.loginRetryCount = 0
        val uids = ArrayList<String>()
        uids.add("-1")
        if (AndroidUtil.isGoogleServiceSupport(manager.application)) {
            // Enable Firebase Messaging auto-init
            FirebaseMessaging.getInstance().setAutoInitEnabled(true)
            val messaging = FirebaseMessaging.getInstance()
            // The token is registered with the IM offline push once the task completes.
            messaging.token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    V2TIMManager.getOfflinePushManager().setOfflinePushConfig(
                        V2TIMOfflinePushConfig(if (AlbeMexConfig.isDev()) 8051L else 7939L, task.result),
                        OfflinePushCallback(task.result)
                    )
                }
            }
        }

        if (AppPayHelper.instance == null) {
            AppPayHelper.instance = AppPayHelper()
        }
        val uid = UserManager.getUid().toString()
        FirebaseCrashlytics.getInstance().setUserId(uid)
        val gid = userToken.rtm_global_channel
        V2TIMManager.getInstance().joinGroup(gid, null, GroupJoinCallback(gid, 2))
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(uids, 2, null)
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(TotalUnreadCallback(manager))
        AudioRoomNotifier.startTimer()
        val filter = V2TIMConversationListFilter()
        filter.setHasUnreadCount(true)
        filter.setConversationType(1)
        V2TIMManager.getConversationManager()
            .getConversationListByFilter(filter, 0L, 20, FileCallback(20))
        // Reports 1 when RECORD_AUDIO is granted and 0 otherwise.
        AnalyticsHelper.user_set(
            "voice_op",
            if (PermissionUtils.hasAllPermissions(
                    context,
                    arrayOf("android.permission.RECORD_AUDIO")
                )
            ) 1 else 0
        )
    }
}
