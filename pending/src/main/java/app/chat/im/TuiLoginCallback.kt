package app.chat.im

import android.content.Context
import android.util.Log
import app.bitmap.PermissionUtils
import app.callback.FileCallback
import app.components.AppComponents
import app.crash.CrashReporter
import app.events.EventSubscriber
import app.group.GroupJoinCallback
import app.manager.ServiceHub
import app.notify.AudioRoomNotifier
import payment.AppPayHelper
import app.dispatch.TaskRunnable
import app.sink.ObjectSink
import app.task.ItemChildClickCallback
import app.task.TaggedRunnable
import app.token.RCCallback
import com.google.firebase.messaging.FirebaseMessaging
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.UserTokenData
import com.albemex.sdk.util.AndroidUtil
import com.tencent.imsdk.v2.V2TIMConversationListFilter
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.interfaces.TUICallback

/**
 * Handles the result of one TUILogin attempt and keeps the token from that attempt, so its global
 * channel can be joined on success.
 */
class TuiLoginCallback(val manager: ImManager, val userToken: UserTokenData, val context: Context) :
    TUICallback() {
    override fun onError(errorCode: Int, errorMsg: String?) {
        // Only these two codes lead to a token refresh. Any other failure ends here with no retry.
        if (errorCode == 6206 || errorCode == 70001) {
            UserManager.refreshRCToken(RCCallback(27, this, context))
        }
    }

    override fun onSuccess() {
        Log.e("imsdk", "onSuccess")
        // Success resets the counter, so a later call to ImManager.login again has its full three
        // attempts.
        manager.loginRetryCount = 0
        val uids = ArrayList<String>()
        // This single id is the only one passed to setC2CReceiveMessageOpt below.
        uids.add("-1")
        if (AndroidUtil.isGoogleServiceSupport(manager.application)) {
            // Enable Firebase Messaging auto-init
            val autoInit = FirebaseMessaging.getInstance().e
            // Holding this lock keeps the handler clear, the persisted flag and the field write
            // together as one step for other code locking the same object.
            synchronized(autoInit) {
                autoInit.a()
                val handler = autoInit.c
                if (handler != null) {
                    (autoInit.a as EventSubscriber).unsubscribe(handler)
                    autoInit.c = null
                }
                val app = autoInit.e.a
                app.checkNotDeleted()
                val editor = app.applicationContext
                    .getSharedPreferences("com.google.firebase.messaging", 0).edit()
                editor.putBoolean("auto_init", true)
                editor.apply()
                autoInit.e.i()
                autoInit.d = true
            }
            val messaging = FirebaseMessaging.getInstance()
            val tokenSink = ObjectSink()
            // The token is fetched on the messaging executor. The listener runs only when that
            // task completes.
            messaging.f_2.execute(TaskRunnable(14, messaging, tokenSink))
            tokenSink.task.addListener(ItemChildClickCallback(manager, 8))
        }

        // Created on the first successful login only; later logins reuse the same instance.
        if (AppPayHelper.instance == null) {
            AppPayHelper.instance = AppPayHelper()
        }
        // A missing component throws here, so the group join and every step after it are skipped.
        val crashReporter = AppComponents.getDefault().get(CrashReporter::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
        val uid = UserManager.getUid().toString()
        val core = crashReporter.core
        (core.workers as com.google.firebase.crashlytics.internal.concurrency.a_2).a
            .a(TaggedRunnable(27, core, uid))
        val gid = userToken.rtm_global_channel
        V2TIMManager.getInstance().joinGroup(gid, null, GroupJoinCallback(gid, 2))
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(uids, 2, null)
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(ServiceHub(this, 20))
        AudioRoomNotifier.startTimer()
        val filter = V2TIMConversationListFilter()
        filter.setHasUnreadCount(true)
        filter.setConversationType(1)
        V2TIMManager.getConversationManager()
            .getConversationListByFilter(filter, 0L, 20, FileCallback(20))
        // Records 1 when RECORD_AUDIO is granted, otherwise 0.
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
