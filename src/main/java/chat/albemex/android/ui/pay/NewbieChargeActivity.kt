/*
 * Full-screen, bottom-anchored activity offering a first-recharge package. onCreate requests
 * FirstRechargeInfo. selectChannel uses that info to highlight the matching method holder in
 * itemViews, load the first item's sub_rights into the grid and build the button and title texts.
 * A pay tap passes the item's activate option and selectedChannel to AppPayHelper and reports an
 * analytics event. A payment-change broadcast with status 1 refreshes the pendant config, shows a
 * success toast and closes the screen. isNewUi (ui_type 2) changes grid spacing, hides the select
 * icons and picks the event names.
 */
package chat.albemex.android.ui.pay

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import android.animation.ObjectAnimator

import app.callback.ResponseDispatcher
import app.pay.list.NewbieGoodsAdapter
import app.pay.list.PayMethodHolder

import chat.albemex.android.BaseActivity
import chat.albemex.android.R
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration
import chat.albemex.android.common.wigdet.shape.ShapeTextView

import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.wallet.FirstRechargeInfo

import theme.ThemeColors

import com.albemex.sdk.util.ResourceUtil

import app.pendant.PendantManager

import me.hgj.jetpackmvvm.util.get

import toast.ToastUtils2

import payment.AppPayHelper

class NewbieChargeActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created in initRecyclerView; selectChannel force-unwraps it, so initRecyclerView must run
     * before selectChannel is called with data.
     */
    var adapter: NewbieGoodsAdapter? = null
    var selectedChannel = DEFAULT_CHANNEL
    var selectedItem: FirstRechargeInfo.RechargeItem? = null
    var firstRechargeInfo: FirstRechargeInfo? = null
    var animator: ObjectAnimator? = null
    /**
     * Keyed by channel value; selectChannel marks a holder selected when its key equals the chosen
     * channel.
     */
    val itemViews = SparseArray<PayMethodHolder>(3)
    /**
     * Stays false until firstRechargeInfo arrives.
     */
    val isNewUi: Boolean
        get() = firstRechargeInfo?.ui_type == 2

    /**
     * Both are optional; selectChannel skips whichever is null.
     */
    var titleView: ShapeTextView? = null
    var buttonView: ShapeTextView? = null

    /**
     * Four columns with 13dp horizontal spacing and 16dp vertical spacing in the new UI, otherwise
     * 7dp. isNewUi is read here, so the info must already be set to get the new-UI spacing. The
     * item animator is removed so resubmitted lists redraw without change animations.
     */
    fun initRecyclerView(rv: RecyclerView) {
        rv.layoutManager = GridLayoutManager(this, 4)
        val hOffset = ResourceUtil.dp2px(13f)
        val vOffset = ResourceUtil.dp2px(if ((isNewUi)) (16f) else (7f))
        rv.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                hOffset,
                vOffset,
                ResourceUtil.dp2px(16f),
                0
            )
        )
        rv.itemAnimator = null
        adapter = NewbieGoodsAdapter(this@NewbieChargeActivity)
        rv.adapter = adapter
    }

    /**
     * The channel is stored before the null check, so a later pay tap uses it even when no info
     * has loaded yet.
     */
    fun selectChannel(channel: Int) {
        selectedChannel = channel
        val info = firstRechargeInfo ?: return
        val channelInfo = info.getByChannel(channel)
        for (i in 0 until itemViews.size()) {
            val methodHolder = itemViews.valueAt(i)
            val on = channel == itemViews.keyAt(i)
            methodHolder.root.isSelected = on
            methodHolder.text.isSelected = on
            // The check icon appears only on the selected holder, and never in the new UI.
            methodHolder.selectIcon.visibility = if ((on && !methodHolder.activity.isNewUi)) View.VISIBLE else View.GONE
        }
        // A channel without info leaves the list, button, title and selectedItem as they were.
        if (channelInfo != null) {
            selectedItem = channelInfo.firstItem()
            // A null item submits a null list, which empties the grid.
            adapter!!.submitList(if (selectedItem != null) (selectedItem!!.sub_rights) else null)
            val button = buttonView
            if (button != null) {
                button.text = getString(
                    R.string.btn_format_recharge_now,
                    if (selectedItem != null) (selectedItem!!.currency_mark) else ("-"),
                    if (selectedItem != null) (selectedItem!!.currency_number) else ("-")
                )
            }
            val titleText = titleView
            if (titleText != null) {
                // For example, mark "$", number "4.99" and price "9.99" give "$4.99" and "$9.99".
                // Each is found in the formatted title by indexOf (first occurrence) and coloured
                // yellow at 22dp; a missing item yields "-" for both.
                val giftMoney = if (selectedItem != null) (selectedItem!!.currency_mark + selectedItem!!.currency_number) else ("-")
                val priceText = if (selectedItem != null) (selectedItem!!.currency_mark + selectedItem!!.gift_pack_price) else ("-")
                val sourceText = getString(
                    R.string.format_newbie_recharge_title,
                    giftMoney,
                    priceText
                )
                val sb = SpannableString(sourceText)
                var highlightIdx = sourceText.indexOf(giftMoney)
                sb.setSpan(
                    ForegroundColorSpan(
                        ThemeColors.parseColor(
                            Color.TRANSPARENT,
                            "#FFDB00"
                        )
                    ), highlightIdx, highlightIdx + giftMoney.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.setSpan(
                    AbsoluteSizeSpan(22, true),
                    highlightIdx,
                    highlightIdx + giftMoney.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                highlightIdx = sourceText.indexOf(priceText)
                sb.setSpan(
                    ForegroundColorSpan(
                        ThemeColors.parseColor(
                            Color.TRANSPARENT,
                            "#FFDB00"
                        )
                    ), highlightIdx, highlightIdx + priceText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.setSpan(
                    AbsoluteSizeSpan(22, true),
                    highlightIdx,
                    highlightIdx + priceText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                titleText.text = sb
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btn_pay) {
            if (selectedItem == null) {
                return
            }
            if (AppPayHelper.instance == null) {
                AppPayHelper.instance = AppPayHelper()
            }
            // Pays with the item's activate option, not the item itself; the channel comes from
            // the last selectChannel call.
            AppPayHelper.instance!!.pay(selectedItem!!.activate, selectedChannel, this@NewbieChargeActivity, 7)
            // In the new UI the event name depends on discount_type being 1; the old UI sends one
            // event with a button_name parameter.
            if (isNewUi) {
                AnalyticsHelper.reportEvent(if ((firstRechargeInfo!!.discount_type == 1)) ("click_purchase_popup_exposure_newui") else ("click_purchase_popup_exposure_newuiprice"))
            } else {
                AnalyticsHelper.reportEvent("click_coin_recharge_purchase_popup_exposure", "button_name", "立即购买")
            }
        } else if (v.id == R.id.close_btn) {
            finish()
        }
    }

    /**
     * The window is stretched to match the parent and anchored at the bottom before the pay-change
     * broadcast is registered and the info is requested.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = this@NewbieChargeActivity.window
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        val filter = IntentFilter()
        filter.addAction("APP_PAY_CHANGE_ACTION")
        registerLocalBroadcast(filter)
        val firstRechargeInfoCallback = ResponseDispatcher<FirstRechargeInfo>(this, 21)
        AlbeMexManager.getFirstRechargeInfo(firstRechargeInfoCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // firstRechargeInfo!! is only reached when isNewUi is true, which already requires the
        // info to be non-null.
        if (isNewUi) {
            AnalyticsHelper.reportEvent(if ((firstRechargeInfo!!.discount_type == 1)) ("click_purchase_popup_exposure_close_newui") else ("click_purchase_popup_exposure_close_newuiprice"))
        } else {
            AnalyticsHelper.reportEvent("click_coin_recharge_purchase_popup_exposure_close")
        }
        // Cancels and drops any running animator so it does not outlive the activity.
        if (animator != null) {
            animator!!.cancel()
            animator = null
        }
    }

    override fun onReceiver(context: Context, intent: Intent) {
        if ("APP_PAY_CHANGE_ACTION" == intent.action) {
            // A missing status counts as 0; only status 1 acts, and any other value leaves the
            // screen open.
            val status: Int = intent.get<Int>("APP_PAY_STATUS") ?: 0
            if (status == 1) {
                // The pendant config is refetched before finishing, so it reflects the completed
                // recharge.
                PendantManager.INSTANCE.fetchPendantConfig(true, null)
                finish()
                ToastUtils2.showToast(R.string.toast_recharge_success)
            }
        }
    }

    companion object {
        const val DEFAULT_CHANNEL = 0
    }
}
