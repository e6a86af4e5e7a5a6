package app.chat.im

/**
 * Told the total unread message count whenever it changes, while registered in
 * [ImManager.pendingIds].
 */
interface RoomPlayCallback {
    fun onTabSelected(i: Int)
}
