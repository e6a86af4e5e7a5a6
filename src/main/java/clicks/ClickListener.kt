/*
 * Handles clicks for many screens from one listener: onClick switches on t, casts obj to the type
 * that branch expects, then navigates, reports an analytics event, closes a screen or calls into
 * the room and user managers. Some branches also read view.id or view.tag, so one instance can sit
 * on several views of a screen. The caller must pair each t with an obj of the matching type,
 * since a mismatch only shows up as a ClassCastException when the view is clicked.
 */
package clicks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.net.Uri
import android.view.View
import analytics.RoomActionCallback
import chat.albemex.android.R
import chat.albemex.android.common.wigdet.AnchorHomeCpTaskCardView
import chat.albemex.android.common.wigdet.AnchorHomeTaskCardView
import chat.albemex.android.common.wigdet.SmsCodeInputView
import chat.albemex.android.common.wigdet.UploadImageView
import chat.albemex.android.common.wigdet.UserListUnEnableView
import chat.albemex.android.im.room.RoomSession
import chat.albemex.android.ui.mine.relationship.RelationshipSettingActivity
import chat.albemex.android.ui.pay.GoldChargeListActivity
import chat.albemex.android.ui.pay.OfficialChargeGuideDialog
import chat.albemex.android.ui.room.redpackage.SendRedPackageDialog
import chat.albemex.android.ui.search.SearchActivity
import chat.albemex.android.ui.square.MomentMainFragment
import chat.albemex.android.ui.square.MyRoomListActivity
import chat.albemex.android.ui.square.PartyFragment
import chat.albemex.android.ui.square.PartyRoomNewbieGuideDialog
import chat.albemex.android.ui.square.PublishMomentActivity
import chat.albemex.android.ui.voice.QuickChatIncomingActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.constant.AlbeMexConstant
import com.albemex.sdk.model.SearchResult
import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.room.AudioRoomInfo
import com.albemex.sdk.model.room.RtcToken
import com.albemex.sdk.model.user.RelationshipInfo
import android.app.Dialog as CancelableDialog
import app.room.ui.FollowedViewHolder
import io.github.tellerel.AlbumActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import navigation.ChatNavigator
import app.ui.square.PartyListViewHolder
import app.ui.square.PartyResponseCallback
import app.bitmap.RoomActions
import search.SearchResultViewHolder
import app.room.seat.AudienceViewHolder
import app.room.seat.GameRoomModeView
import roomui.RoomSeatCallback

// One listener class for many screens: [t] selects the handler, [obj] is the object it acts on.
class ClickListener(val obj: Any?, val t: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Values of t outside 0 to 28, including negatives, fall to the final else branch.
        when(t) {
            0 -> {
                val holder = obj as RelationshipViewHolder
                val tag = holder.itemView.tag as RelationshipInfo
                // The user page opens only when the relation carries data and a relative;
                // otherwise the relationship dialog is shown.
                if (tag.hasData() && tag.relative_info != null) {
                    ChatNavigator.openUserPage(view.context, tag.relative_info.userid.toString())
                } else {
                    val dialog = RelationshipDialog(view.context)
                    dialog.show()
                }

            }
            1 -> {
                (obj as RelationshipSettingActivity).finish()
            }
            2 -> {
                (obj as GoldChargeListActivity).onBackPressedDispatcher.onBackPressed()
            }
            3 -> {
                (obj as OfficialChargeGuideDialog).let {
                    // Opens the official charge page for the dialog's current pay method and turns
                    // the guide off before reporting the click.
                    ChatNavigator.openOfficialCharge(view.context, it.payMethod, true)
                    it.guideEnabled = false
                    AnalyticsHelper.reportEvent("click_topup_guide_page", "button_name", "去官网享优惠")
                }
            }
            4 -> {
                val viewHolder = obj as FollowedViewHolder
                val tag = viewHolder.itemView?.tag
                // Tags other than UserData, including a null tag or item view, are ignored.
                if (tag is UserData) {
                    ChatNavigator.openUserPage(view.context, tag.id)
                }
            }
            // The same instance serves several buttons; view.id picks the action, and clicks on
            // any other id do nothing. obj is cast to RtcToken.Extra only in the first two
            // branches.
            5 -> {
                if (view.id == R.id.btn_confirm_launch) {
                    RoomActions.requestRtcToken((obj as RtcToken.Extra).roomId, true)
                } else if (view.id == R.id.btn_make_cp) {
                    RoomActions.checkCanMakeCp(view, (obj as RtcToken.Extra).user.userid, 3)
                } else if (view.id == R.id.recharge_gold_coin) {
                    RoomActions.showCoinRechargeDialog("")
                }
            }
            6 -> {
                (obj as SendRedPackageDialog).let {
                    // While the keyboard is up, a tap only hides it, using the focused input, or
                    // the gold count field when neither other field has focus. The dialog is
                    // dismissed only on a tap with the keyboard already hidden.
                    if (KeyboardUtils.isSoftInputVisible(it.requireActivity())) {
                        val focus = it.binding.inputRedPackageNum.hasFocus()
                        val visibleView =
                            if (focus) it.binding.inputRedPackageNum else if (it.binding.inputGreetings.hasFocus()) it.binding.inputGreetings else it.binding.inputGoldCount
                        KeyboardUtils.hideSoftInput(visibleView)
                    } else {
                        it.dismiss()
                    }
                }
            }
            7 -> {
                throw UnsupportedOperationException("album picker internal: not in this build")
            }
            8 -> {
                throw UnsupportedOperationException("album picker internal: not in this build")
            }
            // Both task cards open the same kind of guide web page, titled from the same string,
            // and report the same event; only the URL constant differs.
            9 -> {
                (obj as AnchorHomeCpTaskCardView).let {
                    ChatNavigator.openWebPage(
                        it.context,
                        AlbeMexConstant.ANCHOR_CP_GUILD,
                        it.context.getString(R.string.anchor_task_guild)
                    )
                    AnalyticsHelper.reportEvent("click_home_page", "button_name", "任务攻略")
                }
            }
            10 -> {
                (obj as AnchorHomeTaskCardView).let {
                    AnalyticsHelper.reportEvent("click_home_page", "button_name", "任务攻略")
                    ChatNavigator.openWebPage(
                        it.context,
                        AlbeMexConstant.ANCHOR_TASK_GUILD,
                        it.context.getString(R.string.anchor_task_guild)
                    )
                }
            }
            11 -> {
                SmsCodeInputView.handleClick(obj as SmsCodeInputView)
            }
            12 -> {
                (obj as UploadImageView).let {
                    // A null tag is forwarded as null; a tag of another type throws.
                    it.uriCallback.onUriPicked(view.tag as Uri?)
                }
            }
            13 -> {
                (obj as UserListUnEnableView).let {
                    // Opens the main screen on its message_list tab.
                    ChatNavigator.openMainTab(it.context, null, "message_list", null)
                }
            }
            14 -> {
                (obj as GameRoomModeView).setControlsVisible(false)
            }
            15 -> {
                (obj as AudienceViewHolder).let {hp->
                    val tag: Any? = view.tag
                    // The as? cast turns the click into a no-op when the owner's listener isn't a
                    // RoomSeatCallback.
                    if (tag is UserData) {
                        (hp.owner.listener as? RoomSeatCallback)?.onAvatarClick(tag)
                    }
                }

            }
            16 -> (obj as SearchActivity).finish()
            17 -> {
                // The item view's tag must be a non-null SearchItem, or the cast throws.
                val itemView = (obj as SearchResultViewHolder).itemView
                val item = itemView?.tag as SearchResult.SearchItem
                // A type of room, compared ignoring case, enters that room; any other type opens a
                // user page by id.
                if ("room".equals(item.type, true)) {
                    RoomActions.enterRoom(item.id, view, "搜索")
                } else {
                    ChatNavigator.openUserPage(view.context, item.id.toString())
                }
            }
            18 -> {
                // Tab handling is delegated to the fragment's static onTabClick with the clicked
                // view.
                MomentMainFragment.onTabClick(obj as MomentMainFragment, view)
            }
            19 -> (obj as MyRoomListActivity).finish()
            20 -> {
                // The room name comes from the clicked view's tag and may be null.
                val name = view.tag as String?
                (obj as PartyFragment).let { fg ->
                    UserManager.createRoom(name, PartyResponseCallback(fg, 1))
                }

            }
            21 -> {

                (obj as PartyListViewHolder).let { viewHolder ->
                    view.tag?.let {
                        val info = it as AudioRoomInfo
                        val map = HashMap<String, Any>()
                        // The analytics map records the card's adapter position, room id, owner id
                        // and online count, and is reported before the room is entered.
                        map["voice_room_current_rank"] = viewHolder.bindingAdapterPosition
                        map["room_id"] = info.id
                        map["owner_id"] = info.owner.userid
                        map["current_online"] = info.memberCnt
                        AnalyticsHelper.reportEvent("click_party_voice_room_card", map)
                        RoomActions.enterRoom(info.id, view, "派对房列表")
                    }
                }

            }
            22 -> {

                (obj as PartyRoomNewbieGuideDialog).dismiss()
            }
            23 -> {

                (obj as PublishMomentActivity).finish()
            }
            24 -> {
                throw UnsupportedOperationException("JetpackMvvm internal: not in this build")
            }
            25 -> {
                throw UnsupportedOperationException("JetpackMvvm internal: not in this build")
            }
            26 -> {
                // The click is reported before the activity finishes.
                QuickChatIncomingActivity.reportPopupClick("挂断")
                (obj as QuickChatIncomingActivity).finish()
            }
            27 -> {
                (obj as CancelableDialog).cancel()
            }
            28 -> {
                throw UnsupportedOperationException("Sud game SDK internal: not in this build")
            }
            else -> {
                (obj as RoomSession).let {
                    // Only the confirm button acts; it accepts the mic invite for the session's
                    // current state.
                    if (view.id == R.id.confirm_btn) {
                        AlbeMexManager.acceptInviteMic(it.sessionState, RoomActionCallback(it, 2))
                    }
                }
            }
        }
    }
}
