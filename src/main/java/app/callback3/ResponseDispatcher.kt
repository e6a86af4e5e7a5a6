/*
 * Routes the result of each AlbeMexManager request to the screen, dialog, adapter or view model
 * that made it, choosing the handling branch by the integer kind. At construction the caller packs
 * in its owner as target and one extra object, such as a progress dialog, the tapped button, the
 * item being removed or a follow-up callback. onResponse casts both back to the types that kind
 * expects, updates the UI or cached state, and either shows a toast with the server message or
 * hands the whole response to a static handler on the owning class. Kinds 22 and 28 also pass the
 * response on to a further callback held in extra, so calls can be chained.
 */
package app.callback3

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.bitmap.RoomActions
import app.callback.ClickDispatcher
import app.callback.ResponseDispatcher as IndexedCallback
import app.callback.MultiplexCallback
import app.callbacks.DressUpViewHolder
import app.chat.im.TuiLoginCallback
import navigation.ChatNavigator
import app.common.CommonUtils
import app.config.ApiUrls as AlbeMexUrls
import app.prinolia.GiftNamingDialog
import app.pendant.AccountBlockDialog
import app.pendant.PendantManager
import app.room.ui.AnchorAgreementCallback
import app.ui.ActivityTracker
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.refresh.UPRefreshLayout
import chat.albemex.android.common.region.RegionCity
import chat.albemex.android.databinding.DialogAppAlertBinding
import chat.albemex.android.im.model.chat.FamilyInviteMsg
import chat.albemex.android.im.room.ChatRoomMessageAdapter
import chat.albemex.android.im.room.RedPackageEntry
import chat.albemex.android.im.room.RoomHelper
import chat.albemex.android.im.viewholder.InviteToFamilyHolder
import chat.albemex.android.im.viewholder.InviteToJoinRelativeHolder
import chat.albemex.android.login.LoginSmsCodeActivity
import chat.albemex.android.login.UserUploadHeadActivity
import chat.albemex.android.ui.message.trade.GiveMoneyFragment
import chat.albemex.android.ui.message.trade.GoldCoinEditFragment
import chat.albemex.android.ui.mine.BlackListActivity
import chat.albemex.android.ui.mine.PrinoLiaFragment
import chat.albemex.android.ui.mine.MineFragment
import chat.albemex.android.ui.mine.MyVoiceRecordActivity
import chat.albemex.android.ui.mine.TagEditActivity
import chat.albemex.android.ui.mine.UserProfileActivity
import chat.albemex.android.ui.mine.relationship.RelationshipListFragment
import chat.albemex.android.ui.mine.relationship.RelationshipSettingActivity
import chat.albemex.android.ui.room.AudioRoomActivity
import chat.albemex.android.ui.room.RoomAdminListActivity
import chat.albemex.android.ui.room.RoomBlackListActivity
import chat.albemex.android.ui.room.RoomCardMoreFragment
import chat.albemex.android.ui.room.redpackage.GrabRedPackageDialog
import chat.albemex.android.ui.room.redpackage.SendRedPackageDialog
import chat.albemex.android.ui.square.PartyFragment
import chat.albemex.android.ui.square.RecommendFragment
import chat.albemex.android.viewmodel.LoginPhoneViewModel
import chat.albemex.android.viewmodel.UserCpViewModel
import chat.albemex.android.viewmodel.UserUploadHeadViewModel
import clicks.RelationshipActionDialog
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.PrinoLiaRes
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.MomentRes
import com.albemex.sdk.model.MyBalance
import com.albemex.sdk.model.SendGiftRes
import com.albemex.sdk.model.UserConfig
import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.room.RoomIdV2
import com.albemex.sdk.model.user.DressUpProList
import com.albemex.sdk.model.user.PrinoLiaNamingInfo
import com.albemex.sdk.model.user.RelationshipInfo
import com.albemex.sdk.model.user.SoundInfo
import com.albemex.sdk.model.user.SoundUpdateRes
import com.albemex.sdk.model.wallet.GrabRedPackageResult
import com.albemex.sdk.model.wallet.RedPackageInfo
import kotlin.jvm.internal.Ref

/**
 * 接口回调统一分发
 * kind 区分回调类型，target 为回调所属对象，extra 为附加数据（Dialog、View 等）
 */
class ResponseDispatcher<T>(
        val kind: Int,
        val target: Any?,
        val extra: Any?
) : AlbeMexCallback<T> {

    /**
     * Fixes kind at 29, which no numbered branch matches, so these responses reach the else
     * branch: the dialog is dismissed and target is used as the string argument to
     * ChatNavigator.openRoom.
     */
    constructor(extra: Dialog, target: String) : this(29, target, extra)

    /**
     * Any kind not listed from 0 to 28 falls to the else branch. Each branch relies on target and
     * extra having the types that branch expects; a non-null cast to the wrong type throws
     * ClassCastException.
     */
    override fun onResponse(response: AlbeMexResponse<T>) {
        when (kind) {
            0 -> {
                val action = target as GoodsViewHolder
                val dialog = extra as Dialog
                // The waiting dialog is closed before the outcome is checked, so it goes away on
                // failure too.
                dialog.dismiss()
                if (response.isSuccess()) {
                    val outer: GiveMoneyFragment = action.fragment
                    val userId = outer.userId
                    val balance = response.data as MyBalance?

                    val fragment = GoldCoinEditFragment()
                    fragment.userId = userId
                    fragment.balance = balance
                    // The coin edit fragment is shown through the outer fragment's parent manager,
                    // so the outer fragment can be dismissed on the next line without taking the
                    // new one with it.
                    fragment.showSafely(outer.parentFragmentManager)

                    outer.dismiss()
                } else {
                    CommonUtils.showToast(response.msg)
                }
            }
            1 -> {
                val outer = target as BlackListActivity
                if (response.isSuccess()) {
                    val blackList = outer.blackList
                    // remove returns false when the user is no longer in the list, and then no
                    // refresh happens. A copy of the list is passed on rather than the list that
                    // was just changed.
                    if (blackList.remove(extra as UserData?)) {
                        outer.updateBlackList(ArrayList(blackList), 0, true)
                    }
                }
                // The progress dialog is hidden whether or not the request succeeded.
                outer.hideProgressDialog()
            }
            2 -> {
                val outer = target as PrinoLiaFragment
                val extra_ = extra as UPRefreshLayout
                PrinoLiaFragment.onPrinoLiaLoaded(outer, extra_, response)
            }
            3 -> {
                val outer = target as MineFragment
                val extra_ = extra as Uri
                val localUri = extra_
                // This branch never checks the response. It always shows the local image and
                // enables the avatar view again.
                outer.binding.mineAvatarView.setImageURI(localUri)
                outer.binding.mineAvatarView.setEnabled(true)
            }
            4 -> {
                val viewHolder = target as DressUpViewHolder
                viewHolder.fragment.dismissProgressDialog()
                if (response.isSuccess()) {
                    val newDress = response.data as DressUpProList.SetDressUp
                    val dialog = extra as DressUpProList.DressUpProp
                    // Only the in-use flag taken from the server is copied onto the prop the
                    // caller passed in, and then the holder is bound again so the row shows the
                    // new state.
                    dialog.isUsing = newDress.in_use
                    viewHolder.bind(dialog)
                } else {
                    CommonUtils.showToast(response.msg)
                }
            }
            5 -> {
                val activity = target as MyVoiceRecordActivity
                activity.hideProgressDialog()
                if (response.isSuccess()) {
                    val result = response.data
                    if (result != null) {
                        // The server's own message is shown only when the response has data. The
                        // recorded sound is displayed on every success.
                        CommonUtils.showToast((result as SoundUpdateRes).msg)
                    }
                    activity.showRecordedSound(extra as SoundInfo?)
                } else {
                    CommonUtils.showToast(response.msg)
                }
            }
            6 -> {
                val activity = target as TagEditActivity
                val button = extra as View
                // The button is enabled again before the result is checked, so a failed save can
                // be tried again.
                button.setEnabled(true)
                if (response.isSuccess()) {
                    activity.finish()
                } else {
                    activity.showToast(activity.getString(R.string.toast_tag_edit_failed))
                }
            }
            7 -> {
                val activity = target as UserProfileActivity
                // Both the binding and success are checked before the city passed in is written
                // into the living-place field.
                if (activity.binding != null && response.isSuccess()) {
                    val city = extra as RegionCity
                    activity.binding.userProfileLivingPlaceValue.setText(city.chineseName)
                }
            }
            8 -> {
                val button = target as View?
                val msg = extra as FamilyInviteMsg?
                InviteToFamilyHolder.onJoinFamilyResponse(button, msg, response)
            }
            9 -> {
                val outer = target as InviteToJoinRelativeHolder?
                val button = extra as View?
                InviteToJoinRelativeHolder.onAcceptResponse(outer, button, response)
            }
            10 -> {
                val dialog = target as GiftNamingDialog
                // The naming info is applied only if the dialog is still showing, so a response
                // that arrives after the dialog has closed does nothing.
                if (response.isSuccess() && dialog.isShowing()) {
                    val gift = (extra as PrinoLiaRes.MyGift).gift
                    val data = response.data as PrinoLiaNamingInfo
                    dialog.applyNamingInfo(gift, data.naming_info, data.need_send_count)
                }
            }
            11 -> {
                val dialog = target as GiftNamingDialog
                val sendingDialog = dialog.sendingDialog
                // The sending dialog is closed and its reference cleared before the outcome is
                // checked, so it is dismissed on failure too.
                if (sendingDialog != null) {
                    sendingDialog.dismiss()
                    dialog.sendingDialog = null
                }
                val view = extra as View
                view.setEnabled(true)
                val msg: String?
                if (response.isSuccess()) {
                    msg =
                            if (TextUtils.isEmpty((response.data as SendGiftRes).toast_msg)) {
                                AlbeMexAPP.instance.getString(
                                        R.string.toast_send_naming_gift_success
                                )
                            } else (response.data as SendGiftRes).toast_msg
                    dialog.dismiss()
                    dialog.listener.notifyRefresh()
                } else {
                    msg = response.msg
                    // Status -11 opens the coin recharge dialog with an empty label. Status -15
                    // opens a balance dialog on the naming dialog's context and closes the naming
                    // dialog. Any other status shows only the toast below.
                    when (response.status) {
                        -11 -> {
                            RoomActions.showCoinRechargeDialog("")
                        }
                        -15 -> {
                            val balanceDialog = CommonUtils.createBalanceDialog(dialog.context)
                            balanceDialog.show()
                            dialog.dismiss()
                        }
                    }
                }
                CommonUtils.showToast(msg)
            }
            12 -> {
                val activity = target as RelationshipSettingActivity
                activity.hideProgressDialog()
                if (response.isSuccess()) {
                    val list = activity.relationshipList
                    // Removal is matched against the item passed in extra. The list is refreshed
                    // only if that item was actually present.
                    if (list.remove(extra as RelationshipInfo?)) {
                        activity.updateList(ArrayList(list), 0, true)
                    }
                } else {
                    CommonUtils.showToast(response.msg)
                }
            }
            13 -> {
                val dialog = target as RelationshipActionDialog
                val button = extra as View
                button.setEnabled(true)
                if (response.isSuccess()) {
                    dialog.dismiss()
                    val fragment = dialog.host.fragment as RelationshipListFragment
                    // After a successful action, the relationship settings are fetched again for
                    // the list fragment. This goes through the separate dispatcher imported as
                    // IndexedCallback with index 17, not through this class's kind 17.
                    AlbeMexManager.getRelationshipSetting(
                            IndexedCallback(fragment, 17)
                    )
                } else {
                    CommonUtils.showToast(response.msg)
                }
            }
            14 -> {
                val activity = target as AudioRoomActivity
                // A destroyed activity is left alone. In that case the button is not enabled again
                // either.
                if (!activity.isDestroyed()) {
                    if (response.isSuccess()) {
                        activity.binding.btnFollow.setText(R.string.has_followed)
                    }
                    val button = extra as View
                    button.setEnabled(true)
                }
            }
            15 -> {
                val activity = target as RoomAdminListActivity
                if (response.isSuccess()) {
                    // The admin list is read from the property named blackList on the admin
                    // activity. The submitted list is a copy with the removed user taken out.
                    val adminList = activity.blackList
                    if (adminList.remove(extra as UserData?)) {
                        activity.adapter.submitList(ArrayList(adminList))
                    }
                }
                activity.hideProgressDialog()
            }
            16 -> {
                val activity = target as RoomBlackListActivity
                val list = activity.blackList2
                val data3 = extra as UserData?
                val pos = list.indexOf(data3)
                if (response.isSuccess() && list.remove(data3)) {
                    activity.adapter.submitList(ArrayList(list) as List<UserData>)
                    activity.adapter.notifyItemRemoved(pos)
                }
                activity.hideProgressDialog()
            }
            17 -> {
                val fragment = target as RoomCardMoreFragment
                if (response.isSuccess()) {
                    val data = response.data
                    if (data != null) {
                        // The UserData the caller passed in is updated in place with the admin,
                        // blacklist and follow flags, so other holders of that object see the new
                        // state. The card itself is bound to the data from the response.
                        val userData = extra as UserData?
                        if (userData != null) {
                            val updated = data as UserData
                            userData.isRoomAdmin = updated.isRoomAdmin
                            userData.inRoomBlackList = updated.inRoomBlackList
                            userData.i_have_followed = updated.i_have_followed
                        }
                        fragment.bindUserData(data as UserData)
                    }
                }
            }
            18 -> {
                val dialog = target as GrabRedPackageDialog
                val button = extra as View
                button.setEnabled(true)
                if (response.isSuccess()) {
                    // First the dialog's own info is updated. Then the shared room state is
                    // checked for a cached entry under the same red_packet_id.
                    dialog.info.updateResult(response.data as GrabRedPackageResult)
                    val result = response.data as GrabRedPackageResult
                    val state = RoomHelper.roomState
                    val redPackets = state.redPackets
                    val entry = redPackets.get(result.red_packet_id) as RedPackageEntry?
                    if (entry != null) {
                        val packageInfo = entry.info
                        if (packageInfo != null) {
                            packageInfo.updateResult(result)
                            val holderRef = entry.holderRef
                            if (holderRef != null && holderRef.get() != null) {
                                val viewHolder = holderRef.get() as ChatRoomMessageAdapter.RedPackageHolder
                                val updated = entry.info
                                // The holder is refreshed only while it still shows this packet's
                                // id. The check is there because the holder may by now be bound to
                                // a different message.
                                if (viewHolder.redPackageId == updated.id) {
                                    viewHolder.refreshRedPackage(updated)
                                }
                            }
                            // Once the result is recorded, the packet is removed from the room's
                            // red packet list, and the room view, if any, gets the list that
                            // remains.
                            redPackets.remove(result.red_packet_id)
                            val attr = state.view
                            attr?.onListUpdate(state.getRedPackets())
                        }
                    }
                    dialog.showResult(dialog.info, true)
                    val tracker = dialog.tracker
                    if (tracker != null) {
                        val buildReportParams = tracker.buildReportParams()
                        buildReportParams.put(
                                "money_rmb_f",
                                dialog.info.grab_coin * 10
                        )
                        buildReportParams.put(
                                "redbag_all_money",
                                dialog.info.coin_value * 10
                        )
                        buildReportParams.put("send_uid", dialog.info.senderUid)
                        buildReportParams.put("redbag_num", dialog.info.number)
                        AnalyticsHelper.reportEvent(
                                "click_red_packet_open",
                                buildReportParams
                        )
                    }
                } else {
                    CommonUtils.showToast(response.msg)
                }
            }
            19 -> {
                val dialog = target as SendRedPackageDialog
                val button = extra as View
                button.setEnabled(true)
                if (response.isSuccess()) {
                    dialog.dismiss()
                } else {
                    CommonUtils.showToast(response.msg)
                    // Every failure shows the server message. Status -11 also opens the recharge
                    // dialog with the label passed in here.
                    if (response.status == -11) {
                        RoomActions.showCoinRechargeDialog("发送红包")
                    }
                }
            }
            20 -> {
                val fragment = target as PartyFragment?
                val layout = extra as UPRefreshLayout?
                PartyFragment.onVirtualLoverLoaded(fragment, layout, response as AlbeMexResponse<com.albemex.sdk.model.room.VirtualLoverRes>)
            }
            21 -> {
                val adapter = target as RecommendFragment.RecommendAdapter
                if (response.isSuccess()) {
                    val currentList = adapter.items
                    // The moment is dropped from the adapter's items, and a copy is submitted only
                    // if that moment was found. The fragment's progress dialog is closed in every
                    // case.
                    if (currentList.remove(extra as MomentRes.MomentItemData?)) {
                        adapter.submitList(ArrayList(currentList))
                    }
                }
                adapter.fragment.dismissProgressDialog()
            }
            22 -> {
                val manager = target as PendantManager
                if (response.isSuccess()) {
                    // The loading flag is cleared only on success.
                    manager.loading = false
                    val config = response.data as UserConfig?
                    if (config != null) {
                        var mask: Int
                        // puqcVersion 2 sets every bit, which leads to the anchor agreement page.
                        // Otherwise bits 1, 2, 4 and 8 stand for real-name auth, commitment
                        // letter, agreement and union agreement. For example, commitment letter
                        // plus union agreement gives 2 or 8, which is 10.
                        if (config.puqcVersion == 2) {
                            mask = Int.MAX_VALUE
                        } else {
                            mask = if (config.showRealNameAuth) 1 else 0
                            if (config.showCommitmentLetter) mask = mask or 2
                            if (config.showAgreement) mask = mask or 4
                            if (config.showUnionAgreement) mask = mask or 8
                        }
                        // Any dialog the manager is still showing is closed and cleared before a
                        // new one may open, so two prompts are never on screen together.
                        val existing = manager.dialog
                        if (existing != null) {
                            existing.dismiss()
                            manager.dialog = null
                        }
                        if (mask == Int.MAX_VALUE) {
                            AlbeMexManager.getAnchorAgreePage(
                                    "0101",
                                    AnchorAgreementCallback(1)
                            )
                        } else if ((mask and 1) == 1) {
                            // The dialog needs a live activity. If none is being tracked, nothing
                            // is shown for this case.
                            val currentActivity = ActivityTracker.currentActivity
                            if (currentActivity != null) {
                                val wrapper =
                                        MultiplexCallback(26, manager, currentActivity)
                                val dialog = AccountBlockDialog(currentActivity)
                                val dialogBinding =
                                        DialogAppAlertBinding.inflate(
                                                LayoutInflater.from(currentActivity)
                                        )
                                dialog.setContentView(dialogBinding.root)
                                // Cancel and outside-touch are both turned off, so the btnAgree
                                // click through ClickDispatcher is the only way out of this
                                // dialog.
                                dialog.setCancelable(false)
                                dialog.setCanceledOnTouchOutside(false)
                                dialogBinding.btnAgree.setOnClickListener(
                                        ClickDispatcher(
                                                21,
                                                dialog,
                                                wrapper
                                        )
                                )
                                dialog.show()
                            }
                        } else {
                            // These checks are independent, so with several bits set, one
                            // agreement dialog is opened for each, in the order commitment letter,
                            // agreement, union agreement.
                            if ((mask and 2) == 2) {
                                PendantManager.showAgreementDialog(
                                        4,
                                        AlbeMexUrls.PROMISE_URL,
                                        "commitment_letter"
                                )
                            }
                            if ((mask and 4) == 4) {
                                PendantManager.showAgreementDialog(
                                        1,
                                        AlbeMexUrls.BROADCASTER_AGREEMENT_URL,
                                        "auth_agreement"
                                )
                            }
                            if ((mask and 8) == 8) {
                                PendantManager.showAgreementDialog(
                                        2,
                                        "https://h5.app.example/h5/#/unionagreement",
                                        "union_agreement"
                                )
                            }
                        }
                    }
                }
                // The chained callback in extra receives the response on success and failure
                // alike, after the handling above.
                val wrapper2 = extra as AlbeMexCallback<T>?
                wrapper2?.onResponse(response)
            }
            23 -> {
                val model = target as LoginPhoneViewModel?
                val activity = extra as LoginSmsCodeActivity?
                LoginPhoneViewModel.handleRegisterNextResult(model!!, activity!!, response)
            }
            24 -> {
                val flag = target as Ref.ObjectRef<*>?
                val model = extra as UserCpViewModel?
                @Suppress("UNCHECKED_CAST")
                UserCpViewModel.onGiveUpCpResponse(flag?.element as Dialog?, model!!, response as AlbeMexResponse<com.google.gson.JsonObject>)
            }
            25 -> {
                val activity = target as UserUploadHeadActivity?
                val button = extra as View?
                UserUploadHeadViewModel.handleGotoAppResponse(activity, button, response)
            }
            26 -> {
                val activity = target as UserUploadHeadActivity?
                val model = extra as UserUploadHeadViewModel?
                UserUploadHeadViewModel.handleUploadHeadResponse(activity, model, response)
            }
            27 -> {
                val tuiLoginCallback = target as TuiLoginCallback
                if (response.isSuccess()) {
                    // On success the manager held by the TUI login callback logs in with the
                    // context passed as extra. On failure nothing happens.
                    tuiLoginCallback.manager
                            .login(extra as Context)
                }
            }
            28 -> {
                if (response.isSuccess()) {
                    val info = response.data as RedPackageInfo?
                    val packageEntry = target as RedPackageEntry
                    // The entry's info is replaced only on success. It may be set to null if the
                    // response carries no data.
                    packageEntry.info = info
                }
                // As in kind 22, the chained callback is told about every response, whether or not
                // it succeeded.
                val wrapper3 = extra as AlbeMexCallback<T>?
                wrapper3?.onResponse(response)
            }
            else -> {
                // The else branch handles kind 29 and any other kind number not listed above. It
                // always dismisses the dialog in extra first.
                val dialog = extra as Dialog
                dialog.dismiss()
                if (response.isSuccess()) {
                    val info = response.data as RoomIdV2
                    val roomId = info.roomId
                    // A roomId of 0 is treated as no room found. The server's hint is shown, or a
                    // fixed string when the hint is empty. Any other id opens that room.
                    if (roomId == 0) {
                        val hint: String
                        if (TextUtils.isEmpty(info.hint)) {
                            hint =
                                    AlbeMexAPP.instance
                                            .getString(R.string.chat_room_match_no_room)
                        } else {
                            hint = (response.data as RoomIdV2).hint
                        }
                        CommonUtils.showToast(hint)
                    } else {
                        ChatNavigator.openRoom(
                                roomId,
                                target as String?,
                                false
                        )
                    }
                } else {
                    // A failed request shows only the server message. No room is opened.
                    CommonUtils.showToast(response.msg)
                }
            }
        }
    }
}
