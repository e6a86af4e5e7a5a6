/*
 * One click handler serves many screens, choosing its action from mode and casting param1 and
 * param2 to the types that mode expects. Each caller must pass the pair its mode reads, or the
 * cast fails when the view is clicked. The actions open links, profiles or rooms, forward clicks
 * to adapter or dialog callbacks, send family, friend, CP and blacklist requests, and report
 * analytics events.
 */
package app.dialog.actions

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.bitmap.RoomActions
import app.family.ui.InviteResponseCallback
import app.family.ui.FamilySettingCallback
import app.callback.GiftCallbackHandler
import app.callback3.ResponseCallback
import analytics.RedPackageCallback
import chat.albemex.android.databinding.AlbemexConversationlistFragmentBinding
import chat.albemex.android.databinding.HomeUserlistItemBinding
import chat.albemex.android.ui.adapter.CpDailyTaskAdapter
import chat.albemex.android.ui.adapter.HomePendentBannerAdapter
import chat.albemex.android.ui.adapter.HomeUserListAdapter
import chat.albemex.android.ui.family.FamilyMemberAdapter2
import chat.albemex.android.ui.family.FamilySettingActivity
import chat.albemex.android.ui.family.FriendListAdapter
import chat.albemex.android.ui.family.InviteJoinFamilyActivity
import chat.albemex.android.ui.family.RankListAdapter
import chat.albemex.android.ui.message.AlbeMexChatFragment2
import chat.albemex.android.ui.message.AlbeMexConversationListFragment
import chat.albemex.android.ui.message.game.GameListAdapter
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.AlbeMexCallback
import com.google.gson.JsonObject
import com.albemex.sdk.model.user.MakeFriendRes
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.AppSettings
import com.albemex.sdk.model.AudioEntrance
import com.albemex.sdk.model.RankUserInfoData
import com.albemex.sdk.model.TaskInfo
import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.UserItem
import com.albemex.sdk.model.family.FamilyMemberItem
import com.albemex.sdk.model.room.InteractiveGame
import com.albemex.sdk.model.task.ActivityPendant
import com.albemex.sdk.request.AlbeMexRequest
import com.albemex.sdk.util.AndroidUtil
import com.albemex.sdk.widget.dialog.BottomOperationDialog
import navigation.ChatNavigator

/**
 * View.OnClickListener
 * 合并的 OnClickListener
 */
class MultiActionClickListener(
    private val mode: Int,
    private val param1: Any?,
    private val param2: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // Mode 0: param1 is the Context and param2 the AppSettings. Google Play channel builds
            // open the app's store page, and other builds open the settings' jumpLink.
            0 -> {
                val context = param1 as Context
                if (AndroidUtil.isGooglePlayChannel(context)) {
                    val packageName = AndroidUtil.getPackageName(context)
                    try {
                        val uri = Uri.parse("market://details?id=$packageName")
                        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                        // This aims the intent at the Play Store app. If startActivity throws, for
                        // example because no activity can handle it, the catch opens the same page
                        // over https.
                        goToMarket.setPackage("com.android.vending")
                        // NEW_TASK lets the activity start even when the context is not an
                        // Activity.
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(goToMarket)
                    } catch (e: Exception) {
                        val uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(goToMarket)
                    }
                } else {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse((param2 as AppSettings).jumpLink))
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(browserIntent)
                }
            }
            // Mode 1: the clicked view's tag must hold an Int position. param1 is the owning
            // BottomOperationDialog and param2 a nullable listener; with no listener the click
            // does nothing.
            1 -> {
                val position = v.tag as Int
                (param2 as BottomOperationDialog.OperationClickListener?)?.onClick(v, position, param1 as BottomOperationDialog)
            }
            // Mode 2 hands the TaskInfo to the adapter's callBack, if one is set.
            2 -> {
                val adapter = param1 as CpDailyTaskAdapter
                adapter.callBack?.onBack(param2 as TaskInfo)
            }
            // Mode 3 opens the ActivityPendant's jumpLink through ChatNavigator with no context.
            3 -> {
                val adapter = param1 as HomePendentBannerAdapter
                ChatNavigator.openLink(null, (param2 as ActivityPendant).jumpLink, false)
            }
            4 -> {
                val binding = param2 as HomeUserlistItemBinding
                val userItem = param1 as UserItem
                val room = userItem.audioroom
                // A null audioroom, or an id of 0 or below, opens the user's profile instead of
                // entering a room.
                if (room != null && room.id > 0) {
                    // 主播在房间中
                    RoomActions.enterRoom(room.id, binding.ivAvatar, "首页主播头像")
                } else {
                    ChatNavigator.openUserProfile(v.context, userItem.userid.toString())
                }

                // The reported label depends on the viewer: broadcasters are logged as tapping a
                // user avatar, everyone else as tapping a broadcaster avatar.
                if (UserManager.getUserInfo().isBroadcaster()) {
                    AnalyticsHelper.reportEvent("click_home_page", "button_name", "用户头像")
                } else {
                    AnalyticsHelper.reportEvent("click_home_page", "button_name", "主播头像")
                }
            }
            // Mode 5: both params are AudioEntrance. The type of param1 picks the label and
            // source, and param2 supplies the jump link.
            5 -> {
                val item = param2 as AudioEntrance
                val adapter = param1 as AudioEntrance
                val actionName = if (adapter.type == "speech_match") {
                    "语音匹配按钮"
                } else {
                    "多人派对按钮"
                }

                AnalyticsHelper.reportEvent("click_home_page", "button_name", actionName)
                // "speech_match" gives the voice-match label and an empty source. "multi_party"
                // gives the party label and the home-party source. Any other type gives the party
                // label with an empty source.
                val source = if (adapter.type == "multi_party") {
                    "首页多人派对"
                } else {
                    ""
                }
                // 跳转
                ChatNavigator.openLinkFrom(v.context, item.jump_link, source, false)
            }
            6 -> {
                val adapter = param1 as FamilyMemberAdapter2
                // Modes 6 and 9 take their context from the adapter's RecyclerView. They throw
                // IllegalStateException if the adapter has not been attached to one yet.
                val recyclerView = adapter.recyclerView ?: throw IllegalStateException("Please get it after onAttachedToRecyclerView()")
                val familyMemberItem = param2 as FamilyMemberItem
                ChatNavigator.openUserProfile(recyclerView.context, familyMemberItem.user.userid.toString())
            }
            7 -> {
                val activity = param1 as FamilySettingActivity
                // The progress dialog is shown and the confirmation dialog in param2 closed before
                // the request is sent. Owners dissolve the family and members quit it, and both
                // report to FamilySettingCallback with code 2.
                activity.showProgressDialog()
                (param2 as Dialog).dismiss()
                if (activity.familyInfo.iAmOwner) {
                    UserManager.destroyFamily(activity.targetId, FamilySettingCallback(activity, 2) as AlbeMexCallback<JsonObject>)
                } else {
                    UserManager.quitFamily(activity.targetId, FamilySettingCallback(activity, 2) as AlbeMexCallback<JsonObject>)
                }
            }
            8 -> {
                val adapter = param2 as FriendListAdapter
                // A null user, or a missing adapter callback, ends the click before any progress
                // dialog is shown.
                if (param1 == null) return
                val userData = param1 as UserData
                val callback = adapter.callback ?: return
                // The adapter's callback must be an InviteJoinFamilyActivity. Its type picks the
                // request: family invite (0), room share (1) or relationship invite (2). Each
                // InviteResponseCallback is tagged with that same type.
                val activity = callback as InviteJoinFamilyActivity
                activity.showProgressDialog()

                when (activity.type) {
                    0 -> AlbeMexManager.inviteToFamily(
                        2, userData.userid, 0,
                        InviteResponseCallback(activity, 0),
                    )
                    1 -> AlbeMexManager.roomShare(
                        activity.roomId, userData.userid, 2, 0,
                        InviteResponseCallback(activity, 1),
                    )
                    2 -> AlbeMexManager.sendRelationshipInvite(userData.userid, activity.roomId,
                        InviteResponseCallback(activity, 2),
                    )
                }
            }
            // Mode 9 works like mode 6, but for rank list entries.
            9 -> {
                val adapter = param1 as RankListAdapter
                val recyclerView = adapter.recyclerView ?: throw IllegalStateException("Please get it after onAttachedToRecyclerView()")
                val rankUserInfoData = param2 as RankUserInfoData?
                ChatNavigator.openUserProfile(recyclerView.context, rankUserInfoData?.userid.toString())
            }
            10 -> {
                val fragment = param1 as AlbeMexChatFragment2
                val moreItem = param2 as UserData
                // In the chat menu a missing or non-Int tag ignores the click, and tags other than
                // 1 to 3 do nothing. Tag 1 opens the current user's own profile, not the chat
                // partner's.
                val mode2 = v.tag as? Int ?: return
                when (mode2) {
                    1 -> ChatNavigator.openUserProfile(fragment.context, UserManager.getUid().toString())
                    2 -> {
                        // Tags 2 and 3 act on the chat partner in param2 and report the click
                        // right after sending, without waiting for the reply.
                        UserManager.checkCanMakeCp(moreItem.userid, ResponseCallback(fragment, moreItem.userid, null, 7))
                        fragment.reportClick("create_cp")
                    }
                    3 -> {
                        UserManager.makeFriend(moreItem.userid, 4,
                            GiftCallbackHandler(fragment, moreItem, "私聊中主动加好友弹起的", 6) as AlbeMexCallback<MakeFriendRes>)
                        fragment.reportClick("add_friend")
                    }
                }
            }
            11 -> {
                val fragment = param1 as AlbeMexChatFragment2
                val request = AlbeMexRequest.SetBlackReq()
                request.userid = fragment.getTargetId()
                // The request carries the inverse of the partner's current blacked flag, so the
                // same button blocks or unblocks. The request also goes to the callback, and the
                // dialog is closed without waiting for the reply.
                request.black = !fragment.currentUser.blacked
                UserManager.setBlack(request, RedPackageCallback<Any?>(8, fragment, request))

                (param2 as Dialog).dismiss()
            }
            12 -> {
                val fragment = param1 as AlbeMexConversationListFragment
                val binding = param2 as AlbemexConversationlistFragmentBinding
                // Mode 12 marks the notification tip as handled on the fragment and hides its
                // view.
                fragment.notificationChecked = true
                binding.notificationTipsView.visibility = View.GONE
            }
            else -> {
                // Any other mode is a game pick, and param2 may be null. The fragment is dismissed
                // only when it has a messageSender to receive the choice.
                val adapter = param1 as GameListAdapter
                val gameInfo = param2 as InteractiveGame.GameInfo?
                val fragment = adapter.fragment
                fragment.messageSender?.let {
                    it.onGameSelected(gameInfo)
                    fragment.dismiss()
                }
            }
        }
    }
}
