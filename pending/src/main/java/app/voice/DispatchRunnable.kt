package app.voice

import app.chat.im.LocalMessageInserter
import app.util3.StringUtil2
import chat.albemex.android.common.util.getUserKV
import chat.albemex.android.ui.message.PartnerListActivity
import chat.albemex.android.ui.voice.UCMatchingView
import com.facebook.appevents.FlushReason
import com.albemex.sdk.AlbeMexUserCache
import com.albemex.sdk.UserHelper
import com.tencent.imsdk.v2.V2TIMConversationResult
import tech.renlefen.logger.LogUtils
import tech.renlefen.mgp.logger.SudLogger

/**
 * One Runnable serving several posted tasks. type selects the task, and target must be the
 * matching class or the cast throws ClassCastException.
 */
class DispatchRunnable(private val target: Any, private val type: Int) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {
            0 -> (target as UCMatchingView).addBubble()
            1 -> n5.o_2.g(target as n5.o_2)
            2 -> {
                val sync = target as n5.q_2
                sync.a.a(n5.r_2.b(sync.b))
            }
            3 -> {
                val updateConversationSync = target as V2TIMConversationResult
                // The stored value is divided by 1000 before comparing with message timestamps,
                // for example 5000 becomes 5.
                val lastTime: Long =
                    getUserKV().getLong("key_last_sync_the_opposite_sex") / 1000
                for (conversation in updateConversationSync.conversationList) {
                    if (null != conversation) {
                        conversation.lastMessage?.run {
                            if (this.timestamp > lastTime) {
                                val user = AlbeMexUserCache.get()
                                    .getDataSync(StringUtil2.toUid(conversation.userID))
                                if (UserHelper.isOppositeSex(user.gender)) {
                                    LocalMessageInserter.liveData.postValue(user)
                                    // Stops at the first match, so at most one user is posted per
                                    // run.
                                    return
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                com.bumptech.glide.e_2.a?.dismiss()
                // Cleared after dismissing, so a later run finds nothing to dismiss.
                com.bumptech.glide.e_2.a = null
            }
            5 -> {
                (target as () -> Unit).invoke()
            }
            6 -> {
                val session = target as vk.b_2
                val client = session.c
                // The null check makes repeated stops no-ops, and clearing c means the log lines
                // appear only once.
                if (client != null) {
                    client.cancelAudioRecognize()
                    session.c = null
                    LogUtils.file("TxRealSudASRImpl", "Continuous recognition stopped.")
                    SudLogger.d(session.a, "Continuous recognition stopped.")
                }
            }
            7 -> {
                val manager = target as w4.c_2
                manager.a()
            }
            8 -> {
                val reason = target as FlushReason
                if (!s5.a_2.b(x4.d_2::class.java)) {
                    try {
                        // Runs only when s5.a_2.b returns false. Any Throwable is passed to
                        // s5.a_2.a instead of escaping the runnable.
                        x4.d_2.d(reason)
                    } catch (e: Throwable) {
                        s5.a_2.a(e, x4.d_2::class.java)
                    }
                }
            }
            9 -> {
                val activity = target as PartnerListActivity
                activity.showTipsPopup()
            }

            else -> {
                // Every unlisted type lands here, and target must then be an mk.a_2.
                LogUtils.file("RealSudGamePackageManager", "onDownloadStart")
                SudLogger.d(zk.d_2.d, "onDownloadStart")
                (target as mk.a_2).a()
            }
        }
    }
}
