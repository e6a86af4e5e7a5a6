package app.chat.im

import com.tencent.imsdk.v2.V2TIMConversationListener

/**
 * Keeps the total unread count in [ImManager.totalUnreadCount] (it is what the offline push reports as
 * badge) and passes each change to the registered [UnreadCountCallback]s.
 */
class UnreadCountListener(private val im: ImManager) : V2TIMConversationListener() {
    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
        im.totalUnreadCount = totalUnreadCount
        // A copy, so a callback may unregister itself while being told.
        for (callback in im.unreadCallbacks.toList()) {
            (callback as? UnreadCountCallback)?.onUnreadCountChanged(totalUnreadCount.toInt())
        }
    }
}
