package app.callback

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.UserProfilePickerListener
import app.callback3.GoodsItem
import app.callback3.GoodsViewHolder
import app.callback3.ResponseCallback
import app.callback3.ResponseDispatcher
import app.bitmap.RoomActions
import app.common.CommonUtils
import app.config.ApiUrls as AlbeMexUrls
import app.prinolia.GiftNamingDialog
import app.prinolia.PrinoLiaLimitedAdapter
import app.prinolia.PrinoLiaNormalAdapter
import host.FragmentHost
import navigation.ChatNavigator
import app.pay.list.OfficialGuideAdapter
import app.pendant.AccountBlockDialog
import app.pendant.PendantBannerAdapter
import app.pendant.PendantManager
import app.redpacket.ui.ResponseDispatcher as RequestCallback
import app.room.ui.RedPackageBannerAdapter
import app.util.DataHolder
import app.util3.GreetingDialog
import analytics.RedPackageCallback
import analytics.ThemedDialog
import clicks.RelationshipAdapter
import clicks.RelationshipDialog
import chat.albemex.android.BaseActivity
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.wigdet.AnchorHomeCpTaskCardView
import chat.albemex.android.common.wigdet.AnchorHomeTaskCardView
import chat.albemex.android.common.wigdet.FeedImageLayout
import chat.albemex.android.databinding.DialogChooseLivingStatusBinding
import chat.albemex.android.databinding.DialogFragmentInvitePrivateRoomBinding
import chat.albemex.android.databinding.HomeTaskItemViewBinding
import chat.albemex.android.databinding.LayoutFloatViewTaskPendantBinding
import chat.albemex.android.im.bean.ConfessionInviteBean
import chat.albemex.android.im.bean.CreateRedPackageMsgBean
import chat.albemex.android.im.model.chat.ChatEventMsg
import chat.albemex.android.im.model.room.QuickChat
import chat.albemex.android.im.room.ChatRoomMessageAdapter
import chat.albemex.android.im.room.`RoomDialogHelper$ReceivePrivateRoomNotifyDialog` as ReceivePrivateRoomNotifyDialog
import chat.albemex.android.im.room.`RoomDialogHelper$SendInvitePrivateRoomDialog` as SendInvitePrivateRoomDialog
import chat.albemex.android.im.room.RoomHelper
import chat.albemex.android.im.viewholder.ConfessionCpInviteHolder
import chat.albemex.android.ui.message.AlbeMexChatActivity
import chat.albemex.android.ui.message.gift.DialogGiftFragment
import chat.albemex.android.ui.mine.HomePageActivity
import chat.albemex.android.ui.mine.HomePageFragment
import chat.albemex.android.ui.pay.OfficialChargeGuideDialog
import chat.albemex.android.ui.room.AudioRoomActivity
import chat.albemex.android.ui.room.redpackage.GrabRedPackageDialog
import chat.albemex.android.ui.task.TaskHelper
import chat.albemex.android.ui.voice.QuickChatIncomingActivity
import com.google.android.material.snackbar.Snackbar
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.constant.AlbeMexConstant
import com.albemex.sdk.model.GiftData
import com.albemex.sdk.model.PrinoLiaRes
import com.albemex.sdk.model.Task
import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.room.RtcToken
import com.albemex.sdk.model.task.ActivityPendant
import com.albemex.sdk.model.user.RelationshipTagInfo
import com.albemex.sdk.model.wallet.ChargeGuideRes
import com.albemex.sdk.model.wallet.RedPackageInfo
import com.albemex.sdk.request.AlbeMexRequest
import com.albemex.sdk.util.GlideUtil
import com.youth.banner.adapter.BannerAdapter
import io.github.tellerel.FolderAdapter
import io.github.tellerel.AlbumViewHolder

/**
 * Shared click listener: [kind] picks the handler, [target] and [arg] are the objects it acts on.
 */
class ClickDispatcher(
    val kind: Int,
    val target: Any?,
    val arg: Any?
) : View.OnClickListener {
    /**
     * The kind passed at construction fixes which branch runs, and each branch casts target and
     * arg to the types it expects, so a kind paired with the wrong objects fails with
     * ClassCastException only when the view is clicked. Kinds 0 to 28 have their own branches; any
     * other value falls through to the last branch, which treats target as a
     * SendInvitePrivateRoomDialog.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val f = target as DialogGiftFragment
                val gift = arg as GiftData
                // Uses the fragment's context rather than the clicked view's, so the gift's
                // banner_link opens from wherever the gift fragment is attached.
                ChatNavigator.openLink(f.context, gift.banner_link, false)
            }
            // Both paths show a progress dialog before the balance request starts and hand that
            // dialog to the callback. A price of exactly 1 goes to ResponseDispatcher with kind 0;
            // any other price, such as 30, goes to ResponseCallback with the price and mode 0. The
            // !! throws if createProgressDialog returns null.
            1 -> {
                val v = target as GoodsViewHolder
                val product = arg as GoodsItem
                if (product.price == 1) {
                    val ctx = view.context
                    val dialog = CommonUtils.createProgressDialog(ctx)
                    dialog!!.show()
                    UserManager.getMyBalance(ResponseDispatcher(0, v, dialog))
                } else {
                    val ctx = view.context
                    val dialog = CommonUtils.createProgressDialog(ctx)
                    dialog!!.show()
                    UserManager.getMyBalance(ResponseCallback(v, dialog, product.price, 0))
                }
            }
            2 -> {
                val activity = target as HomePageActivity
                val user = arg as UserData
                // Clicking your own profile does nothing. On another user's profile this opens the
                // page of that user's public_cp partner, not the user's own page; the !! throws
                // when public_cp is null.
                if (!UserManager.isSelf(user.userid)) {
                    ChatNavigator.openUserPage(activity, "" + user.public_cp!!.userid)
                }
            }
            3 -> {
                val f = target as HomePageFragment
                val user = arg as UserData
                // Opens the profile's user_income_url through the fragment's context.
                ChatNavigator.openLink(f.context, user.user_income_url, false)
            }
            // The DataHolder packs the dialog in primary, the picker binding in secondary and the
            // picker listener in tertiary. The picker index is zero-based but the request stores
            // it plus one: choosing index 0 sends region_reason 1 with label items[0]. The dialog
            // is dismissed as soon as the request is issued, without waiting for the reply.
            4 -> {
                val holder = target as DataHolder
                val binding = holder.secondary as DialogChooseLivingStatusBinding
                val currentItem = binding.dialogPicker.currentItem
                val position = currentItem + 1
                // The array must have an entry for every picker position, or items[currentItem]
                // throws ArrayIndexOutOfBoundsException.
                val items = arg as Array<String>
                val regionReason = items[currentItem]
                val pickerListener = holder.tertiary as UserProfilePickerListener
                val activity = pickerListener.activity
                UserManager.modifyUserInfo(
                    AlbeMexRequest.UpdateUserInfoReq().also {
                        it.region_reason = position
                        it.region_reason_label = regionReason
                    },
                    ResponseCallback(activity, regionReason, position, 1)
                )
                (holder.primary as Dialog?)?.dismiss()
            }
            5 -> {
                throw UnsupportedOperationException("TUIKit internal: not in this build")
            }
            6 -> {
                throw UnsupportedOperationException("Material internal: not in this build")
            }
            7 -> {
                throw UnsupportedOperationException("Banner internal: not in this build")
            }
            8 -> {
                // Only tabs with an index above 0 react; a click on tab 0 is ignored by this kind.
                val frag = (target as PrinoLiaLimitedAdapter).fragment
                if (frag.tabIndex > 0) {
                    frag.showGiftDialog(arg as PrinoLiaRes.MyGift)
                }
            }
            9 -> {
                val frag = (target as PrinoLiaNormalAdapter).fragment
                // A tab index above 0 opens the plain gift dialog, as kind 8 does. On tab 0 the
                // naming dialog opens only for a broadcaster or when the gift count is positive.
                // For example, a non-broadcaster holding a count of 0 gets no response at all.
                val isReceivedTab = frag.tabIndex > 0
                val gift = arg as PrinoLiaRes.MyGift
                if (isReceivedTab) {
                    frag.showGiftDialog(gift)
                } else if (frag.isBroadcaster() || gift.count > 0) {
                    // The naming dialog is created on first use and cached on the fragment, so
                    // later clicks reuse and rebind the same instance.
                    if (frag.shownDialog == null) {
                        frag.shownDialog = GiftNamingDialog(frag, frag.context)
                    }
                    val dialog = frag.shownDialog as GiftNamingDialog
                    val userId = frag.userId
                    // The dialog first shows the gift's local icon, name and naming_info.
                    // getNamingInfo then fetches fresh naming data and hands it to
                    // ResponseDispatcher kind 10 together with the same dialog.
                    dialog.show()
                    GlideUtil.load(gift.gift.icon, dialog.binding.giftIcon)
                    dialog.binding.giftName.text = gift.gift.name
                    dialog.bindNaming(gift.gift, gift.naming_info, 0)
                    UserManager.getNamingInfo(
                        gift.gift.id,
                        userId,
                        ResponseDispatcher(10, dialog, gift)
                    )
                    // The naming button's listener is replaced on every open, so it always
                    // captures the gift and userId of the latest click.
                    dialog.binding.btnGiftNaming.setOnClickListener(
                        com.youth.banner.adapter.a_2(dialog, gift, userId, 2)
                    )
                }
            }
            10 -> {
                val dialog = target as RelationshipDialog
                val adapter = arg as RelationshipDialog.TagAdapter
                // The selection is checked against [0, itemCount) before indexing the tags, so an
                // unset selection of -1 maps to id -1 instead of throwing.
                val id = if (adapter.selectedPosition >= 0 && adapter.selectedPosition < adapter.itemCount) {
                    (adapter.tags[adapter.selectedPosition] as RelationshipTagInfo).id
                } else {
                    -1
                }
                // Without a valid, non-negative tag id the click neither navigates nor dismisses
                // the dialog.
                if (id >= 0) {
                    ChatNavigator.openRelationship(dialog.context, 2, id)
                    dialog.dismiss()
                }
            }
            11 -> {
                val dialog = target as OfficialChargeGuideDialog
                // Opens the dialog's payMethod link. It then dismisses the separate Dialog passed
                // as arg, not target; the !! throws if arg is null. Finally it records the
                // abandon-tip analytics event.
                ChatNavigator.openLink(view.context, dialog.payMethod, true)
                (arg as Dialog?)!!.dismiss()
                AnalyticsHelper.reportEvent(
                    "click_topup_discount_abandon_tip",
                    "button_name",
                    "去官网享优惠"
                )
            }
            12 -> {
                val adapter = target as OfficialGuideAdapter
                // Turns the guide off on the adapter's dialog before the user leaves to copy the
                // name and open btn_url.
                adapter.dialog.guideEnabled = false
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                val cm = view.context!!.getSystemService("clipboard") as ClipboardManager
                val clip = ClipData.newPlainText(
                    "Copied Text",
                    (arg as ChargeGuideRes.GuideItem).name
                )
                cm.setPrimaryClip(clip)
                ChatNavigator.openLink(view.context, (arg as ChargeGuideRes.GuideItem).btn_url, true)
                // The toast string is formatted with the item's name and toast_name, in that
                // order.
                CommonUtils.showToast(
                    AlbeMexAPP.instance.getString(
                        R.string.toast_official_charge_guide_copy,
                        (arg as ChargeGuideRes.GuideItem).name,
                        (arg as ChargeGuideRes.GuideItem).toast_name
                    )
                )
                AnalyticsHelper.reportEvent(
                    "click_topup_guide_page",
                    "button_name",
                    (arg as ChargeGuideRes.GuideItem).btn_name
                )
            }
            13 -> {
                val adapter = target as RedPackageBannerAdapter
                val activity = adapter.activity
                // Uses the room currently held in RoomHelper.roomState, not a room taken from the
                // adapter.
                GrabRedPackageDialog.showInFragment(
                    activity.supportFragmentManager,
                    RoomHelper.roomState.currentRoom,
                    arg as RedPackageInfo
                )
            }
            14 -> {
                throw UnsupportedOperationException("album picker internal: not in this build")
            }
            15 -> {
                throw UnsupportedOperationException("album picker internal: not in this build")
            }
            16 -> {
                val card = target as AnchorHomeCpTaskCardView
                val task = arg as Task
                // The token is appended after a literal '?', so the URL is well formed only when
                // series_jump_url carries no query string of its own.
                val jumpUrl = "${task.series_jump_url}?access_token=${UserManager.getAccessToken()}"
                ChatNavigator.openLink(card.context, jumpUrl, false)
                AnalyticsHelper.reportEvent(
                    "click_home_page",
                    "button_name",
                    "主播任务_${task.btn_title}"
                )
            }
            17 -> {
                val card = target as AnchorHomeCpTaskCardView
                val data = arg as HomeTaskItemViewBinding
                // Ignores the task and always opens the fixed anchor task home page, titled with
                // the anchor_task_guild string. The analytics label comes from the complete
                // button's current text.
                val jumpUrl = "${AlbeMexConstant.ANCHOR_TASK_HOME}?access_token=${UserManager.getAccessToken()}"
                ChatNavigator.openWebPage(card.context, jumpUrl, card.context.getString(R.string.anchor_task_guild))
                AnalyticsHelper.reportEvent(
                    "click_home_page",
                    "button_name",
                    "主播任务_${data.taskCompleteBt.text}"
                )
            }
            18 -> {
                val card = target as AnchorHomeTaskCardView
                val task = arg as Task
                // The card decides what page to open for this task; kind 19 calls the same method
                // with null instead.
                card.openTaskPage(task)
                AnalyticsHelper.reportEvent(
                    "click_home_page",
                    "button_name",
                    "主播任务_${task.btn_title}"
                )
            }
            19 -> {
                val card = target as AnchorHomeTaskCardView
                val data = arg as HomeTaskItemViewBinding
                card.openTaskPage(null)
                AnalyticsHelper.reportEvent(
                    "click_home_page",
                    "button_name",
                    "主播任务_${data.taskCompleteBt.text}"
                )
            }
            20 -> {
                throw UnsupportedOperationException("StfalconImageViewer internal: not in this build")
            }
            21 -> {
                val dialog = target as AccountBlockDialog
                // A null payload makes the click do nothing. Otherwise first must be a
                // PendantManager and second an Activity. The manager receives the dialog before
                // the real-name auth link opens, and its loading flag is set after the link opens.
                val payload = arg as MultiplexCallback?
                if (payload != null) {
                    val manager = payload.first as PendantManager
                    manager.dialog = dialog
                    ChatNavigator.openLink(payload.second as Activity, AlbeMexUrls.REAL_NAME_AUTH_URL, false)
                    manager.loading = true
                }
            }
            22 -> {
                val dialog = target as AccountBlockDialog
                // Opens the URL carried in arg, then dismisses the block dialog.
                ChatNavigator.openLink(view.context, arg as String, false)
                dialog.dismiss()
            }
            23 -> {
                val pendantBinding = target as LayoutFloatViewTaskPendantBinding
                val pendantAdapter = arg as PendantBannerAdapter
                // Stops the countdown and hides the pendant through TaskHelper.visibleFlow before
                // any analytics check. The later early return therefore cannot skip the hiding.
                pendantBinding.countDown.stop()
                TaskHelper.visibleFlow.value = false
                // Report closing only when the newbie charge guide pendant is shown
                val it = pendantAdapter.dataList
                for (info in it) {
                    // Entries that are not ActivityPendant are skipped. The event is reported at
                    // most once, at the first entry with the matching name, because return leaves
                    // onClick.
                    val ap = info as? ActivityPendant ?: continue
                    if (ap.name == "newbie_charge_guide_202403") {
                        AnalyticsHelper.reportEvent("click_coin_recharge_widget_exposure_close")
                        return
                    }
                }
            }
            24 -> {
                val activity = target as QuickChatIncomingActivity
                // The accept button is disabled at once, so repeated taps cannot send a second
                // accept while the request is pending. Nothing in this branch enables it again.
                // The inviter!! throws if the invite has no inviter.
                view.isEnabled = false
                val quickChat = arg as QuickChat
                AlbeMexManager.acceptPrivateRoom(
                    quickChat.inviter!!.userid,
                    RequestCallback(activity, 8)
                )
            }
            25 -> {
                val dialog = target as GreetingDialog
                val txt = dialog.binding.editText.text.toString()
                // TextUtils.isEmpty only rejects zero-length text, so whitespace-only greetings
                // are sent. On empty text only a toast appears and the dialog stays open.
                if (TextUtils.isEmpty(txt)) {
                    CommonUtils.showToastById(R.string.toast_greeting_empty)
                } else {
                    // The payload pairs the gift fragment, which performs the send, with the
                    // GiftData to send alongside the typed text.
                    val payload = arg as MultiplexCallback
                    (payload.first as DialogGiftFragment).sendGift(payload.second as GiftData, txt)
                    dialog.dismiss()
                }
            }
            26 -> {
                val holder = target as ChatRoomMessageAdapter.RedPackageHolder
                val msgBean = arg as CreateRedPackageMsgBean
                val info = msgBean.getRedPackageInfo()
                // When the message has no red package info yet, the view is disabled and the info
                // is fetched by id. RedPackageCallback kind 1 receives the holder and the view.
                // Otherwise the grab dialog opens directly for the holder's room. The view's
                // context must be a BaseActivity.
                if (info == null) {
                    view.isEnabled = false
                    RoomHelper.fetchRedPackageInfo(msgBean.getRedPackageId(), RedPackageCallback(1, holder, view))
                } else {
                    val activity = view.context as BaseActivity
                    GrabRedPackageDialog.showInFragment(
                        activity.supportFragmentManager,
                        holder.outer.roomInfo,
                        info
                    )
                }
            }
            27 -> {
                val dialog = target as ThemedDialog
                val extra = arg as RtcToken.Extra
                // abValue 4 consumes an exchange for the extra's user and 5 does nothing. Any
                // other value shows the VIP dialog. The themed dialog is dismissed in every case.
                when (extra.abValue) {
                    4 -> AlbeMexManager.consumeExchange(4, extra.user.userid, RequestCallback(extra, 11))
                    5 -> {}
                    else -> RoomActions.showVipDialog("点击进入私密小屋后弹窗")
                }
                dialog.dismiss()
            }
            28 -> {
                val dialog = target as ReceivePrivateRoomNotifyDialog
                // dismissNow removes the notify dialog at once, before the RTC token request for
                // the invited room is made.
                dialog.dismissNow()
                RoomActions.requestRtcToken((arg as ChatEventMsg.InvitePrivateRoom).roomId, false)
            }
            else -> {
                val dialog = target as SendInvitePrivateRoomDialog
                // Maps the hosting activity to an area code: 4 for the chat activity, 2 for the
                // audio room and 0 for anything else. requireActivity throws if the dialog is not
                // attached.
                val area = when (dialog.requireActivity()) {
                    is AlbeMexChatActivity -> 4
                    is AudioRoomActivity -> 2
                    else -> 0
                }
                (arg as DialogFragmentInvitePrivateRoomBinding).btnJoin.isEnabled = false
                // The join button is disabled before the invite goes out, and RequestCallback kind
                // 13 receives the dialog for the reply.
                AlbeMexManager.sendInvitePrivateRoom(
                    dialog.user.userid,
                    area,
                    RequestCallback(dialog, 13)
                )
            }
        }
    }
}
