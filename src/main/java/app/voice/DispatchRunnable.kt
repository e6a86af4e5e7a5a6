package app.voice

import app.chat.im.LocalMessageInserter
import app.util3.StringUtil
import chat.albemex.android.common.util.getUserKV
import chat.albemex.android.ui.message.PartnerListActivity
import chat.albemex.android.ui.voice.UCMatchingView
import com.albemex.sdk.AlbeMexUserCache
import com.albemex.sdk.UserHelper
import com.tencent.imsdk.v2.V2TIMConversationResult
import app.asr.AsrSession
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
                                    .getDataSync(StringUtil.toUid(conversation.userID))
                                if (user != null && UserHelper.isOppositeSex(user.gender)) {
                                    LocalMessageInserter.latestMsgUser.postValue(user)
                                    // Stops at the first match, so at most one user is posted per
                                    // run.
                                    return
                                }
                            }
                        }
                    }
                }
            }
            5 -> {
                (target as () -> Unit).invoke()
            }
            6 -> {
                val session = target as AsrSession
                val client = session.aaiClient
                // The null check makes repeated stops no-ops, and clearing the client means the
                // log lines appear only once.
                if (client != null) {
                    client.cancelAudioRecognize()
                    session.aaiClient = null
                    LogUtils.file("TxRealSudASRImpl", "Continuous recognition stopped.")
                    SudLogger.d(session.tag, "Continuous recognition stopped.")
                }
            }
            9 -> {
                val activity = target as PartnerListActivity
                activity.showTipsPopup()
            }

            // Kinds 1, 2 and 8 (Facebook app-events flushing), 7 and the rest (Sud game SDK
            // internals) and 4 (a dialog kept by R8-moved code) were merged into this class by
            // R8; they call library internals with no public counterpart and are left out.
            else -> throw IllegalArgumentException("Unknown task type $type")
        }
    }
}
