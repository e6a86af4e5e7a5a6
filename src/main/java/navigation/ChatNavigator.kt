package navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.callbacks.MultiResponseCallback
import chat.albemex.android.MainActivity
import chat.albemex.android.WebActivity
import chat.albemex.android.common.webview.JsBridgeWebActivity
import chat.albemex.android.common.webview.JsBridgeWebActivity.Companion.startJsWebActivity
import chat.albemex.android.ui.family.FamilyDetailActivity
import chat.albemex.android.ui.family.FamilyMemberListActivity
import chat.albemex.android.ui.family.InviteJoinFamilyActivity
import chat.albemex.android.ui.family.MyFamilyActivity
import chat.albemex.android.ui.message.AccusateActivity
import chat.albemex.android.ui.message.AlbeMexChatActivity
import chat.albemex.android.ui.mine.HomePageActivity
import chat.albemex.android.ui.mine.MyFollowActivity
import chat.albemex.android.ui.pay.NewbieChargeActivity
import chat.albemex.android.ui.room.AudioRoomActivity
import chat.albemex.android.ui.square.PublishMomentActivity
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.model.VoiceRandomSpeech
import me.hgj.jetpackmvvm.base.appContext

/**
 * Opens the app's screens. Each call builds the intent with the extras its screen reads; a null
 * context starts the screen from the application, in a new task.
 */
object ChatNavigator {
    /** Main screen: tab to show ("home", "party", "message_list", "mine"). */
    const val EXTRA_TAB = "tab"

    /** Main screen: page inside the tab ("party", "moment", "family" on the party tab). */
    const val EXTRA_SUB_TAB = "sub_tab"

    /** Chat screen: where the chat was opened from, for the analytics of the chat. */
    const val EXTRA_ENTER_FROM = "enter_from"

    private fun start(context: Context?, intent: Intent) {
        val from = context ?: appContext
        if (from !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        from.startActivity(intent)
    }

    private fun intentOf(context: Context?, cls: Class<*>) = Intent(context ?: appContext, cls)

    // ---- private chat ----

    /**
     * Opens the private chat with userId; extras (e.g. "action", "gift_id", "send_message") go to
     * the chat screen as they are.
     */
    @JvmStatic
    fun openChat(context: Context?, extras: Bundle?, userId: String?, enterFrom: String?) {
        val intent = intentOf(context, AlbeMexChatActivity::class.java)
        extras?.let { intent.putExtras(it) }
        intent.putExtra("target_id", userId)
        intent.putExtra(EXTRA_ENTER_FROM, enterFrom)
        start(context, intent)
    }

    @JvmStatic
    fun startChat(context: Context?, extras: Bundle?, userId: String?, enterFrom: String?) =
        openChat(context, extras, userId, enterFrom)

    @JvmStatic
    fun startPrivateChat(context: Context?, extras: Bundle?, userId: String?, enterFrom: String?) =
        openChat(context, extras, userId, enterFrom)

    /**
     * The chat screen names the user from its own user cache, so nickName is not passed on.
     */
    @JvmStatic
    fun openPrivateChat(context: Context?, nickName: String?, userId: String?, enterFrom: String?) =
        openChat(context, null, userId, enterFrom)

    /** Chat with the customer service account whose user id is serviceId. */
    @JvmStatic
    fun openCustomerService(context: Context?, extras: Bundle?, serviceId: String?, enterFrom: String?) =
        openChat(context, extras, serviceId, enterFrom)

    // ---- user pages ----

    @JvmStatic
    fun openUserPage(context: Context?, userId: String?) {
        start(context, intentOf(context, HomePageActivity::class.java).putExtra("target_id", userId))
    }

    @JvmStatic
    fun openUserProfile(context: Context?, userId: String?) = openUserPage(context, userId)

    @JvmStatic
    fun toUserProfile(context: Context?, userId: String?) = openUserPage(context, userId)

    @JvmStatic
    fun openUserHome(context: Context?, userId: String?) = openUserPage(context, userId)

    @JvmStatic
    fun startUserHome(context: Context?, userId: String?) = openUserPage(context, userId)

    /** From a call screen: the caller's page. */
    @JvmStatic
    fun open(context: Context?, userId: String?) = openUserPage(context, userId)

    @JvmStatic
    fun openFollowList(context: Context?, tab: Int) {
        start(context, intentOf(context, MyFollowActivity::class.java).putExtra("tab", tab))
    }

    /**
     * Report screen for targetId (a user, or a moment with type 4); it reads both from its data
     * URI.
     */
    @JvmStatic
    fun openReport(context: Context?, targetId: Int, type: Int) {
        val uri = Uri.parse("albemex://page/report").buildUpon()
            .appendQueryParameter("userid", targetId.toString())
            .appendQueryParameter("type", type.toString())
            .build()
        start(context, intentOf(context, AccusateActivity::class.java).setData(uri))
    }

    @JvmStatic
    fun navigate(context: Context?, targetId: Int, type: Int) = openReport(context, targetId, type)

    // ---- main screen ----

    /**
     * Brings the main screen to the front on tab / subTab; extras (e.g. "room_id" of a room to
     * enter) go to it as they are.
     */
    @JvmStatic
    fun startMain(context: Context?, extras: Bundle?, tab: String?, subTab: String?) {
        val intent = intentOf(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        extras?.let { intent.putExtras(it) }
        tab?.let { intent.putExtra(EXTRA_TAB, it) }
        subTab?.let { intent.putExtra(EXTRA_SUB_TAB, it) }
        start(context, intent)
    }

    @JvmStatic
    fun toMainPage(context: Context?, extras: Bundle?, tab: String?, subTab: String?) =
        startMain(context, extras, tab, subTab)

    @JvmStatic
    fun openMainTab(context: Context?, extras: Bundle?, tab: String?, subTab: String?) =
        startMain(context, extras, tab, subTab)

    @JvmStatic
    fun startMainTab(context: Context?, extras: Bundle?, tab: String?, subTab: String?) =
        startMain(context, extras, tab, subTab)

    @JvmStatic
    fun navigate(context: Context?, extras: Bundle?, tab: String?, subTab: String?) =
        startMain(context, extras, tab, subTab)

    // ---- rooms ----

    /**
     * Enters the room: the room screen joins it through RoomHelper. from is the entrance that
     * the room's analytics report.
     */
    @JvmStatic
    fun openRoom(roomId: Int, from: String?, isPrivate: Boolean) {
        val intent = intentOf(null, AudioRoomActivity::class.java)
            .putExtra("room_id", roomId)
            .putExtra("is_private", isPrivate)
            .putExtra("refer", from ?: "")
        start(null, intent)
    }

    @JvmStatic
    fun open(roomId: Int, from: String?, isPrivate: Boolean) = openRoom(roomId, from, isPrivate)

    @JvmStatic
    fun enterRoom(roomId: Int, from: String?, isPrivate: Boolean) = openRoom(roomId, from, isPrivate)

    @JvmStatic
    fun enterPrivateRoom(roomId: Int, from: String?, isPrivate: Boolean) = openRoom(roomId, from, isPrivate)

    @JvmStatic
    fun joinPrivateRoom(roomId: Int, from: String?, isPrivate: Boolean) = openRoom(roomId, from, isPrivate)

    // ---- families ----

    /** The user's own family: its hall with the family chat. */
    @JvmStatic
    fun openFamily(context: Context?, familyId: Int) {
        start(context, intentOf(context, MyFamilyActivity::class.java).putExtra("target_id", familyId))
    }

    @JvmStatic
    fun openFamilyDetail(context: Context?, familyId: Int) = openFamily(context, familyId)

    @JvmStatic
    fun openFamilyChat(context: Context?, familyId: Int) = openFamily(context, familyId)

    @JvmStatic
    fun openCpPublish(context: Context?, familyId: Int) = openFamily(context, familyId)

    /** Any family's public page, from where the user can apply to join. */
    @JvmStatic
    fun openTribeDetail(context: Context?, familyId: Int) {
        start(context, intentOf(context, FamilyDetailActivity::class.java).putExtra("target_id", familyId))
    }

    @JvmStatic
    fun startTribeDetail(context: Context?, familyId: Int) = openTribeDetail(context, familyId)

    /** Member list of a family: type 0 to kick, 1 the admins, 2 to set admins. */
    @JvmStatic
    fun openFamilyMembers(context: Context?, familyId: Int, type: Int) {
        val intent = intentOf(context, FamilyMemberListActivity::class.java)
            .putExtra("target_id", familyId)
            .putExtra("type", type)
        start(context, intent)
    }

    @JvmStatic
    fun openSetAdmin(context: Context?, familyId: Int, type: Int) = openFamilyMembers(context, familyId, type)

    /**
     * Picks friends to invite: type 0 to the family, 1 to the room roomId, 2 to the relationship
     * whose tag id is passed as roomId.
     */
    @JvmStatic
    fun openFamilyShare(context: Context?, type: Int, roomId: Int) {
        val intent = intentOf(context, InviteJoinFamilyActivity::class.java)
            .putExtra("type", type)
            .putExtra("room_id", roomId)
        start(context, intent)
    }

    @JvmStatic
    fun openRelationship(context: Context?, type: Int, tagId: Int) = openFamilyShare(context, type, tagId)

    // ---- moments ----

    @JvmStatic
    fun openPublishMoment(context: Context?) {
        start(context, intentOf(context, PublishMomentActivity::class.java))
    }

    @JvmStatic
    fun openNewMoment(context: Context?) = openPublishMoment(context)

    @JvmStatic
    fun openMomentPublish(context: Context?) = openPublishMoment(context)

    // ---- web pages and links ----

    /**
     * The in-app web page at url, titled title. An untitled page opens in the JS-bridge web
     * screen.
     */
    @JvmStatic
    fun openWebPage(context: Context?, url: String?, title: String?) {
        if (url.isNullOrEmpty()) return
        if (title.isNullOrEmpty()) {
            if (context is Activity) {
                context.startJsWebActivity(url)
            } else {
                start(context, JsBridgeWebActivity.newIntent(context ?: appContext, url))
            }
            return
        }
        start(context, intentOf(context, WebActivity::class.java).putExtra("url", url).putExtra("title", title))
    }

    @JvmStatic
    fun openUrl(context: Context?, url: String?, title: String?) = openWebPage(context, url, title)

    /**
     * Follows a link the server or a web page gave: an app link ("albemex://page/..." or
     * "ucoo://page/...") opens its screen, an http(s) link opens in the app's web page, or in the
     * system browser when external is set (web payments).
     */
    @JvmStatic
    fun openLink(context: Context?, link: String?, external: Boolean) {
        if (link.isNullOrBlank()) return
        val uri = Uri.parse(link.trim())
        when (uri.scheme) {
            "http", "https" -> if (external) openBrowser(context, uri) else openWebPage(context, link.trim(), null)
            "albemex", "ucoo" -> openAppLink(context, uri)
            else -> openBrowser(context, uri)
        }
    }

    @JvmStatic
    fun openWebPage(context: Context?, url: String?, external: Boolean) = openLink(context, url, external)

    @JvmStatic
    fun openUrl(context: Context?, url: String?, external: Boolean) = openLink(context, url, external)

    @JvmStatic
    fun openWebView(context: Context?, url: String?, external: Boolean) = openLink(context, url, external)

    @JvmStatic
    fun toWebPage(context: Context?, url: String?, external: Boolean) = openLink(context, url, external)

    @JvmStatic
    fun openChat(context: Context?, link: String?, external: Boolean) = openLink(context, link, external)

    @JvmStatic
    fun handleJumpLink(context: Context?, link: String?, external: Boolean) = openLink(context, link, external)

    @JvmStatic
    fun openOfficialCharge(context: Context?, link: String?, external: Boolean) = openLink(context, link, external)

    /** source names the place the link was tapped, which the link itself does not carry. */
    @JvmStatic
    fun openLinkFrom(context: Context?, link: String?, source: String?, external: Boolean) =
        openLink(context, link, external)

    /** An app link given by its path alone ("/private_chat"), as a web page's albemex: URL has it. */
    @JvmStatic
    fun navigate(context: Context?, path: String?, external: Boolean) {
        if (path.isNullOrEmpty()) return
        openLink(context, "albemex://page/" + path.trimStart('/'), external)
    }

    private fun openAppLink(context: Context?, uri: Uri) {
        if (uri.host == "webview") {
            // albemex://webview/out?url=... leaves the app for the browser.
            uri.getQueryParameter("url")?.let { openBrowser(context, Uri.parse(it)) }
            return
        }
        val page = uri.lastPathSegment.orEmpty()
        when (page) {
            "private_chat" -> openChat(context, null, uri.getQueryParameter("user_id") ?: uri.getQueryParameter("userid"), "其他")
            "user_home" -> openUserPage(context, uri.getQueryParameter("user_id") ?: uri.getQueryParameter("userid"))
            "tribe_detail" -> openTribeDetail(context, uri.getQueryParameter("tribe_id")?.toIntOrNull() ?: 0)
            "report" -> start(context, intentOf(context, AccusateActivity::class.java).setData(uri))
            // The voice match: its waiting screen, or the tip that a match needs coins.
            "speech_match" -> AlbeMexManager.getRandomSpeechApply(
                @Suppress("UNCHECKED_CAST") (MultiResponseCallback(context ?: appContext, 1) as AlbeMexCallback<VoiceRandomSpeech>)
            )
            "first_recharge" -> start(context, intentOf(context, NewbieChargeActivity::class.java))
            "home", "party", "moment", "family", "message_list", "mine" ->
                startMain(context, null, if (page == "moment" || page == "family") "party" else page,
                    if (page == "moment" || page == "family") page else null)
            else -> {
                // Pages this table does not know are left to the app's own link filters.
                val intent = Intent(Intent.ACTION_VIEW, uri).setPackage((context ?: appContext).packageName)
                try {
                    start(context, intent)
                } catch (ignored: ActivityNotFoundException) {
                }
            }
        }
    }

    private fun openBrowser(context: Context?, uri: Uri) {
        try {
            start(context, Intent(Intent.ACTION_VIEW, uri))
        } catch (ignored: ActivityNotFoundException) {
        }
    }
}
