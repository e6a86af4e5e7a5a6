/*
 * Routes the result of an asynchronous request to the screen, dialog or helper that asked for it,
 * so that one callback class serves many call sites. Each instance carries the object to update
 * and an integer kind. onResponse switches on that kind, casts the target and the response data to
 * the types that branch expects, and then updates views, stores data on the target, closes the
 * screen or shows a toast. Any kind outside 0 to 28 is handled as a voice-room token result. That
 * path starts a call, enters a room, or opens a coin or membership dialog on the currently tracked
 * activity.
 */
package app.callback

import analytics.CoinNotEnoughDialog
import analytics.ThemedDialog
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import app.bitmap.TimeClock
import app.common.CommonUtils
import navigation.ChatNavigator
import app.pay.list.NewbieCloseListener
import app.pay.list.PayMethodHolder
import app.pay.list.ProtocolSpan
import app.pay.verify.PayCallback
import toast.ToastUtils2
import app.ui.ActivityTracker
import app.util3.StringUtil
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.LauncherActivity
import chat.albemex.android.R
import chat.albemex.android.databinding.ActivityNewbieChargeBinding
import chat.albemex.android.databinding.ActivityNewbieRechargeNewType2Binding
import chat.albemex.android.databinding.DialogActivateVipBinding
import chat.albemex.android.databinding.MemberDialogRightInfoItemViewBinding
import chat.albemex.android.ui.message.gift.DialogGiftFragment
import chat.albemex.android.ui.message.trade.GiveMoneyConfirmFragment
import chat.albemex.android.ui.mine.AccountBindActivity
import chat.albemex.android.ui.mine.BlackListActivity
import chat.albemex.android.ui.mine.FeedbackActivity
import chat.albemex.android.ui.mine.HomePageActivity
import chat.albemex.android.ui.mine.MyAlbumListActivity
import chat.albemex.android.ui.mine.MyDressUpActivity
import chat.albemex.android.ui.mine.MyDressUpListFragment
import chat.albemex.android.ui.mine.NickNameEditActivity
import chat.albemex.android.ui.mine.SignatureEditActivity
import chat.albemex.android.ui.mine.TagEditActivity
import chat.albemex.android.ui.mine.prinolia.PrinoLiaMainFragment
import chat.albemex.android.ui.mine.prinolia.MyPrinoLiaBottomDialog
import chat.albemex.android.ui.mine.relationship.RelationshipListFragment
import chat.albemex.android.ui.pay.GoldPayFragmentDialog
import chat.albemex.android.ui.pay.NewbieChargeActivity
import chat.albemex.android.ui.pay.OfficialChargeGuideDialog
import chat.albemex.android.ui.pay.VipMemberActiveActivity
import chat.albemex.android.ui.pay.VipMemberDialog
import chat.albemex.android.ui.room.RoomEditNameActivity
import chat.albemex.android.ui.room.RoomRankingListDialog
import chat.albemex.android.ui.voice.VoiceCallHelper
import clicks.ClickListener
import clicks.RelationshipActionDialog
import clicks.RelationshipDialog
import com.google.gson.JsonObject
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.AttractiveTagData
import com.albemex.sdk.model.BlackListData
import com.albemex.sdk.model.ChargeSettings
import com.albemex.sdk.model.CustomCGHelper
import com.albemex.sdk.model.GiftInfo
import com.albemex.sdk.model.PrinoLiaRes
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.VipInfo
import com.albemex.sdk.model.room.RoomRankList
import com.albemex.sdk.model.room.RtcToken
import com.albemex.sdk.model.user.DressUpTabList
import com.albemex.sdk.model.user.RelationshipSetting
import com.albemex.sdk.model.user.RelationshipTagList
import com.albemex.sdk.model.wallet.ChargeGuideRes
import com.albemex.sdk.model.wallet.FirstRechargeInfo
import com.albemex.sdk.request.RoomRequest
import com.albemex.sdk.util.AndroidUtil
import com.albemex.sdk.util.GlideUtil
import com.albemex.sdk.util.GsonUtil
import java.io.File
import java.lang.ref.WeakReference

/**
 * The kind given here must match the runtime type of target, and of the response data, for its
 * branch. A mismatch fails with ClassCastException only when the response arrives, not when the
 * dispatcher is built. T itself is never checked, because every branch casts response.data on its
 * own.
 */
class ResponseDispatcher<T>(val target: Any, val kind: Int) : AlbeMexCallback<T> {
    /**
     * Most branches dereference response with !!, so a null response throws NullPointerException
     * in them. Kinds 6, 10, 14 and 15 do not dereference it that way.
     */
    override fun onResponse(response: AlbeMexResponse<T>?) {
        when (kind) {
            0 -> {
                val host = target as DialogGiftFragment
                // Failure is ignored. Views are touched only while binding is non-null, so a
                // response that arrives after the panel's views are gone is dropped.
                if (response!!.isSuccess) {
                    if (response.data != null && host.binding != null) {
                        host.giftInfo = response.data as GiftInfo
                        // The tabs are copied into a fresh ArrayList, so the adapter receives a
                        // list instance separate from giftInfo.tabs.
                        host.tabAdapter.submitList(ArrayList(host.giftInfo.tabs))
                        host.binding.tvBalance.text = StringUtil.formatAmount(host.giftInfo.balance)
                        host.binding.tvSliverBalance.text =
                            StringUtil.formatAmount(host.giftInfo.silver_balance)
                        // applyPendingGift runs only after giftInfo, the tab list and both
                        // balances have been set.
                        host.applyPendingGift()
                        // attached works as a one-shot flag. The panel event is reported on the
                        // first successful load, and the flag is then cleared, so later loads
                        // report nothing until it is set true again.
                        if (host.attached) {
                            AnalyticsHelper.reportEvent("ev_gift_panel")
                            host.attached = false
                        }
                    }
                }
            }
            1 -> {
                val host = target as EntryEffectTask
                if (response!!.isSuccess) {
                    // Kinds 1 and 2 handle two target types the same way. On success the data is a
                    // File that is played on the target's evaAnimView, and failures are ignored.
                    host.binding.evaAnimView.startPlay(response.data as File)
                }
            }
            2 -> {
                val host = target as EvaAnimOwner
                if (response!!.isSuccess) {
                    host.binding.evaAnimView.startPlay(response.data as File)
                }
            }
            3 -> {
                val host = target as GiveMoneyConfirmFragment
                // The progress dialog is dismissed before the outcome is checked, so it closes on
                // success and on failure alike.
                if (host.progressDialog != null) {
                    host.progressDialog!!.dismiss()
                }
                if (response!!.isSuccess) {
                    // On success the fragment dismisses itself. On failure it stays open and the
                    // server message is shown as a toast.
                    CommonUtils.showToast(host.getString(R.string.give_money_success))
                    host.dismiss()
                } else {
                    CommonUtils.showToast(response.msg)
                }
            }
            4 -> {
                val host = target as AccountBindActivity
                // Only a successful bind closes the screen. A failure leaves it open and shows
                // msg.
                if (response!!.isSuccess) {
                    CommonUtils.showToastById(R.string.toast_bind_account_success)
                    host.finish()
                } else {
                    CommonUtils.showToast(response.msg)
                }
            }
            5 -> {
                val host = target as BlackListActivity
                // The list argument is null whenever data is missing, even on success. The success
                // flag is passed separately, together with the constant 0.
                host.updateBlackList(
                    if (response!!.data != null) (response.data as BlackListData).blacklist else null,
                    0,
                    response.isSuccess
                )
            }
            6 -> {
                val host = target as FeedbackActivity
                // The response is never read here. The fixed toast is shown and the screen
                // finishes for any outcome.
                host.showToast("\u53cd\u9988\u6210\u529f\uff0c\u611f\u8c22\u60a8\u7684\u5efa\u8bae")
                host.finish()
            }
            7 -> {
                // The toast is shown only when the response is a success.
                val host = target as HomePageActivity
                if (response!!.isSuccess) {
                    host.showToast(host.getString(R.string.toast_add_black_list))
                }
            }
            8 -> {
                val host = target as MyAlbumListActivity
                // The progress dialog is hidden before branching, so the failure path also leaves
                // no spinner behind.
                host.hideProgressDialog()
                if (response!!.isSuccess) {
                    host.finish()
                } else {
                    CommonUtils.showToast(response.msg)
                }
            }
            9 -> {
                val host = target as MyDressUpActivity
                // Server tabs are used only when all three checks pass: success, non-null data and
                // non-null tab_list. An empty tab_list still passes and is handed to initTabs as
                // it is.
                if (response!!.isSuccess && response.data != null && (response.data as DressUpTabList).tab_list != null) {
                    host.initTabs((response.data as DressUpTabList).tab_list)
                } else {
                    // 服务器接口返回有问题
                    val tabs = host.getResources().getStringArray(R.array.array_tabs_dress_up)
                    // The fallback pairs fixed ids with the first six strings of
                    // array_tabs_dress_up by position; for example, ids[3] = 5 goes with tabs[3].
                    // The array must hold at least six entries, or the loop throws
                    // ArrayIndexOutOfBoundsException. Entries past the sixth are ignored.
                    val ids = intArrayOf(1, 2, 3, 5, 6, 7)
                    val list = ArrayList<DressUpTabList.DressUpTabItem>(tabs.size)
                    for (i in 0..5) {
                        list.add(DressUpTabList.DressUpTabItem(ids[i], tabs[i]))
                    }
                    host.initTabs(list)
                }
            }
            10 -> {
                // The raw response, which may be null, is handed to a static handler on the
                // fragment class, with the fragment as its first argument.
                MyDressUpListFragment.onPropsLoaded(target as MyDressUpListFragment, response)
            }
            11 -> {
                val host = target as NickNameEditActivity
                // The progress dialog is hidden first, on both outcomes. Failure keeps the edit
                // screen open and shows msg through the activity's own toast.
                host.hideProgressDialog()
                if (response!!.isSuccess) {
                    host.finish()
                } else {
                    host.showToast(response.msg)
                }
            }
            12 -> {
                val host = target as SignatureEditActivity
                host.hideProgressDialog()
                if (response!!.isSuccess) {
                    // setResult is called before finish because Android delivers the result to the
                    // caller when the activity finishes. On failure no result is set.
                    host.setResult(Activity.RESULT_OK)
                    host.finish()
                } else {
                    CommonUtils.showToast(response.msg)
                }
            }
            13 -> {
                val host = target as TagEditActivity
                // isSuccess is not checked. The data is used only when categories is non-null and
                // non-empty; otherwise the current tags and pages stay as they are.
                if (response!!.data != null && (response.data as AttractiveTagData).categories != null && !(response.data as AttractiveTagData).categories.isEmpty()) {
                    host.tags = (response.data as AttractiveTagData).categories
                    host.pagerAdapter.submitList(host.tags)
                    // After a new list is submitted, the pager moves back to its first page.
                    host.binding.viewPager2.currentItem = 0
                }
            }
            // The launcher moves on whatever the response holds, including a null response.
            14 -> {
                (target as LauncherActivity).navigateNext()
            }
            15 -> {
                throw UnsupportedOperationException("PrinoLiaMainFragment.onPrinoLiaLoaded: not in this build (loadPrinoLia handles the response in place)")
            }
            16 -> {
                val host = target as MyPrinoLiaBottomDialog
                // On success the result is stored and then applied. On failure the previously
                // stored prinoLiaRes stays in place.
                if (response!!.isSuccess) {
                    host.prinoLiaRes = response.data as PrinoLiaRes
                    host.applyPrinoLia(host.prinoLiaRes)
                }
            }
            17 -> {
                val host = target as RelationshipListFragment
                if (response!!.isSuccess) {
                    // The stored setting is replaced first, so fillEmptySeats runs after the new
                    // setting is in place. Failure leaves the old setting.
                    host.setting = response.data as RelationshipSetting
                    host.fillEmptySeats()
                }
            }
            18 -> {
                if (response!!.isSuccess) {
                    // Here the target is the dialog's tag adapter rather than a screen. On success
                    // it receives the tag list directly.
                    val tagList = (response.data as RelationshipTagList).tags
                    (target as RelationshipDialog.TagAdapter).setTags(tagList)
                }
            }
            19 -> {
                val host = target as RelationshipActionDialog
                if (response!!.isSuccess) {
                    // The stored setting is replaced and the dialog then refreshes. Failure keeps
                    // the previous setting without a message.
                    host.setting = response.data as RelationshipSetting
                    host.refresh()
                }
            }
            20 -> {
                val host = target as GoldPayFragmentDialog
                // The isAdded guard drops responses that arrive after the dialog has left its
                // host. In that case not even a failure toast is shown.
                if (host.isAdded) {
                    if (response!!.isSuccess) {
                        // Missing or empty goods leave payMethod and chargeSettings unchanged, and
                        // the callback is not called, even on success.
                        if (response.data != null && (response.data as ChargeSettings).goods != null && !(response.data as ChargeSettings).goods.isEmpty()) {
                            // On the Google Play channel payMethod is forced to 1. Elsewhere it
                            // copies the first good's fkChannel; for example, a first good with
                            // fkChannel 4 selects 4.
                            if (AndroidUtil.isGooglePlayChannel(host.context)) {
                                host.payMethod = 1
                            } else {
                                host.payMethod = (response.data as ChargeSettings).goods[0].fkChannel
                            }
                            // payMethod and chargeSettings are both set before refreshPayMethod
                            // runs. The callback is notified last, and only when it is non-null.
                            host.chargeSettings = response.data as ChargeSettings
                            host.refreshPayMethod()
                            if (host.callback != null) {
                                host.callback!!.onChargeSettingsSelected(response.data as ChargeSettings)
                            }
                        }
                    } else {
                        CommonUtils.showToast(response.msg)
                    }
                }
            }
            21 -> {
                val host = target as NewbieChargeActivity
                // A response that arrives after the activity is destroyed returns before
                // setContentView, so no layout is inflated into a finished activity.
                if (host.isDestroyed) {
                    return
                }
                if (response!!.isSuccess && response.data != null) {
                    host.firstRechargeInfo = response.data as FirstRechargeInfo
                    // The layout is chosen only after the data arrives. A ui_type of 1 uses the
                    // newbie-charge layout with a countdown, and every other value uses the type-2
                    // layout with a pulsing pay button.
                    if (host.firstRechargeInfo!!.ui_type == 1) {
                        val binding = ActivityNewbieChargeBinding.inflate(host.layoutInflater)
                        host.setContentView(binding.root)
                        // The top view's close listener receives flag 1 here and flag 0 in the
                        // type-2 branch.
                        binding.topView.setOnClickListener(NewbieCloseListener(host, 1))
                        host.buttonView = binding.btnPay
                        host.initRecyclerView(binding.recyclerView)
                        // Both layouts register holders under keys 1, 3 and 4 for their
                        // payMethodGg, payMethodWx and payMethodAli rows. Each key equals the
                        // number passed to that PayMethodHolder.
                        host.itemViews.put(
                            1,
                            PayMethodHolder(
                                host,
                                1,
                                binding.payMethodGg.root
                            )
                        )
                        host.itemViews.put(
                            3,
                            PayMethodHolder(
                                host,
                                3,
                                binding.payMethodWx.root
                            )
                        )
                        host.itemViews.put(
                            4,
                            PayMethodHolder(
                                host,
                                4,
                                binding.payMethodAli.root
                            )
                        )
                        // On the Google Play channel the whole pay-method group is hidden. The
                        // holders are still registered.
                        binding.payMethodGroup.visibility =
                            if (AndroidUtil.isGooglePlayChannel(host)) View.GONE else View.VISIBLE
                        // The activity itself receives clicks on the pay and close buttons.
                        binding.btnPay.setOnClickListener(host)
                        binding.closeBtn.setOnClickListener(host)
                        // 倒计时
                        val timeInterval =
                            Math.abs(TimeClock.now() - ToastUtils2.getSavedTime())
                        // The remaining time is one day (86,400,000 ms) minus the elapsed time. A
                        // timestamp saved 1 hour ago gives 86,400,000 − 3,600,000 = 82,800,000 ms,
                        // which is 23 hours. Once more than a day has passed, the value is below
                        // zero.
                        val millis: Long =
                            60 * 60 * 24 * 1000 - timeInterval
                        binding.payCountdown.start(millis)
                        AnalyticsHelper.reportEvent("ev_coin_recharge_purchase_popup_exposure")
                    } else {
                        val binding = ActivityNewbieRechargeNewType2Binding.inflate(host.layoutInflater)
                        host.setContentView(binding.root)
                        binding.topView.setOnClickListener(NewbieCloseListener(host, 0))
                        host.titleView = binding.title
                        host.initRecyclerView(binding.recyclerView)
                        host.itemViews.put(
                            1,
                            PayMethodHolder(
                                host,
                                1,
                                binding.payMethodGg.root
                            )
                        )
                        host.itemViews.put(
                            3,
                            PayMethodHolder(
                                host,
                                3,
                                binding.payMethodWx.root
                            )
                        )
                        host.itemViews.put(
                            4,
                            PayMethodHolder(
                                host,
                                4,
                                binding.payMethodAli.root
                            )
                        )
                        binding.payMethodGroup.visibility =
                            if (AndroidUtil.isGooglePlayChannel(host)) View.GONE else View.VISIBLE
                        binding.btnPay.setOnClickListener(host)
                        // The pay button pulses between 90% and full size on both axes. Each 500
                        // ms pass is reversed by the next and repeats forever, so one full cycle
                        // takes 1 s. The animator is kept on host.
                        host.animator = ObjectAnimator.ofPropertyValuesHolder(
                            binding.btnPay,
                            PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1f),
                            PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1f)
                        )
                        host.animator!!.setInterpolator(LinearInterpolator())
                        host.animator!!.setDuration(500)
                        host.animator!!.setRepeatCount(ValueAnimator.INFINITE)
                        host.animator!!.setRepeatMode(ValueAnimator.REVERSE)
                        host.animator!!.start()

                        GlideUtil.load(R.drawable.finger_animation, binding.btnAnim)
                        if (host.firstRechargeInfo != null) {
                            // discount_type 1 reports the plain new-UI exposure event, and every
                            // other value reports the price variant.
                            AnalyticsHelper.reportEvent(if (host.firstRechargeInfo!!.discount_type == 1) "ev_purchase_popup_exposure_newui" else "ev_purchase_popup_exposure_newuiprice")
                        }
                    }
                    // This runs for both layouts, after the holders are registered. The first
                    // item's fk_channel becomes the selected channel; with no first item, no
                    // channel is selected here.
                    val item: FirstRechargeInfo.FirstRechargeGood? =
                        host.firstRechargeInfo!!.firstItem()
                    if (item != null) {
                        host.selectedChannel = item.fk_channel
                        host.selectChannel(host.selectedChannel)
                    }
                }
            }
            22 -> {
                val host = target as OfficialChargeGuideDialog
                // The response is used only while the dialog is showing. A failure is dropped
                // without a message.
                if (response!!.isSuccess && host.isShowing) {
                    val item =
                        (response.data as ChargeGuideRes).getItem("official_web")
                    val binding = host.binding
                    if (item != null) {
                        // channelId takes max_discount, or the fixed "30%" text when max_discount
                        // is null or empty, since TextUtils.isEmpty treats both the same.
                        host.channelId =
                            if (TextUtils.isEmpty(item.max_discount)) "30%" else item.max_discount
                        binding.guideListTitle.text = item.title
                        binding.guideListText.text = item.desc
                        binding.guideListBtnText.text = item.btn_name
                        // payMethod stores the button URL, and the guide button gets a
                        // ClickListener of kind 3 built around host.
                        host.payMethod = item.btn_url
                        binding.guideListBtn.setOnClickListener(ClickListener(host, 3))
                        host.payMethodAdapter.submitList(item.items)
                    }
                    // The two sections are filled independently. Either item may be missing from
                    // the response, and its views then keep whatever they showed before.
                    val helperItem =
                        (response.data as ChargeGuideRes).getItem("cghelper")
                    if (helperItem != null) {
                        binding.guideListHelperTitle.text = helperItem.title
                        binding.guideListHelperText.text = helperItem.desc
                        host.helperAdapter.submitList(helperItem.items)
                    }
                }
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val wr = target as WeakReference<TextView>
                // The TextView is held weakly, so if it has already been collected the response is
                // ignored.
                if (wr.get() != null) {
                    // Missing data counts as not shown, so the view is hidden. is_show false hides
                    // it too.
                    val show = (response!!.data != null && (response.data as CustomCGHelper).is_show)
                    wr.get()!!.visibility = if (show) View.VISIBLE else View.GONE
                    if (show) {
                        val view = wr.get()!!
                        // ProtocolSpan receives cghelper_id and the constant 0.
                        val cghelperId = (response.data as CustomCGHelper).cghelper_id
                        val problemText = AlbeMexAPP.instance.getString(R.string.recharge_has_problem_text)
                        // The span starts where the problem text ends. With a 10-character problem
                        // text and a 4-character click text, it covers offsets 10 to 14.
                        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the start of that range
                        // join the span, while text inserted at its end stays outside.
                        val spannable = SpannableString(
                            problemText + AlbeMexAPP.instance
                                .getString(R.string.recharge_has_problem_click_text)
                        )
                        // only the appended click text is clickable
                        spannable.setSpan(
                            ProtocolSpan(cghelperId, 0),
                            problemText.length,
                            spannable.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        view.text = spannable
                    }

                }
            }
            24 -> {
                val host = target as VipMemberActiveActivity
                if (response!!.isSuccess) {
                    // vipInfo is overwritten even when data is null, which clears any earlier
                    // value.
                    val data = response.data as VipInfo?
                    host.vipInfo = data
                    if (data != null) {
                        host.binding.activeMemberNum.text =
                            host.getString(
                                R.string.active_member_num_text,
                                data.membership
                            )
                        // The pay-method layout and the channel change only when goods is
                        // non-empty. selectedChannel falls back to 0 when goods[0] is null.
                        if (data.goods != null && !data.goods.isEmpty()) {
                            host.binding.payMethondLayout.visibility = if (AndroidUtil.isGooglePlayChannel(host)) View.GONE else View.VISIBLE
                            host.selectedChannel = data.goods.get(0)?.fkChannel ?: 0
                            host.updatePayMethod(host.selectedChannel)
                        }
                        // renderGoods runs for any non-null data, whether or not goods are
                        // present.
                        host.renderGoods()
                        if (data.memberRightsInfos != null) {
                            // rightsAdapter is force-unwrapped, so it must be set before a
                            // response carrying memberRightsInfos arrives.
                            host.rightsAdapter!!.submitList(data.memberRightsInfos)
                        }
                    }
                } else {
                    CommonUtils.showToast(response.msg)
                }
            }
            25 -> {
                val host = target as VipMemberDialog
                // The response is used only when it succeeded and the dialog is still added.
                // Otherwise nothing changes, and no message is shown.
                if (response!!.isSuccess && host.isAdded) {
                    val data = response.data as VipInfo?
                    host.vipInfo = data
                    if (data != null && data.memberRightsInfos != null && !data.memberRightsInfos.isEmpty()) {
                        val binding = host.binding
                        // Old rows are removed first, so repeated loads do not stack duplicates.
                        // Inflating with attachToParent true appends each new row to
                        // rightInfoContent in list order.
                        binding.rightInfoContent.removeAllViews()
                        for (i in 0 until host.vipInfo!!.memberRightsInfos.size) {
                            val info = host.vipInfo!!.memberRightsInfos[i]
                            val itemView =
                                MemberDialogRightInfoItemViewBinding.inflate(
                                    host.layoutInflater,
                                    binding.rightInfoContent,
                                    true
                                )
                            itemView.name.text = info.name
                            itemView.prompt.text = info.prompt
                            GlideUtil.load(info.icon, itemView.icon)
                        }
                    }
                    // This reads the vipInfo just stored. The first good's fkChannel is used, with
                    // 0 as the fallback when that good is null.
                    val current = host.vipInfo
                    if (current != null && current.goods != null && !current.goods.isEmpty()) {
                        host.channel = host.vipInfo!!.goods[0]?.fkChannel ?: 0
                        host.updatePayMethod(host.channel)
                    }
                    // refreshGoodsOptions runs on every success while the dialog is added, even
                    // when vipInfo is null or has no goods.
                    host.refreshGoodsOptions()
                }
            }
            26 -> {
                val host = target as RoomEditNameActivity
                // On failure the rename screen stays open without a message.
                if (response!!.isSuccess) {
                    host.finish()
                }
            }
            27 -> {
                val host = target as RoomRankingListDialog
                if (response!!.isSuccess) {
                    val rankList = response.data as RoomRankList
                    // The same RoomRankList object is handed to every tab fragment.
                    val tabs = host.tabFragments
                    for (i in tabs.indices) {
                        tabs[i].setRankList(rankList)
                    }
                }
            }
            28 -> {
                val host = target as PayCallback
                if (response!!.isSuccess) {
                    // On success the data is read as a JsonObject, and its "code" string field is
                    // passed to onSuccess. Failure calls onFailure with no detail.
                    host.onSuccess(GsonUtil.getString(response.data as JsonObject?, "code"))
                } else {
                    host.onFailure()
                }
            }
            else -> {
                // This default branch handles every kind not listed above and expects data of type
                // RtcToken.
                if (response!!.isSuccess && response.data != null) {
                    val token = response.data as RtcToken
                    // When needInvite is true, a voice call starts with the token's callId and
                    // user. Only the other path casts the target to GetRtcTokenReq, to read its
                    // roomId.
                    if (token.needInvite) {
                        VoiceCallHelper.startVoiceCall(token.callId, token.user)
                    } else {
                        val roomReq = target as RoomRequest.GetRtcTokenReq
                        ChatNavigator.enterRoom(roomReq.roomId, "", true)
                    }
                } else if (response.status == -100) {
                    val curActivity = ActivityTracker.currentActivity
                    if (curActivity != null) {
                        val info = GsonUtil.gson.fromJson(
                            response.extra,
                            RtcToken.Extra::class.java
                        ) as RtcToken.Extra
                        // The coin dialog gets the parsed extra both directly and inside a
                        // ClickListener of kind 5.
                        CoinNotEnoughDialog(curActivity, info, ClickListener(info, 5)).show()
                    }
                } else if (response.status == -13) {
                    val curActivity = ActivityTracker.currentActivity
                    if (curActivity != null) {
                        val info = GsonUtil.gson.fromJson(
                            response.extra,
                            RtcToken.Extra::class.java
                        ) as RtcToken.Extra
                        // The server message is copied into contentMsg and replaces the dialog
                        // title only when it is non-empty.
                        info.contentMsg = response.msg
                        val dialog = ThemedDialog(
                            curActivity,
                            R.style.UPCommonDialogStyle
                        )
                        val binding =
                            DialogActivateVipBinding.inflate(LayoutInflater.from(curActivity))
                        dialog.setContentView(binding.root)
                        if (!TextUtils.isEmpty(info.contentMsg)) {
                            binding.tipsTitle.text = info.contentMsg
                        }
                        // An abValue of 4 or 5 reveals btnDesc with chargeHint. Other values leave
                        // btnDesc as the layout defines it.
                        if (info.abValue == 4 || info.abValue == 5) {
                            binding.btnDesc.visibility = View.VISIBLE
                            binding.btnDesc.text = info.chargeHint
                        }
                        // The left avatar shows the signed-in user from UserManager, and the right
                        // avatar shows the other user from the parsed extra.
                        GlideUtil.loadAvatar(
                            UserManager.getUserInfo().avatar_url,
                            binding.leftAvatar
                        )
                        GlideUtil.loadAvatar(info.user.avatar_url, binding.rightAvatar)
                        // The enter button's text follows the other user's isBoy result.
                        if (info.user.isBoy()) {
                            binding.btnEnterPrivateRoom.setText(R.string.enter_private_room_with_he)
                        } else {
                            binding.btnEnterPrivateRoom.setText(R.string.enter_private_room_with_she)
                        }
                        // The click is dispatched through ClickDispatcher kind 27, which receives
                        // both the dialog and the parsed extra.
                        binding.btnEnterPrivateRoom.setOnClickListener(
                            ClickDispatcher(
                                27,
                                dialog,
                                info
                            )
                        )
                        dialog.show()
                    }
                } else {
                    // Any other failure status only shows msg as a toast.
                    CommonUtils.showToast(response.msg)
                }
            }
        }
    }
}
