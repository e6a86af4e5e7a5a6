package app.util3

import navigation.ChatNavigator

/**
 * Opens the room a global banner points at.
 */
object GlobalActivityManager {

    /** Follows the banner's room link (an app link or a web page) inside the app. */
    fun openFamilyRoom(link: String?) {
        ChatNavigator.openLink(null, link, false)
    }
}
