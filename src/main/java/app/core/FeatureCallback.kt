/*
 * Groups unrelated callbacks in one class. An int kind selects what getInstallerSource reports. It
 * also feeds key bytes to a digest, sets tab titles and handles Google Play Billing results. For a
 * purchase update, the pending order is read from GoogleBillingHelper. A matching purchase is
 * reported to AlbeMexManager as complete. On a user cancel it shows a toast, reports result 3 and
 * cancels the order, and any other outcome only cancels the order.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import cachekeys.DigestUpdater
import app.redpacket.ui.ResponseDispatcher
import chat.albemex.android.ui.family.MyFamilyActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.albemex.sdk.AlbeMexManager
import com.sylarex.pay.GoogleBillingHelper
import com.sylarex.pay.R
import payment.AppPayHelper
import payment.PayCallback
import java.security.MessageDigest

class FeatureCallback(@JvmField val kind: Int) :
    DigestUpdater,
    PurchasesUpdatedListener,
    ConsumeResponseListener,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * This throws for any argument.
     */
    fun failUnsupported(o: Any?) {
        throw UnsupportedOperationException("AndroidX internal: not in this build")
    }

    /**
     * Kind 14 reports the device form factor, 13 the minSdkVersion, 12 the targetSdkVersion, and
     * any other kind throws.
     */
    fun getInstallerSource(context: Context): String {
        when (kind) {
            14 -> {
                val sdkVersion = Build.VERSION.SDK_INT
                val packageManager: PackageManager = context.packageManager
                // The first matching feature wins, so a device reporting both TV and watch gives
                // "tv". Embedded is checked only on API 26 and above, and no match gives an empty
                // string.
                return when {
                    packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)             -> "tv"
                    packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)                  -> "watch"
                    packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)             -> "auto"
                    sdkVersion >= Build.VERSION_CODES.O && packageManager.hasSystemFeature(
                        PackageManager.FEATURE_EMBEDDED) -> "embedded"
                    else                                                                           -> ""
                }
            }

            13 -> {
                val appInfo: ApplicationInfo? = context.getApplicationInfo()
                // A missing ApplicationInfo gives an empty string instead of a number.
                return appInfo?.minSdkVersion?.toString() ?: ""
            }

            12 -> {
                val appInfo: ApplicationInfo? = context.getApplicationInfo()
                return appInfo?.targetSdkVersion?.toString() ?: ""
            }

            else -> {
                throw UnsupportedOperationException("Firebase internal: not in this build")
            }
        }
    }

    override fun updateDigest(keyBytes: ByteArray, parameter: Any, digest: MessageDigest) {
        // Only keyBytes is fed to the digest, and parameter is ignored.
        digest.update(keyBytes)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position must be within the bounds of MyFamilyActivity.tabTitles.
        tab.setText(MyFamilyActivity.tabTitles[position])
    }

    /**
     * The consume result is ignored.
     */
    override fun onConsumeResponse(p0: BillingResult, p1: String) {
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // The pending order pair holds the order ID first and the product ID second. Without it
        // the update is ignored entirely, and nothing is cancelled.
        val record: Pair<String, String>? = GoogleBillingHelper.pendingOrder
        if (record == null) {
            return
        }
        val orderId = record.first
        val productId = record.second
        // Any other response code, or OK with a null purchase list, falls to the last branch,
        // which only cancels the order.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
            purchases != null
        ) {
            val purchaseIterator: Iterator<*> = purchases.iterator()
            // 购买成功之后的处理操作
            while (purchaseIterator.hasNext()) {
                val p: Purchase = purchaseIterator.next() as Purchase
                if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED &&
                    p.getProducts().firstOrNull() == productId &&
                    p.getAccountIdentifiers()?.getObfuscatedAccountId() == orderId
                ) {
                    val purchaseToken: String = p.getPurchaseToken()
                    AlbeMexManager.OrderComplete(
                        orderId,
                        productId,
                        purchaseToken,
                        ResponseDispatcher<Any?>(purchaseToken, 17))
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // 用户取消购买
            val payCallback: PayCallback? = GoogleBillingHelper.pendingPayInfo
            if (payCallback != null) {
                val cancelMessage: String =
                    GoogleBillingHelper.getStringResource(R.string.pay_cancel)
                // pendingPayInfo must be an AppPayHelper here, or the cast throws.
                val application: Application = (payCallback as AppPayHelper).application
                Toast.makeText(application, cancelMessage, Toast.LENGTH_SHORT).show()
            }
            // The callback is read again and told result 3 for a user cancel, after which the
            // order is cancelled with a null second argument.
            val resultCallback: PayCallback? = GoogleBillingHelper.pendingPayInfo
            if (resultCallback != null) {
                (resultCallback as AppPayHelper).onPayResult(3)
            }
            AlbeMexManager.orderCancel(orderId, null)
        } else {
            // 购买异常
            AlbeMexManager.orderCancel(orderId, null)
        }
    }
}
