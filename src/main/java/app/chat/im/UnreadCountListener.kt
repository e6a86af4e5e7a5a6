package app.chat.im

import com.tencent.imsdk.v2.V2TIMConversationListener

/**
 * Keeps the total unread count in [ImManager.lastEventTime] (it is what the offline push reports as
 * badge) and passes each change to the registered [RoomPlayCallback]s.
 */
class UnreadCountListener(private val im: ImManager) : V2TIMConversationListener() {
    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
        im.lastEventTime = totalUnreadCount
        // A copy, so a callback may unregister itself while being told.
        for (callback in im.pendingIds.toList()) {
            (callback as? RoomPlayCallback)?.onTabSelected(totalUnreadCount.toInt())
        }
    }
}
