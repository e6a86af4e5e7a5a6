/*
 * Routes custom IM messages from the global event stream to app screens, banners and cached user
 * data, and starts the IM login. handleGlobalEvent decodes the message payload into a
 * RoomEventMsg. It then branches on its cmd string to show dialogs, start activities, enqueue
 * banners, post floating notices or update family and friend state. After that it hands the
 * message to each registered MessageConsumer. showNotifyInApp turns a one-to-one message into a
 * floating notice, and updateSelfInfo pushes the user's profile to the IM SDK and analytics. login
 * counts attempts in loginRetryCount and passes a TuiLoginCallback, which resets that counter once
 * login succeeds.
 */
package app.chat.im

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.bitmap.RoomActions
import app.bitmap.TimeClock
import app.common.CommonUtils
import navigation.ChatNavigator
import app.dispatch.DelayedAction
import app.notify.AudioRoomNotifier
import app.notify.AudioRoomViewBinder
import app.notify.NotificationBinder
import app.notify.QuickChatViewBinder
import app.task.TaggedRunnable
import app.ui.ActivityTracker
import app.util3.BannerBindAction
import app.util3.BannerViewInfo
import app.util3.BigGiftBanner
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.BaseActivity
import chat.albemex.android.MainActivity
import chat.albemex.android.R
import chat.albemex.android.gift.BannerInfoConvert
import chat.albemex.android.gift.GlobalBannerManager
import chat.albemex.android.im.model.GiftWrapper
import chat.albemex.android.im.model.banner.CommonBannerInfo
import chat.albemex.android.im.model.chat.ChatEventMsg
import chat.albemex.android.im.model.chat.GroupEventMsg
import chat.albemex.android.im.model.room.NewbieInvitePrivateRoomMsg
import chat.albemex.android.im.model.room.QuickChat
import chat.albemex.android.im.model.room.RoomEventMsg
import chat.albemex.android.im.model.room.SayHiAudioRoom
import chat.albemex.android.im.room.`RoomDialogHelper$ReceiveInvitePrivateRoomDialog`
import chat.albemex.android.im.room.RoomHelper
import chat.albemex.android.ui.voice.MatchUserAnswerActivity
import com.albemex.sdk.AlbeMexConfig
import com.albemex.sdk.AlbeMexUserCache
import com.albemex.sdk.UserHelper
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.user.FriendsChange
import com.albemex.sdk.util.ThreadUtil
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.galbelix.common.utils.dpToPxInt
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter

/**
 * Holds the state shared by login and the companion handlers; handleGlobalEvent takes an instance
 * as an argument to reach its listeners and application.
 */
class ImManager {

    /**
     * Must be assigned before a member_apply_cnt_change event arrives, because that branch builds
     * the LocalBroadcastManager from it. TuiLoginCallback also reads it on login success; reading
     * it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    /**
     * A message that gets through its cmd branch is passed to every consumer here, including cmds
     * with no branch of their own. Being a HashSet, it keeps one entry per consumer and gives no
     * delivery order.
     */
    val listeners = HashSet<MessageConsumer>()
    /**
     * Incremented on each login call, before the token check, and reset to 0 only by
     * TuiLoginCallback.onSuccess. So calls that find no token also use up attempts.
     */
    var loginRetryCount = 0
    @JvmField var totalUnreadCount = 0L
    val unreadCallbacks = HashSet<Any>()
    var conversationPresenter: ConversationPresenter? = null

    /**
     * Both methods receive the same MatchInfo type that the random_speech_invite branch passes to
     * MatchUserAnswerActivity.
     */
    interface Callback {
        fun onMatched(info: RoomEventMsg.MatchInfo)

        fun onMatchCanceled(info: RoomEventMsg.MatchInfo)
    }


    companion object {
        /**
         * Copies the avatar, nickname and short intro into a V2TIMUserFullInfo, sends it to the IM
         * SDK and then gives the same user to analytics. A null user changes nothing.
         */
        fun updateSelfInfo(userData: UserData?) {
            userData ?: return
            val userInfo = V2TIMUserFullInfo()
            userInfo.faceUrl = userData.avatar_url
            userInfo.nickname = userData.nickname
            userInfo.selfSignature = userData.short_intro
            // With a null callback, the result of the profile update is not reported back here.
            V2TIMManager.getInstance().setSelfInfo(userInfo, null)
            AnalyticsHelper.setUser(userData);
        }

        fun handleGlobalEvent(im: ImManager, msg: V2TIMMessage) {
            // The custom element's bytes are decoded with the platform default charset. A null
            // parse result skips every branch and all listeners.
            val message = RoomEventMsg.parserGlobalEvent(String(msg.customElem.data))
            if (message != null) {
                // Attached before any branch runs, so handlers and listeners can reach the raw IM
                // message, such as its group ID.
                message.txMsg = msg
                if (message.cmd == "invite_private_room") {
                    // The cast accepts null, in which case no dialog is shown, but any current
                    // activity must be a FragmentActivity.
                    val act = ActivityTracker.currentActivity as FragmentActivity?
                    act?.apply {
                        // Each branch casts data to the type the parser pairs with that cmd. A
                        // data object of another type makes the cast throw.
                        val event = message.data as ChatEventMsg.InvitePrivateRoom
                        val receiverInviteDialog = `RoomDialogHelper$ReceiveInvitePrivateRoomDialog`()
                        receiverInviteDialog.invite = event
                        // The dialog is added to the current activity's fragment manager under the
                        // tag receiver_invite.
                        receiverInviteDialog.show(this.supportFragmentManager, "receiver_invite")
                    }
                } else if (message.cmd == "accept_private_room") {
                    ActivityTracker.runOnCurrentActivity(DelayedAction(message, 3))
                } else if (message.cmd == "random_speech_invite") {
                    // Nothing happens when no activity is current. Otherwise
                    // MatchUserAnswerActivity starts with the MatchInfo under the data extra.
                    ActivityTracker.currentActivity?.let {
                        val info = message.data as RoomEventMsg.MatchInfo
                        val intent = Intent(it, MatchUserAnswerActivity::class.java)
                        intent.putExtra("data", info)
                        it.startActivity(intent)
                    }
                } else if (message.cmd == "member_kicked_out") {
                    val info = message.data as GroupEventMsg.MemberSystemMsg
                    // Acts only when the kicked member is this user. The family id is read before
                    // clearMyFamily, so the conversation id still names the old family; for
                    // example, family 42 gives tribe42.
                    if (info.kicked_user != null && info.kicked_user.isSelf) {
                        val originalTeamId = UserHelper.getMyFamilyId()
                        val conversationId = "tribe" + originalTeamId
                        // The runnable runs 500 ms later on the main thread, so clearMyFamily
                        // below and the toast have already happened by then.
                        ThreadUtil.getMainHandler().postDelayed(TaggedRunnable(6, im, conversationId), 500L)
                        UserManager.clearMyFamily(originalTeamId)
                        CommonUtils.showToast(AlbeMexAPP.instance.getString(R.string.on_kick_off_family))
                    }
                } else if (message.cmd == "tribe_destroyed") {
                    // This local msg shadows the V2TIMMessage parameter for the rest of this
                    // branch.
                    val msg = message.data as GroupEventMsg.FamilyDestroyMsg
                    // Unlike the kick branch, the family id comes from the event, not from the
                    // user's stored family, and no self check is made.
                    val originalTeamId = msg.tribe.id
                    val conversationId = "tribe" + originalTeamId
                    ThreadUtil.getMainHandler().postDelayed(TaggedRunnable(6, im, conversationId), 500L)
                    UserManager.clearMyFamily(originalTeamId)
                    CommonUtils.showToast(AlbeMexAPP.instance.getString(R.string.family_destroyed))
                } else if (message.cmd == "member_apply_cnt_change") {
                    val msg = message.data as GroupEventMsg.MemberApplyChanged
                    // Sent only within this app; receivers read the new applicant count from the
                    // data extra.
                    val intent = Intent("MY_FAMILY_MEMBER_APPLY_CHANGED_ACTION")
                    intent.putExtra("data", msg.member_apply_cnt)
                    LocalBroadcastManager.getInstance(im.application).sendBroadcast(intent)
                } else if (message.cmd == "give_big_gift") {
                    val giftInfo = message.data as GiftWrapper
                    var jumpData: Pair<String, String>? = null
                    // When both html and greetings are present, one blessing banner is built from
                    // the first receiver only, and the per-receiver path is skipped. The receivers
                    // list must not be empty here.
                    if (!TextUtils.isEmpty(giftInfo.html) && !TextUtils.isEmpty(giftInfo.greetings)) {
                        val receiver = giftInfo.receivers[0]
                        val banner = BannerViewInfo(
                            R.layout.template_bless_banner,
                            BannerBindAction(
                                R.drawable.bg_banner_bless,
                                giftInfo.greetings,
                                dpToPxInt(294),
                                dpToPxInt(68),
                                giftInfo.sender.avatar_url,
                                receiver.avatar_url,
                                giftInfo.html
                            )
                        )
                        // The per-receiver HTML banner further down is enqueued without this
                        // priority assignment; the other two banner kinds copy the gift's
                        // priority.
                        banner.priority = giftInfo.priority
                        GlobalBannerManager.enqueue(banner)
                    } else {
                        // A jump button is attached only when a link and at least one button image
                        // exist. It uses the first image; for example, btn_imgs [a, b] with link L
                        // gives Pair(a, L), shared by every receiver's banner.
                        if (!giftInfo.link.isNullOrEmpty() && !giftInfo.btn_imgs.isNullOrEmpty()) {
                            jumpData = Pair(giftInfo.btn_imgs[0], giftInfo.link)
                        }
                        // Without a gift object, this path enqueues no banner at all.
                        if (giftInfo.gift != null) {
                            // Makes one banner per receiver. Receivers with HTML content get the
                            // text template; the rest get the big-gift template, which also
                            // carries the count.
                            for (receiver in giftInfo.receivers) {
                                val content = receiver.content
                                if (!content.isNullOrEmpty()) {
                                    // CSS colours in the content are kept when converting it to a
                                    // Spanned.
                                    val spanned = HtmlCompat.fromHtml(
                                        content,
                                        HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
                                    )
                                    GlobalBannerManager.enqueue(
                                        BannerViewInfo(
                                            R.layout.template_banner,
                                            BannerBindAction(
                                                R.drawable.bg_banner_rela,
                                                jumpData,
                                                dpToPxInt(326),
                                                dpToPxInt(74),
                                                giftInfo.sender.avatar_url,
                                                receiver.avatar_url,
                                                spanned
                                            )
                                        )
                                    )
                                } else {
                                    val banner = BannerViewInfo(
                                        R.layout.banner_big_gift,
                                        BigGiftBanner(giftInfo, jumpData, giftInfo.sender, receiver, giftInfo.cnt)
                                    )
                                    banner.priority = giftInfo.priority
                                    GlobalBannerManager.enqueue(banner)
                                }
                            }
                        }
                    }
                } else if (message.cmd == "cp_public") {
                    // No handler is left for this event; it always fails here
                    throw NullPointerException()
                } else if (message.cmd == "relationship_big_gift_given") {
                    // No handler is left for this event; it always fails here
                    throw NullPointerException()
                } else if (message.cmd == "newbie_invite_private_room") {
                    val user = message.data as NewbieInvitePrivateRoomMsg
                    // Enters the room only when another user sent the invite, this user is the
                    // target, and the action is exactly enter.
                    if (!user.sendUser.isSelf && user.targetUser.isSelf && "enter" == user.action) {
                        ChatNavigator.enterPrivateRoom(user.roomId, "", true)
                    }
                } else if (message.cmd == "private_room_call_end") {
                    val event = message.data as RoomEventMsg.VoiceCallNotice
                    RoomHelper.leaveRoomIfCurrent(event.roomId, "", true)
                } else if (message.cmd == "confirm_cp") {
                    UserManager.refreshUserInfo(null)
                } else if (message.cmd == "member_join") {
                    val event = message.data as GroupEventMsg.MemberSystemMsg
                    if (event.user != null && event.user.isSelf) {
                        // The tribe id comes from the outer IM message's groupID, not from the
                        // event data.
                        UserManager.loadMyFamilyInfo(RoomActions.parseTribeId(msg.groupID))
                    }
                } else if (message.cmd == "common_float_screen_messages" || message.cmd == "common_float_screen_messages_v2") {
                    val notice = message.data as CommonBannerInfo
                    BannerInfoConvert.showCommonBanner(message.cmd, notice)
                } else if (message.cmd == "user_enterance") {
                    val ms = message.data as GroupEventMsg.MemberSystemMsg
                    AlbeMexUserCache.get().updateUser(ms.user)
                } else if (message.cmd == "friendship_change") {
                    val event = message.data as FriendsChange
                    UserManager.onFriendChanged(event)
                } else if (message.cmd == "home_online_quickly_chat") {
                    val notice = message.data as QuickChat
                    // Full-screen notices go to the current activity. Others become a floating
                    // view over the foreground activity, and no view appears if no activity is in
                    // the foreground.
                    if (notice.is_full_screen) {
                        ActivityTracker.runOnCurrentActivity(DelayedAction(notice, 0))
                    } else {
                        val act = ActivityTracker.foregroundActivity
                        act?.let {
                            val pref =
                                EasyFloat.getFloatView("tag_private_room_notification")
                            if (pref == null) {
                                EasyFloat.with(act)
                                    .setMatchParent(true, false)
                                    .setLayout(R.layout.dialog_private_room_notification_layout, QuickChatViewBinder(notice))
                                    .setSidePattern(SidePattern.RESULT_TOP)
                                    .setTag("tag_private_room_notification")
                                    .setDragEnable(true)
                                    .setGravity(49, 0, 0)
                                    .setShowPattern(ShowPattern.FOREGROUND)
                                    .show()
                            } else {
                                QuickChatViewBinder.bind(pref, notice)
                            }
                        }
                    }
                    // Reported for every quick chat notice, even when there was no foreground
                    // activity to show it.
                    AnalyticsHelper.reportEvent(
                        "ev_private_room_message_popup",
                        "is_fullscreen",
                        notice.is_full_screen
                    )
                } else if (message.cmd == "sayhi_audioroom_recommendation") {
                    val notice = message.data as SayHiAudioRoom
                    val act = ActivityTracker.foregroundActivity
                    // Shown only on MainActivity while the room session state is 0 or below.
                    // Otherwise the notice is dropped and the show counter is left alone.
                    if (act is MainActivity && RoomHelper.roomState.sessionState <= 0) {
                        AnalyticsHelper.reportEvent("ev_voice_chat_room_invite_popup");
                        val state = AudioRoomNotifier.state
                        // The count and today's date are saved before the view is created or
                        // rebound, so rebinding an existing view also counts as a show.
                        state.showCount++
                        state.prefs.edit().putInt("show_count", state.showCount)
                            .putInt("last_date", TimeClock.todayDate()).apply()
                        val dialogLayout =
                            EasyFloat.getFloatView("tag_audio_room_notification")
                        if (dialogLayout == null) {
                            EasyFloat.with(act)
                                .setMatchParent(true, false)
                                .setLayout(R.layout.dialog_audio_room_notification_layout, AudioRoomViewBinder(0, act, notice))
                                .setSidePattern(SidePattern.RESULT_TOP)
                                .setTag("tag_audio_room_notification")
                                .setDragEnable(true)
                                .setGravity(49, 0, 0)
                                .setShowPattern(ShowPattern.FOREGROUND)
                                .show()
                        } else {
                            AudioRoomNotifier.show(act, dialogLayout, notice)
                        }
                    }
                }
                // Listeners see the result of any synchronous work in the branch above, but not of
                // delayed runnables. Consumers must not change listeners inside accept while this
                // loop is iterating the HashSet.
                for (listener in im.listeners) {
                    listener.accept(message)
                }
            }
        }

        /**
         * Shows another user's one-to-one message as the in-app notice over the foreground screen,
         * when that screen allows it and the user has in-app notices on. A later message refreshes
         * the notice that is up.
         */
        fun showNotifyInApp(msg: V2TIMMessage) {
            // Returns without showing anything unless the foreground activity is a BaseActivity.
            val act = ActivityTracker.foregroundActivity as? BaseActivity ?: return
            // A missing user config counts as enabled; only an explicit false blocks the notice.
            if (!act.showNotifyInApp() || UserManager.getUserConfig()?.inAppNotifyEnabled == false) return
            // The message is converted once and used for either the new view or the rebind.
            val bean = ChatMessageBuilder.buildMessage(msg)
            val notice = EasyFloat.getFloatView(NotificationBinder.TAG)
            if (notice == null) {
                EasyFloat.with(act)
                    .setMatchParent(true, false)
                    .setLayout(R.layout.dialog_notification_in_app_layout, object : OnInvokeView {
                        // The binding runs when EasyFloat inflates the layout, using the bean
                        // captured above.
                        override fun invoke(view: View) = NotificationBinder.bind(view, bean)
                    })
                    .setSidePattern(SidePattern.RESULT_TOP)
                    .setTag(NotificationBinder.TAG)
                    .setDragEnable(true)
                    .setGravity(49, 0, 0)
                    .setShowPattern(ShowPattern.FOREGROUND)
                    .show()
            } else {
                NotificationBinder.bind(notice, bean)
            }
        }
    }

    fun login(context: Context) {
        // Gives up after three attempts
        if (loginRetryCount > 2) {
            return
        }
        // Counted before the token is checked. Calls that find no token still use up attempts, and
        // only a successful login resets the count.
        loginRetryCount++
        val userToken = UserManager.getUserToken()
        if (userToken == null) {
            Log.e("imsdk", "UserTokenData is NULL");
            return
        }
        // The app id chosen depends only on the dev flag.
        val sdkAppId =
            if (AlbeMexConfig.isDev()) 1721001062 else 1721001002
        // Login completes asynchronously. The numeric user id is sent as a string and rc_token as
        // the user signature, and the callback keeps this manager, the token and the context.
        TUILogin.login(
            context,
            sdkAppId,
            userToken.userid.toString(),
            userToken.rc_token,
            TuiLoginCallback(this, userToken, context)
        )
    }
}
