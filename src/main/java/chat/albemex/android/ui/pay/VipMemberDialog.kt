/*
 * Bottom-sheet dialog that lists VIP purchase options for one payment channel and labels the
 * activate button with the chosen price. onStart requests the VIP config. Once vipInfo is set,
 * refreshGoodsOptions rebuilds the rows for the goods that match channel and preselects the first
 * one. A local broadcast on the pay-change action redraws the pay label and the rows from the
 * current channel. The receiver is registered in onCreateView and removed in onDestroyView, so
 * those two calls must stay paired.
 */
package chat.albemex.android.ui.pay

import android.graphics.Color
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.fragment.BaseBottomDialogFragment
import chat.albemex.android.databinding.DialogVipGoodsItemViewBinding
import chat.albemex.android.databinding.FragmentVipMemberDialogBinding
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.model.VipInfo
import com.albemex.sdk.util.AndroidUtil
import com.sylarex.pay.CallbackDispatcher
import com.albemex.sdk.util.ResourceUtil
import payment.AppPayHelper
import app.callback.ResponseDispatcher
import app.pay.list.ProtocolSpan
import app.pay.list.VipDialogClickListener
import theme.ThemeColors

class VipMemberDialog : BaseBottomDialogFragment() {

    lateinit var binding: FragmentVipMemberDialogBinding

    // 支付方式变更后刷新页面
    private val payChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Reads the channel field when the broadcast arrives; the intent's contents are
            // ignored.
            updatePayMethod(channel)
            refreshGoodsOptions()
        }
    }

    /**
     * The same id picks the label in updatePayMethod and filters goods by fkChannel; at 0 no label
     * branch applies.
     */
    var channel = 0

    /**
     * 当前选中的档位
     */
    var selectedOption: VipInfo.ActivateOption? = null

    var vipInfo: VipInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVipMemberDialogBinding.inflate(inflater, container, false)

        binding.payMethondLayout.setOnClickListener(VipDialogClickListener(this, 0))
        binding.btnActivateVip.setOnClickListener(VipDialogClickListener(this, 1))
        binding.dialogCloseBtn.setOnClickListener { dismiss() }
        binding.payMethondLayout.visibility = if (AndroidUtil.isGooglePlayChannel(context)) View.GONE else View.VISIBLE

        binding.btnVipProtocol.text = ProtocolSpan.protocolText(ThemeColors.parseColor(Color.TRANSPARENT, "#59FFFFFF"))
        binding.btnVipProtocol.movementMethod = LinkMovementMethod.getInstance()

        ProtocolSpan.linkCustomerHelper(binding.cgHelper)

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            payChangeReceiver, IntentFilter(
                "APP_PAY_CHANGE_ACTION"
            )
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with the registration in onCreateView so that broadcasts no longer reach this
        // fragment once its binding is gone.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(payChangeReceiver)
    }

    override fun onStart() {
        super.onStart()

        // Creates the shared helper lazily, so checkNotNull below holds before the config request.
        if (AppPayHelper.instance == null) {
            AppPayHelper.instance = AppPayHelper()
        }
        checkNotNull(AppPayHelper.instance)

        // Runs on every onStart, so the config is fetched again each time the dialog starts.
        AlbeMexManager.getActivateVipConfig(CallbackDispatcher(0, ResponseDispatcher<VipInfo>(this, 25)))
    }

    /**
     * 刷新支付类型选项
     */
    fun refreshGoodsOptions() {
        // Returns when vipInfo is null or has no goods, leaving any existing rows as they are.
        if (vipInfo?.goods == null || vipInfo!!.goods.isNullOrEmpty()) {
            return
        }

        // Clears old rows first so that repeated calls from the receiver do not stack duplicates.
        binding.activateOptionContent.removeAllViews()

        for (good in vipInfo!!.goods) {
            if (good.fkChannel == channel) {
                // If several goods share the channel, the tag keeps the last one.
                binding.activateOptionContent.tag = good

                good.activateOptions?.forEachIndexed { index, _ ->
                    // 默认选中第一个商品价格
                    val itemBinding = DialogVipGoodsItemViewBinding.inflate(
                        layoutInflater, binding.activateOptionContent, true
                    )
                    (itemBinding.root.layoutParams as LinearLayout.LayoutParams).apply {
                        leftMargin = ResourceUtil.dp2px(16f)
                        rightMargin = 0
                    }
                    itemBinding.root.setData(good.activateOptions[index])

                    itemBinding.root.setOnClickListener {
                        selectedOption = good.activateOptions[index]
                        // Highlights only the tapped row by comparing its child position with the
                        // option index.
                        for (i in 0 until binding.activateOptionContent.childCount) {
                            binding.activateOptionContent.getChildAt(i).isSelected = i == index
                        }
                        refreshActivateButton()
                    }

                    // Every pass resets the selection to option 0. With three options, three rows
                    // are added, row 0 is highlighted, and the button shows option 0's price.
                    selectedOption = good.activateOptions[0]
                    itemBinding.root.isSelected = index == 0

                    refreshActivateButton()
                }
            }
        }
    }

    /**
     * 更新支付方式汉字
     */
    fun updatePayMethod(payMethodId: Int) {
        // Ids 3, 4 and 1 each set an icon and a name; any other id leaves both untouched.
        when (payMethodId) {
            3 -> { // 微信
                binding.payMethodImg.setImageResource(R.drawable.pay_wechat)
                binding.payMethodName.text = AlbeMexAPP.instance.getString(R.string.pay_by_wechat)
            }
            4 -> { // 支付宝
                binding.payMethodImg.setImageResource(R.drawable.pay_ali)
                binding.payMethodName.text = AlbeMexAPP.instance.getString(R.string.pay_by_ali)
            }

            1 -> { // Google Pay
                binding.payMethodImg.setImageResource(R.drawable.pay_google)
                binding.payMethodName.text = AlbeMexAPP.instance.getString(R.string.pay_by_google)
            }
        }
    }

    /**
     * 刷新开通按钮
     */
    private fun refreshActivateButton() {
        if (selectedOption == null) {
            return
        }

        // The text is the mark, the number, two spaces and then the active_vip string; for "$" and
        // "30" it begins "$30  ".
        binding.btnActivateVip.text =
            String.format(selectedOption!!.currencyMark + selectedOption!!.currencyNumber + "  " + AlbeMexAPP.instance.getString(
                R.string.active_vip
            ))
    }
}
