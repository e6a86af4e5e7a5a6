/*
 * Bottom-sheet dialog where the user picks a recharge item and pays for it. Each onStart requests
 * the recharge list through AlbeMexManager.fetchRechargeList. refreshPayMethod then uses
 * chargeSettings and payMethod to fill the three-column grid, preselect the first item and update
 * the payment-method row. onClick sends the pay button to the shared AppPayHelper, opens
 * PayMethodDialog from the method row, and opens the agreement page from the protocol link. The
 * local broadcast receiver is registered in onCreateView and unregistered in onDestroyView, so it
 * lives exactly as long as the view.
 */
package chat.albemex.android.ui.pay

import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import app.callback.ResponseDispatcher
import app.pay.list.GoldPayAdapter
import app.pay.list.OnChargeSettingsListener
import app.pay.list.PayMethodDialog
import app.pay.list.ProtocolSpan
import callbacks.DispatchingCallback

import chat.albemex.android.R
import chat.albemex.android.common.fragment.BaseBottomSheetDialogFragment
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration
import chat.albemex.android.databinding.FragmentGoldPayBinding

import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.model.ChargeSettings
import com.albemex.sdk.model.VipInfo
import com.albemex.sdk.util.AndroidUtil

import com.sylarex.pay.CallbackDispatcher
import com.sylarex.pay.GoogleBillingHelper

import navigation.ChatNavigator

import com.albemex.sdk.util.ResourceUtil

import receiver.ProfileReceiverHandler

import payment.AppPayHelper

class GoldPayFragmentDialog : BaseBottomSheetDialogFragment(), View.OnClickListener {
    lateinit var binding: FragmentGoldPayBinding
    /**
     * Created in onCreateView only when still null, so the same adapter survives view recreation;
     * refreshPayMethod force-unwraps it and must not run before onCreateView.
     */
    @JvmField var adapter: GoldPayAdapter? = null
    /**
     * The option the pay button submits; while null, pay taps are ignored.
     */
    @JvmField var selectedOption: VipInfo.ActivateOption? = null

    @JvmField
    var chargeSettings: ChargeSettings? = null
    /**
     * Read once in onCreateView: true gives a centred short title, false a start-aligned long
     * title; newInstance must set it before the view exists.
     */
    var titleCentered = true
    @JvmField var selectedIndex = 0
    /**
     * Compared with each goods' fkChannel; only the values 1, 3 and 4 change the method row's icon
     * and label.
     */
    var payMethod = 0
    /**
     * Makes the first pay tap show the guide instead of paying while the helper row is visible;
     * later taps pay.
     */
    var guideShown = false

    var callback: OnChargeSettingsListener? = null

    val receiver = ProfileReceiverHandler(this, 6)

    /**
     * Resets selectedIndex to 0, submits the charge items of each goods whose fkChannel equals
     * payMethod and preselects the first one. If several goods match, the last one's list stays
     * shown; if none match, the list and selection keep their previous values. Returns before
     * touching views when chargeSettings is null.
     */
    fun refreshPayMethod() {
        val settings = chargeSettings ?: return
        for (goods in settings.goods) {
            if (goods.fkChannel == payMethod) {
                selectedIndex = 0
                adapter!!.submitList(goods.chargeItems)
                // A null or empty item list leaves selectedOption at its previous value.
                if (goods.chargeItems?.isEmpty() == false) {
                    selectedOption = goods.chargeItems?.get(0)
                }
            }
        }
        // Any other value, such as the initial 0, leaves the icon and label as they are.
        when (payMethod) {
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

    override fun onClick(v: View) {
        if (v.id == R.id.btn_pay) {
            // The activity check keeps requireContext and requireActivity below from throwing once
            // the dialog is detached.
            if (selectedOption == null || activity == null) {
                return
            }
            if (binding.cgHelper.visibility == View.VISIBLE && !guideShown) {
                val ctx = requireContext()
                val dialog = OfficialChargeGuideDialog(ctx)
                dialog.show()
                guideShown = true
                return
            }
            // Creates the shared helper lazily, as onStart does, so paying works even if onStart
            // has not created it.
            if (AppPayHelper.instance == null) {
                AppPayHelper.instance = AppPayHelper()
            }
            AppPayHelper.instance!!.pay(selectedOption!!, payMethod, requireActivity(), 1)
            return
        }
        if (v.id == R.id.pay_methond_layout) {
            // With a single goods entry there is no other channel to offer, so the chooser is not
            // opened.
            val settings = this.chargeSettings ?: return
            if (settings.goods.size == 1) {
                return
            }
            // Receives the user's choice from PayMethodDialog; the current payMethod is passed so
            // the dialog knows which channel is active.
            val payMethodClickListener = DispatchingCallback(this, 23)
            val ctx2 = requireContext()
            val dialog2 = PayMethodDialog(ctx2, settings.goods, payMethodClickListener, payMethod)
            dialog2.show()
            return
        }
        if (v.id == R.id.pay_protocol) {
            ChatNavigator.openWebPage(
                context,
                "https://media.chatapp.example/term/payment",
                getString(R.string.recharge_agreement)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGoldPayBinding.inflate(inflater, container, false)
        if (titleCentered) {
            binding.payTitle.gravity = Gravity.CENTER
            binding.payTitle.setText(R.string.pay_title)
        } else {
            binding.payTitle.gravity = Gravity.START
            binding.payTitle.setText(R.string.pay_long_title)
        }
        if (adapter == null) {
            adapter = GoldPayAdapter(this)
        }
        // The span count 3 must match the decoration's first argument so spacing lines up with the
        // columns (8dp horizontal, no vertical gap).
        val layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.layoutManager = layoutManager
        val hOffset = ResourceUtil.dp2px(8f)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(3, hOffset, 0, true))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.btnPay.setOnClickListener(this)
        binding.payProtocol.setOnClickListener(this)
        binding.payMethondLayout.setOnClickListener(this)
        // On the Google Play channel both the section title and the method row are hidden, so the
        // channel cannot be switched there.
        binding.payWayTitle.visibility =
            if (AndroidUtil.isGooglePlayChannel(context)) View.GONE else View.VISIBLE
        binding.payMethondLayout.visibility =
            if (AndroidUtil.isGooglePlayChannel(context)) View.GONE else View.VISIBLE
        // Registered here and unregistered in onDestroyView with the same receiver instance,
        // pairing the two with the view lifecycle.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            receiver,
            IntentFilter("APP_PAY_CHANGE_ACTION")
        )
        binding.cgHelper.setOnClickListener(this)
        ProtocolSpan.linkCustomerHelper(binding.cgHelper)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    override fun onStart() {
        super.onStart()
        if (AppPayHelper.instance == null) {
            AppPayHelper.instance = AppPayHelper()
        }
        // The request runs on every onStart, so reshowing the dialog reloads the list; the
        // response goes through this ResponseDispatcher.
        val responseHandler = ResponseDispatcher<ChargeSettings>(this, 20)
        val billingHelper = GoogleBillingHelper
        AlbeMexManager.fetchRechargeList(CallbackDispatcher(1, responseHandler))
    }

    companion object {
        /**
         * Stores titleCentred and callback directly in fields rather than in fragment arguments.
         */
        @JvmStatic
        fun newInstance(
            titleCentred: Boolean,
            callback: OnChargeSettingsListener?
        ): GoldPayFragmentDialog {
            val dialog = GoldPayFragmentDialog()
            dialog.titleCentered = titleCentred
            dialog.callback = callback
            return dialog
        }
    }
}
