package payment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import chat.albemex.android.AlbeMexAPP
import com.albemex.sdk.AlbeMexManager
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.VipInfo
import com.sylarex.pay.PayOrderCallback

/**
 * Starts purchases and spreads their results: each result is broadcast locally as
 * APP_PAY_CHANGE_ACTION with APP_PAY_STATUS, which the pay screens listen to.
 */
class AppPayHelper : PayCallback {
    var application: Application = AlbeMexAPP.instance

    val albemexApp: Application
        get() = application

    /**
     * [orderType] tells the server what is bought (1 gold, 2 VIP, 7 first recharge). Channel 1 is
     * Google Play: the server order is created first, then the billing flow opens. Other channels
     * pay on the option's web page.
     */
    fun pay(option: VipInfo.ActivateOption, channel: Int, activity: Activity, orderType: Int) {
        if (channel == 1) {
            AlbeMexManager.createOrder(
                option.productId,
                orderType,
                channel,
                PayOrderCallback(null, activity, PayRequest(option, this))
            )
        } else if (option.fkLink.isNotEmpty()) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(option.fkLink)))
        }
    }

    override fun onPayResult(status: Int) {
        if (status == 1) {
            // Gold and VIP state come with the profile, so it is fetched again after a payment.
            UserManager.refreshUserInfo(null)
        }
        val intent = Intent("APP_PAY_CHANGE_ACTION")
        intent.putExtra("APP_PAY_STATUS", status)
        LocalBroadcastManager.getInstance(application).sendBroadcast(intent)
    }

    companion object {
        @JvmStatic
        var instance: AppPayHelper? = null
    }
}
