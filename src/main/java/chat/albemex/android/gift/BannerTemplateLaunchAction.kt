/*
 * Opens the chat named by the pair's second string on the given activity, ignoring the Int first
 * value.
 */
package chat.albemex.android.gift

import android.app.Activity

import navigation.ChatNavigator

class BannerTemplateLaunchAction(private val pair: Pair<Int?, String>) : (Activity) -> Unit {

    override fun invoke(activity: Activity) {
        ChatNavigator.openChat(activity, pair.second, false)
    }
}
