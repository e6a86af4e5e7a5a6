package app.chat.im

import androidx.lifecycle.MutableLiveData
import com.albemex.sdk.model.UserData

/**
 * The process-wide IM state: the one [ImManager] and the sender of the latest unread private
 * message (shown on the message tab, null when there is none).
 */
object LocalMessageInserter {
    @JvmField
    val manager = ImManager()

    @JvmField
    val latestMsgUser = MutableLiveData<UserData?>()
}

val imManager: ImManager
    get() = LocalMessageInserter.manager
