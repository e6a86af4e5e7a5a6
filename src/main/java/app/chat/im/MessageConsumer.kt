package app.chat.im

import chat.albemex.android.im.model.CustomMessageData

/**
 * Receives every global IM event that [ImManager] parsed; registered in [ImManager.listeners].
 */
interface MessageConsumer {
    fun accept(msg: CustomMessageData<*>)
}
