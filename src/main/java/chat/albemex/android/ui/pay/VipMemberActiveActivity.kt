/*
 * Activity that lists VIP activation options and rights. onCreate binds the views, attaches a
 * VipActivityClickListener with a distinct code to the back button, method row and activate
 * button, requests the VIP config through getActivateVipConfig and registers for payment-change
 * broadcasts. renderGoods rebuilds the option rows for goods whose fkChannel equals
 * selectedChannel. updatePayMethod and updateActiveButton refresh the method row and the button
 * text from the current channel and selectedOption.
 */
package chat.albemex.android.ui.pay

import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chat.albemex.android.BaseActivity
import chat.albemex.android.R
import chat.albemex.android.databinding.ActivityMinePrivilegeBinding
import chat.albemex.android.databinding.VipGoodsItemViewBinding
import chat.albemex.android.ui.adapter.RightInfoAdapter


import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.VipInfo
import com.sylarex.pay.CallbackDispatcher
import com.sylarex.pay.GoogleBillingHelper
import app.pay.list.VipActivityClickListener

import app.callback.ResponseDispatcher
import app.pay.list.ProtocolSpan
import payment.VipActionListener
import app.pay.list.VipScrollListener

import theme.ThemeColors

import com.albemex.sdk.util.ResourceUtil

import payment.AppPayHelper

class VipMemberActiveActivity : BaseActivity() {
    lateinit var binding: ActivityMinePrivilegeBinding
    var vipInfo: VipInfo? = null
    /**
     * renderGoods resets this to the first option of the rendered goods; updateActiveButton reads
     * it.
     */
    var selectedOption: VipInfo.ActivateOption? = null

    // 默认的选择
    var selectedChannel = DEFAULT_VALUE

    var rightsAdapter: RightInfoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMinePrivilegeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.commonActionBarTitle.text = title
        binding.commonActionBarBack.setOnClickListener(VipActivityClickListener(this, 0))
        binding.payMethondLayout.setOnClickListener(VipActivityClickListener(this, 1))
        binding.btnActiveVip.setOnClickListener(VipActivityClickListener(this, 2))
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.vipProtocol.text =
            ProtocolSpan.protocolText(ThemeColors.parseColor(Color.TRANSPARENT, "#59FFFFFF"))
        binding.vipProtocol.movementMethod = LinkMovementMethod.getInstance()
        rightsAdapter = RightInfoAdapter(RightInfoAdapter.DIFF_CALLBACK)
        // The adapter gets its activity reference after construction, before it is attached to the
        // list.
        rightsAdapter!!.activity = this
        binding.recyclerView.adapter = rightsAdapter
        // Ensures the shared payment helper exists before any option can be paid for.
        if (AppPayHelper.instance == null) {
            AppPayHelper.instance = AppPayHelper()
        }
        val vipConfigHandler = ResponseDispatcher<VipInfo>(this, 24)
        val billingHelper = GoogleBillingHelper
        AlbeMexManager.getActivateVipConfig(CallbackDispatcher(0, vipConfigHandler))
        ProtocolSpan.linkCustomerHelper(binding.cgHelper)
        registerLocalBroadcast(IntentFilter("APP_PAY_CHANGE_ACTION"))
        binding.scrollView.setOnScrollChangeListener(VipScrollListener(this))
    }

    fun renderGoods() {
        // Does nothing when goods are null or empty, so existing rows remain. Otherwise it clears
        // the container so repeated calls do not duplicate rows, inflates one row per activation
        // option of each goods on the selected channel (16dp left margin, no right margin), and
        // leaves the first row selected with selectedOption set to the first option.
        if (vipInfo != null && vipInfo!!.goods != null && !vipInfo!!.goods.isEmpty()) {
            binding.vipGoodsContent.removeAllViews()
            for (chargeGoods in vipInfo!!.goods) {
                if (chargeGoods.fkChannel != selectedChannel) {
                    continue
                }
                // The container's tag holds the rendered goods; if several goods share the
                // channel, the last one wins.
                binding.vipGoodsContent.setTag(chargeGoods)
                val size = chargeGoods.activateOptions.size
                for (index in 0 until size) {
                    val bindings =
                        VipGoodsItemViewBinding.inflate(layoutInflater, binding.vipGoodsContent, true)
                    val lp = bindings.root.getLayoutParams() as LinearLayout.LayoutParams
                    lp.leftMargin = ResourceUtil.dp2px(16f)
                    lp.rightMargin = 0
                    bindings.root.setData(chargeGoods.activateOptions[index])
                    // Each row's listener carries its goods and index, so a tap can identify the
                    // option it represents.
                    bindings.root.setOnClickListener(VipActionListener(this, chargeGoods, index, 3))
                    selectedOption = chargeGoods.activateOptions[0]
                    bindings.root.setSelected(index == 0)
                    updateActiveButton()
                }
            }
        }
    }

    /**
     * Only channels 1, 3 and 4 have an icon and label; any other value leaves the row unchanged.
     */
    fun updatePayMethod(channel: Int) {
        when (channel) {
            1 -> {
                binding.payMethodImg.setImageResource(R.drawable.pay_google)
                binding.payMethodName.text = getString(R.string.pay_by_google)
            }

            3 -> {
                binding.payMethodImg.setImageResource(R.drawable.pay_wechat)
                binding.payMethodName.text = getString(R.string.pay_by_wechat)
            }

            4 -> {
                binding.payMethodImg.setImageResource(R.drawable.pay_ali)
                binding.payMethodName.text = getString(R.string.pay_by_ali)
            }
        }
    }

    /**
     * Returns without changes when no option is selected. VIP users get the renew label whatever
     * the price. Others get mark, number, two spaces and the activate label; for example "$" and
     * "9.9" give "$9.9  " followed by the label.
     */
    fun updateActiveButton() {
        if (selectedOption == null) {
            return
        }
        val isVip = UserManager.getUserInfo().isVip
        if (isVip) {
            binding.btnActiveVip.text = getString(R.string.renew_vip)
        } else {
            binding.btnActiveVip.text = String.format(selectedOption!!.currencyMark + selectedOption!!.currencyNumber + "  " + getString(
                R.string.active_vip))
        }
    }

    override fun isDarkStatus(): Boolean {
        return false
    }

    companion object {
        /**
         * Initial channel 0, so until the channel changes renderGoods shows only goods whose
         * fkChannel is 0.
         */
        private val DEFAULT_VALUE = 0
    }
}
