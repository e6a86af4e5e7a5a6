package app.chat.im

/**
 * Told the total unread message count whenever it changes, while registered in
 * [ImManager.unreadCallbacks].
 */
interface UnreadCountCallback {
    fun onUnreadCountChanged(count: Int)
}
