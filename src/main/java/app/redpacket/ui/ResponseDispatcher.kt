/*
 * Handles one server response by branching on the integer kind fixed at construction. Each branch
 * casts target to the type it expects and usually casts response.data to a model as well. Most
 * branches fill a dialog, activity, fragment or view model on success and show response.msg on
 * failure. Some branches do more: one flushes queued callbacks under a lock, one consumes a
 * purchase, and several pick a navigation target. Kind and target must be paired correctly, and
 * any kind not listed falls through to the DialogGameFragment branch.
 */
package app.redpacket.ui

import app.bitmap.RoomActions
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.callbacks.ActionClickListener
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.fragment.SimpleFragmentAdapter
import chat.albemex.android.im.model.CustomMessageData
import chat.albemex.android.im.model.chat.GroupEventMsg
import chat.albemex.android.im.room.RequestMicManagerDialog
import chat.albemex.android.im.room.`RoomDialogHelper$CreateRoomDialog` as CreateRoomDialog
import chat.albemex.android.im.room.`RoomDialogHelper$SendInvitePrivateRoomDialog` as SendInvitePrivateRoomDialog
import chat.albemex.android.login.UserLoginActivity
import chat.albemex.android.login.UserRegisterActivity
import chat.albemex.android.ui.family.CreateFamilyFragment
import chat.albemex.android.ui.family.FamilyBulletinEditActivity
import chat.albemex.android.ui.family.FamilyChatFragment
import chat.albemex.android.ui.family.FamilyNameEditActivity
import chat.albemex.android.ui.family.MyFamilyActivity
import chat.albemex.android.ui.family.MyFamilyDrawView
import chat.albemex.android.ui.message.AccusateActivity
import chat.albemex.android.ui.message.AlbeMexChatFragment2
import chat.albemex.android.ui.message.PartnerListActivity
import chat.albemex.android.ui.message.game.DialogGameFragment
import chat.albemex.android.ui.room.redpackage.GrabRedPackageDialog
import chat.albemex.android.ui.room.redpackage.SendRedPackageDialog
import chat.albemex.android.ui.search.SearchActivity
import chat.albemex.android.ui.square.MyRoomListFragment
import chat.albemex.android.ui.square.PublishMomentActivity
import chat.albemex.android.ui.square.RecommendFragment
import chat.albemex.android.ui.task.TaskHelper
import chat.albemex.android.ui.voice.MatchUserAnswerViewModel
import chat.albemex.android.ui.voice.QuickChatIncomingActivity
import chat.albemex.android.viewmodel.HomeAnchorViewModel
import com.android.billingclient.api.ConsumeParams
import com.google.android.material.tabs.TabLayoutMediator
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.AnchorTaskInfo
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.LoginConfigs
import com.albemex.sdk.model.SearchResult
import com.albemex.sdk.model.UserFillRes
import com.albemex.sdk.model.family.CreateFamilyRes
import com.albemex.sdk.model.family.FamilyInfo
import com.albemex.sdk.model.room.InteractiveGame
import com.albemex.sdk.model.room.NewbieAcceptPrivateRoomRes
import com.albemex.sdk.model.room.RoomMicApplyList
import com.albemex.sdk.model.room.RoomNameRes
import com.albemex.sdk.model.room.RtcToken
import com.albemex.sdk.model.task.PendantConfig
import com.albemex.sdk.model.user.UserList
import com.albemex.sdk.model.wallet.RedPackageInfo
import com.albemex.sdk.model.wallet.RedPackageSetting
import com.albemex.sdk.util.GlideUtil
import com.sylarex.pay.GoogleBillingHelper
import app.common.CommonUtils
import app.core.FeatureCallback
import app.chat.im.LocalMessageInserter
import me.hgj.jetpackmvvm.statelayout.MultiStateView
import navigation.ChatNavigator
import payment.AppPayHelper
import app.pendant.PendantManager
import app.room.RoomStreamHandler
import toast.ToastUtils2

/**
 * Shared [AlbeMexCallback] that routes a response to the handler chosen by [kind];
 * [target] is the object that handler works on.
 */
class ResponseDispatcher<T>(val target: Any, val kind: Int) : AlbeMexCallback<T> {
    /**
     * Exactly one branch runs per call and each ends in return. The as casts throw
     * ClassCastException when target or data does not have the type the chosen kind expects.
     */
    override fun onResponse(response: AlbeMexResponse<T>) {
        when (kind) {
            0 -> {
                // On failure the dialog is left as it was. On success the whole RedPackageInfo is
                // stored on the dialog before its avatar, sender name and greeting views are
                // filled.
                val dlg = target as GrabRedPackageDialog
                if (response.isSuccess) {
                    val data = response.data as RedPackageInfo
                    dlg.info = data
                    GlideUtil.load(data.avatarUrl, dlg.binding.sender)
                    val senderName = dlg.binding.senderName
                    // The sender name is formatted through the application instance, so filling
                    // this view does not use the dialog's own context.
                    val context = AlbeMexAPP.instance
                    senderName.setText(context.getString(R.string.dialog_grab_red_package_sender_name, data.sender))
                    val greetings = dlg.binding.greetings
                    greetings.setText(data.greets)
                }
                return
            }
            1 -> {
                val dlg = target as SendRedPackageDialog
                if (response.isSuccess) {
                    // The cast is nullable, so a successful response with no data stores null as
                    // the dialog's setting.
                    val data = response.data as RedPackageSetting?
                    dlg.setting = data
                    // updateTips runs only while the dialog is attached; when it is detached, only
                    // the setting field changes.
                    if (dlg.isAdded) {
                        dlg.updateTips()
                    }
                }
                return
            }
            2 -> {
                val activity = target as SearchActivity
                // The progress dialog is hidden and the search field loses focus whatever the
                // outcome.
                activity.hideProgressDialog()
                val edtSearch = activity.binding.edtSearch
                edtSearch.clearFocus()
                // hide the soft keyboard of the search field
                val editText = activity.binding.edtSearch
                // getSystemService may return null, hence the check. Flags 0 asks for a plain
                // hide.
                val imm = ContextCompat.getSystemService(editText.context, InputMethodManager::class.java)
                if (imm != null) {
                    imm.hideSoftInputFromWindow(editText.windowToken, 0)
                }
                // size starts at the adapter's current count, so on failure the visibility below
                // follows the list already shown. For example, 4 items shown and a failed search
                // keep the list visible. On success size becomes the new list's size, or 0 when
                // the data or its list is null.
                var size = activity.userAdapter.itemCount
                if (response.isSuccess) {
                    val dataList = if (response.data == null) null else (response.data as SearchResult).dataList
                    size = dataList?.size ?: 0
                    val adapter = activity.userAdapter
                    // Passing null clears the adapter when the response carries no data.
                    adapter.submitList(if (response.data == null) null else (response.data as SearchResult).dataList)
                } else {
                    CommonUtils.showToast(response.msg)
                }
                val recyclerView = activity.binding.recyclerView
                // Exactly one of the list and the empty view is shown.
                recyclerView.setVisibility(if (size > 0) View.VISIBLE else View.GONE)
                val listEmptyView = activity.binding.listEmptyView
                listEmptyView.setVisibility(if (size <= 0) View.VISIBLE else View.GONE)
                return
            }
            3 -> {
                // The whole room-list response, success or failure, is handled by
                // MyRoomListFragment.handleRoomListResponse.
                MyRoomListFragment.handleRoomListResponse(target as MyRoomListFragment, response)
                return
            }
            4 -> {
                val activity = target as PublishMomentActivity
                // The progress dialog is hidden before either outcome is handled.
                activity.hideProgressDialog()
                if (response.isSuccess) {
                    // The result is set before finish so the launching screen receives RESULT_OK.
                    // On failure the activity stays open.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    activity.showToast(response.msg)
                }
                return
            }
            5 -> {
                // Only the adapter's context is taken from the target, for the toast; a failure is
                // silent.
                val context = (target as RecommendFragment.RecommendAdapter).context
                // The toast is shown only on success.
                if (response.isSuccess) {
                    Toast.makeText(context, R.string.toast_add_black_list, Toast.LENGTH_SHORT).show()
                }
                return
            }
            6 -> {
                val manager = target as PendantManager
                // The config is replaced only on success, so a failed request keeps the previous
                // PendantConfig on the manager and in TaskHelper.
                if (response.isSuccess) {
                    val config = response.data as PendantConfig?
                    manager.config = config
                    TaskHelper.updatePendantConfig(config)
                }
                // Queued callbacks are flushed on both success and failure. Each receives this
                // same response, then the list is emptied, all while holding the list's monitor.
                // Other code that locks the same list therefore cannot add an entry between
                // delivery and clear.
                synchronized(manager.pendingCallbacks) {
                    // The list is cast to callbacks of this T, and null entries are skipped.
                    for (cb in manager.pendingCallbacks as ArrayList<AlbeMexCallback<T>?>) {
                        cb?.onResponse(response)
                    }
                    manager.pendingCallbacks.clear()
                }
                return
            }
            7 -> {
                // Only a failure resets isAnswering; a success leaves the flag as it was.
                if (!response.isSuccess) {
                    (target as MatchUserAnswerViewModel).isAnswering = false
                }
                return
            }
            8 -> {
                val activity = target as QuickChatIncomingActivity
                if (response.isSuccess) {
                    val data = response.data as NewbieAcceptPrivateRoomRes
                    // On success an RTC token is requested for the accepted private room, and the
                    // pendant state is marked extended.
                    RoomActions.requestRtcToken(data.private_room_id, false)
                    PendantManager.state.extended = true
                }
                // The popup click is reported and the activity finished whether or not the accept
                // succeeded.
                QuickChatIncomingActivity.reportPopupClick("接听")
                activity.finish()
                return
            }
            9 -> {
                // isSuccess is not checked here; the task info is posted only when the data is
                // non-null.
                val taskInfo = response.data as AnchorTaskInfo?
                val viewModel = target as HomeAnchorViewModel
                if (taskInfo != null) viewModel.homeAnchorTaskInfo.postValue(taskInfo)
                // Both the refresh and the load-more indicators are stopped. The null checks let
                // the view model run without those views attached.
                val refreshLayout = viewModel.refreshLayout
                if (refreshLayout != null) refreshLayout.finishRefresh()
                val refreshLayout1 = viewModel.refreshLayout
                if (refreshLayout1 != null) refreshLayout1.finishLoadMore()
                if (viewModel.homeAnchorTaskInfo.value == null) {
                    val stateLayout = viewModel.stateLayout
                    // The state layout is switched to CONTENT only when homeAnchorTaskInfo
                    // currently holds no value.
                    if (stateLayout != null) stateLayout.setViewState(MultiStateView.ViewState.CONTENT)
                }
                return
            }
            10 -> {
                val dlg = target as RequestMicManagerDialog
                if (response.isSuccess) {
                    // The count is null-safe: it is 0 when either the data or its applies list is
                    // null.
                    val count = if (response.data == null) {
                        0
                    } else {
                        (response.data as RoomMicApplyList).applies?.size ?: 0
                    }
                    // items is cleared before it is refilled, so repeated responses replace the
                    // list instead of appending. For example, 3 applies leave exactly 3 items.
                    dlg.items.clear()
                    if (count > 0) {
                        dlg.items.addAll((response.data as RoomMicApplyList).applies)
                    }
                    dlg.updateApplyList((response.data as RoomMicApplyList).applies)
                } else {
                    // On failure the existing items and the dialog are left as they were.
                    CommonUtils.showToast(response.msg)
                }
                return
            }
            11 -> {
                if (response.isSuccess) {
                    // The room id comes from the target's user, not from the response data, which
                    // this branch does not read.
                    val userData = (target as RtcToken.Extra).user
                    ChatNavigator.joinPrivateRoom(userData.privateRoomId, "", true)
                }
                return
            }
            12 -> {
                val dlg = target as CreateRoomDialog
                // The title is pre-filled only on success with a non-empty title.
                // setSelection(length) puts the cursor at the end: a 5-character title places it
                // at index 5.
                if (response.isSuccess && !TextUtils.isEmpty((response.data as RoomNameRes).title)) {
                    dlg.binding.dialogCreateRoomEdit.setText((response.data as RoomNameRes).title)
                    dlg.binding.dialogCreateRoomEdit.setSelection((response.data as RoomNameRes).title.length)
                }
                return
            }
            13 -> {
                val dlg = target as SendInvitePrivateRoomDialog
                // The failure message is shown, but the dialog is dismissed on both outcomes.
                if (!response.isSuccess) {
                    ToastUtils2.showToast(response.msg)
                }
                val fm = dlg.fragmentManager
                // After the fragment manager has saved its state, dismiss() would throw
                // IllegalStateException, so dismissAllowingStateLoss is used directly. Otherwise
                // dismiss is tried, and any exception falls back to the state-loss variant.
                if (fm != null && fm.isStateSaved) {
                    dlg.dismissAllowingStateLoss()
                } else {
                    try {
                        dlg.dismiss()
                    } catch (e: Exception) {
                        dlg.dismissAllowingStateLoss()
                    }
                }
                return
            }
            14 -> {
                val handler = target as RoomStreamHandler
                if (response.isSuccess && response.data != null) {
                    val token = response.data as RtcToken
                    // The token is applied only if its roomId still equals handler.micSeat. A
                    // response for room 12 that arrives after micSeat became 15 is dropped without
                    // logging in.
                    if (token.roomId == handler.micSeat) {
                        handler.rtcToken = token
                        handler.loginRoom(token)
                    }
                }
                return
            }
            15 -> {
                val activity = target as UserLoginActivity
                // The toast at the end is reached on failure and also on success with null data.
                if (response.isSuccess) {
                    val data = response.data
                    if (data != null) {
                        val loginConfigs = data as LoginConfigs
                        // Each login option is shown or hidden by its own flag. Its last-used
                        // marker appears only when last_login_type equals that option's code: 2
                        // Google, 3 Facebook, 5 quick, 1 phone. For example, type 3 with Facebook
                        // enabled shows lastLoginFacebook and hides lastLoginGoogle.
                        if (loginConfigs.has_google_login) {
                            activity.binding.loginGoogle.setVisibility(View.VISIBLE)
                            activity.binding.lastLoginGoogle.setVisibility(if (loginConfigs.last_login_type == 2) View.VISIBLE else View.GONE)
                        } else {
                            activity.binding.loginGoogle.setVisibility(View.GONE)
                            activity.binding.lastLoginGoogle.setVisibility(View.GONE)
                        }
                        if (loginConfigs.has_facebook_login) {
                            activity.binding.loginFacebook.setVisibility(View.VISIBLE)
                            activity.binding.lastLoginFacebook.setVisibility(if (loginConfigs.last_login_type == 3) View.VISIBLE else View.GONE)
                        } else {
                            activity.binding.loginFacebook.setVisibility(View.GONE)
                            activity.binding.lastLoginFacebook.setVisibility(View.GONE)
                        }
                        if (loginConfigs.has_fast_login) {
                            activity.binding.loginQuickGroup.setVisibility(View.VISIBLE)
                            activity.binding.lastLoginLoginQuick.setVisibility(if (loginConfigs.last_login_type == 5) View.VISIBLE else View.GONE)
                        } else {
                            // When quick or phone login is off, only the group or button is
                            // hidden; the matching last-used marker is not touched here.
                            activity.binding.loginQuickGroup.setVisibility(View.GONE)
                        }
                        if (loginConfigs.has_phone_login) {
                            activity.binding.loginPhone.setVisibility(View.VISIBLE)
                            activity.binding.lastLoginPhone.setVisibility(if (loginConfigs.last_login_type == 1) View.VISIBLE else View.GONE)
                        } else {
                            activity.binding.loginPhone.setVisibility(View.GONE)
                        }
                        // The other-methods label is hidden exactly when getNoGoogleFaceBook
                        // returns true.
                        if (loginConfigs.getNoGoogleFaceBook()) {
                            activity.binding.otherLoginMethodTv.setVisibility(View.GONE)
                        } else {
                            activity.binding.otherLoginMethodTv.setVisibility(View.VISIBLE)
                        }
                        // Returning here skips the failure toast below.
                        return
                    }
                }
                CommonUtils.showToast(response.msg)
                return
            }
            16 -> {
                val activity = target as UserRegisterActivity
                // The progress dialog is hidden before the outcome is checked.
                activity.hideProgressDialog()
                if (response.isSuccess) {
                    val bundle = Bundle()
                    // Null data opens the main screen with the "party" arguments and no bundle.
                    // Otherwise guide_private_room_id wins when positive, then
                    // index_push_audioroom_id, else "party". For example, guide 0 and index 88 put
                    // room_id 88 in the bundle; when both are positive, the guide id is used.
                    if (response.data == null) {
                        ChatNavigator.startMain(activity, null, "party", "party")
                    } else {
                        val userFillRes = response.data as UserFillRes
                        if (userFillRes.guide_private_room_id > 0) {
                            bundle.putInt("room_id", userFillRes.guide_private_room_id)
                            ChatNavigator.startMain(activity, bundle, null, null)
                        } else {
                            if (userFillRes.index_push_audioroom_id > 0) {
                                bundle.putInt("room_id", userFillRes.index_push_audioroom_id)
                                ChatNavigator.startMain(activity, bundle, null, null)
                            } else {
                                ChatNavigator.startMain(activity, null, "party", "party")
                            }
                        }
                    }
                    // The activity finishes only on success; a failure shows the message and keeps
                    // it open.
                    activity.finish()
                } else {
                    activity.showToast(response.msg)
                }
                return
            }
            17 -> {
                // Here target is the purchase token string rather than a UI object.
                val purchaseToken = target as String
                if (response.isSuccess) {
                    val billingClient = GoogleBillingHelper.billingClient
                    // On success the purchase is consumed asynchronously through the Play Billing
                    // client, and the pending order is cleared.
                    val params = ConsumeParams.newBuilder()
                    params.setPurchaseToken(purchaseToken)
                    val consumeParams = params.build()
                    billingClient.consumeAsync(consumeParams, FeatureCallback(26))
                    GoogleBillingHelper.pendingOrder = null
                    AnalyticsHelper.reportFirstPay()
                    // pendingPayInfo is told 1 on success and 2 on failure, and its app context is
                    // used for the result toast. With no pendingPayInfo, neither the notice nor
                    // the toast happens.
                    if (GoogleBillingHelper.pendingPayInfo != null) {
                        (GoogleBillingHelper.pendingPayInfo as AppPayHelper).onPayResult(1)
                    }
                    if (GoogleBillingHelper.pendingPayInfo != null) {
                        val successStr = GoogleBillingHelper.getStringResource(com.sylarex.pay.R.string.pay_success)
                        val context = (GoogleBillingHelper.pendingPayInfo as AppPayHelper).albemexApp
                        Toast.makeText(context, successStr, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    if (GoogleBillingHelper.pendingPayInfo != null) {
                        (GoogleBillingHelper.pendingPayInfo as AppPayHelper).onPayResult(2)
                    }
                    if (GoogleBillingHelper.pendingPayInfo != null) {
                        var msg = response.msg
                        if (msg == null) {
                            // A failure with a null message falls back to the pay_failed string
                            // resource.
                            msg = GoogleBillingHelper.getStringResource(com.sylarex.pay.R.string.pay_failed)
                        }
                        val context = (GoogleBillingHelper.pendingPayInfo as AppPayHelper).albemexApp
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }
            18 -> {
                val dlg = target as CreateFamilyFragment
                if (response.isSuccess) {
                    // On success the new family is opened. Then a local "create_family" event
                    // carrying the family id is inserted into the family's group conversation,
                    // keyed by rcGroupId.
                    ChatNavigator.openFamily(dlg.getContext(), (response.data as CreateFamilyRes).familyId)
                    val groupMsg = CustomMessageData<GroupEventMsg.CreateFamilyMsg>("create_family")
                    val createFamilyMsg = GroupEventMsg.CreateFamilyMsg((response.data as CreateFamilyRes).familyId)
                    groupMsg.data = createFamilyMsg
                    LocalMessageInserter.insertLocalMessage((response.data as CreateFamilyRes).rcGroupId, true, true, groupMsg)
                } else {
                    // Status -12 also opens the VIP dialog before the failure toast is shown.
                    if (response.status == -12) {
                        RoomActions.showVipDialog("创建家族")
                    }
                    ToastUtils2.showToast(response.msg)
                }
                // The fragment and its progress dialog, if any, are dismissed on every outcome.
                dlg.dismiss()
                val dialog = dlg.progressDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
                return
            }
            19 -> {
                val activity = target as FamilyBulletinEditActivity
                activity.hideProgressDialog()
                // On failure the toast is posted through showToastOnMain and the screen stays
                // open. On success the activity finishes.
                if (!response.isSuccess) {
                    CommonUtils.showToastOnMain(activity, response.msg)
                } else {
                    activity.finish()
                }
                return
            }
            20 -> {
                val activity = target as FamilyNameEditActivity
                // As in the bulletin branch, the progress dialog is hidden first and the activity
                // finishes only on success.
                activity.hideProgressDialog()
                if (response.isSuccess) {
                    activity.finish()
                } else {
                    CommonUtils.showToastOnMain(activity, response.msg)
                }
                return
            }
            21 -> {
                val activity = target as MyFamilyActivity
                if (response.isSuccess) {
                    // The destroyed check is made only on the success path, before any view is
                    // touched.
                    if (activity.isDestroyed) return
                    val familyInfo = response.data as FamilyInfo
                    // The first successful response builds the adapter and attaches the
                    // TabLayoutMediator, with setFamilyInfo called before setAdapter. Later
                    // responses only pass new info to the first fragment, so the mediator is
                    // attached once.
                    if (activity.binding.viewPager.adapter == null) {
                        val adapter = SimpleFragmentAdapter(activity, activity.fragments)
                        (activity.fragments[0] as FamilyChatFragment).setFamilyInfo(familyInfo)
                        activity.binding.viewPager.setAdapter(adapter)
                        TabLayoutMediator(activity.binding.tabLayout, activity.binding.viewPager, FeatureCallback(27)).attach()
                    } else {
                        (activity.fragments[0] as FamilyChatFragment).setFamilyInfo(familyInfo)
                    }
                }
                return
            }
            22 -> {
                val drawView = target as MyFamilyDrawView
                if (response.isSuccess) {
                    // The cast is nullable; null data leaves every drawer view unchanged.
                    val info = response.data as FamilyInfo?
                    if (info != null) {
                        drawView.familyDrawView.name.setText(info.name)
                        drawView.familyDrawView.desc.setText(info.bulletin)
                        drawView.familyDrawView.headBgLayout.setOnClickListener(ActionClickListener(19))
                        me.hgj.jetpackmvvm.util.GlideUtil.display(info.avatarUrl, drawView.familyDrawView.avatar)
                        val context = drawView.context
                        // Online count comes first and total count second, matching the order of
                        // arguments that family_member_num receives.
                        val args = arrayOf(info.onlineMemberCnt, info.memberCnt)
                        drawView.familyDrawView.memberNum.setText(context.getString(R.string.family_member_num, *args))
                        // memberList is cleared and refilled with the first page, and the adapter
                        // is given that same first page.
                        drawView.memberList.clear()
                        val list = drawView.memberList
                        list.addAll(info.firstPageMembers)
                        val adapter = drawView.memberAdapter
                        adapter.submitList(info.firstPageMembers)
                    }
                }
                return
            }
            23 -> {
                val activity = target as AccusateActivity
                // The response is not read: the progress dialog is hidden, a fixed toast is shown
                // and the activity finishes.
                activity.hideProgressDialog()
                val message = "提交成功～"
                activity.showToast(message)
                activity.finish()
                return
            }
            24 -> {
                // Handling of the auto-question response is delegated to a static method on the
                // fragment.
                AlbeMexChatFragment2.onAutoQuestionResult(target as AlbeMexChatFragment2, response)
                return
            }
            25 -> {
                val activity = target as PartnerListActivity
                // userLists is derived before the success check but is stored only on success.
                val userLists = if (response.data == null) null else (response.data as UserList).user_list
                if (response.isSuccess) {
                    activity.partnerList = userLists
                    activity.adapter.submitList(userLists)
                }
                val partnerList = activity.partnerList
                // Visibility follows activity.partnerList, so after a failure the previously
                // stored list decides which view shows. A null list counts as size 0.
                val size = if (partnerList == null) 0 else partnerList.size
                activity.binding.blackListEmptyView.setVisibility(if (size == 0) View.VISIBLE else View.GONE)
                activity.binding.blackListRecyclerView.setVisibility(if (size > 0) View.VISIBLE else View.GONE)
                // The refresh indicator is completed on every outcome.
                activity.binding.refreshLayout.refreshComplete()
                if (response.isSuccess && response.data != null) {
                    // The first item's fill_info_timestamp is kept in memory and persisted under
                    // "last_open_partner_list_time". Nothing is saved when the list has no first
                    // item.
                    val firstItem = (response.data as UserList).firstItem()
                    if (firstItem != null) {
                        val timestamp = firstItem.fill_info_timestamp
                        ToastUtils2.lastOpenPartnerListTime = timestamp
                        ToastUtils2.saveLong(timestamp, "last_open_partner_list_time")
                    }
                }
                return
            }
            else -> {
                // This branch serves every kind not matched above, not only the next number after
                // 25.
                val fragment = target as DialogGameFragment
                // The isAdded guard keeps a detached fragment's adapter from being updated.
                if (response.isSuccess && fragment.isAdded) {
                    val gameList = (response.data as InteractiveGame).getList()
                    // The submitted order is server games, then one divider entry, then the
                    // fragment's own games. For example, 2 server and 3 local games give 6 entries
                    // with the divider at index 2.
                    gameList.add(InteractiveGame.createDiverLineData())
                    gameList.addAll(fragment.games)
                    fragment.adapter.submitList(gameList)
                }
                return
            }
        }
    }
}
