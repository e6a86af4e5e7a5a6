package app.core

import analysis.ExceptionChecker
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Point
import android.os.Build
import android.util.Base64
import android.util.Log
import android.widget.Toast
import anr.AnrMonitor
import anr.AnrWatchdog
import app.dispatch.ToggleHolder
import cachekeys.DigestUpdater
import app.redpacket.ui.ResponseDispatcher
import chat.albemex.android.ui.family.MyFamilyActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.facebook.internal.FeatureManager.Feature
import com.google.android.datatransport.Priority
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.albemex.sdk.AlbeMexManager
import com.sylarex.pay.GoogleBillingHelper
import com.sylarex.pay.R
import crash.CrashHandler
import errors.ErrorReport
import events.EventReceiver
import events.ReceivedEvent
import factories.ComponentCreator
import filters.ReportFileFilter
import instrument.CrashReport
import instrument.ReportRequest
import instrument.ReportStore
import instrument.ShieldFlag
import loading.ReportLoader
import navbar.NavigationBarHeightProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import payment.AppPayHelper
import payment.PayCallback
import persistence.PriorityCodes
import app.callbacks.TokenRequest
import requests.TabFragmentFactory
import overlay.NavigationBarUtil
import sdk.AppContextProvider
import sdk.ReportBatch
import sdk.ReportUploader
import sdk.SdkFlags
import sdkinternal.FeatureGate
import sdkinternal.FeatureStateListener
import sdkinternal.SdkUtils
import shield.CrashShield
import sorting.Sorting
import storage.CursorFunction
import tasks.FailureListener
import transport.EventDestination
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * kind selects what each interface method does, so one instance serves only the role its kind was
 * created for.
 */
class FeatureCallback(@JvmField val kind: Int) :
    FeatureStateListener,
    ComponentCreator,
    CursorFunction,
    NavigationBarHeightProvider,
    DigestUpdater,
    EventReceiver,
    FailureListener,
    PurchasesUpdatedListener,
    ConsumeResponseListener,
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onStateChanged(enabled: Boolean) {
        when (kind) {
            9 -> if (enabled) {
                // The lock makes the check and the install of the crash handler one step. A second
                // enable only logs a warning and never wraps an existing CrashHandler. The
                // previous default handler is handed to the new one.
                synchronized(CrashHandler.lock) {
                    if (SdkFlags.isAutoLogEnabled()) {
                        ExceptionChecker.enable()
                    }
                    if (CrashHandler.instance != null) {
                        Log.w("r5.a", "Already enabled!")
                    } else {
                        val oldHandler: Thread.UncaughtExceptionHandler? =
                            Thread.getDefaultUncaughtExceptionHandler()
                        CrashHandler.instance = CrashHandler(oldHandler)
                        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
                    }
                }
                if (FeatureGate.isEnabled(Feature.CrashShield)) {
                    ShieldFlag.enabled = true
                    if (SdkFlags.isAutoLogEnabled() && !SdkUtils.isRestricted()) {
                        val reportDir = ReportStore.reportDir()
                        // listFiles returns null when the directory is missing or unreadable. That
                        // case is treated as no reports.
                        var reportFiles = reportDir?.listFiles(ReportFileFilter(5))
                        if (reportFiles == null) {
                            reportFiles = arrayOf<File>()
                        }
                        val requestList: MutableList<Any?> = ArrayList()
                        for (file in reportFiles!!) {
                            val report: CrashReport = ReportLoader.load(file)
                            // Only valid reports are queued. A JSONException drops just that
                            // report and the loop continues.
                            if (report.isValid()) {
                                val params = JSONObject()
                                try {
                                    params.put("crash_shield", report.toString())
                                    requestList.add(
                                        TabFragmentFactory.newPostRequest(
                                            null,
                                            String.format(
                                                "%s/instruments",
                                                AppContextProvider.getApplicationId()
                                            ),
                                            params,
                                            ReportRequest(report, 0)
                                        )
                                    )
                                } catch (e: JSONException) {
                                }
                            }
                        }
                        // No upload task is started when no report was queued.
                        if (!requestList.isEmpty()) {
                            val batch = ReportBatch(requestList)
                            SdkUtils.validateBatch(batch)
                            val uploader = ReportUploader(batch)
                            uploader.executeOnExecutor(AppContextProvider.getExecutor())
                        }
                    }
                    CrashShield.enabled = true
                }
                FeatureGate.isEnabled(Feature.ThreadCheck)
            }

            10 -> if (enabled) {
                if (SdkFlags.isAutoLogEnabled() && !SdkUtils.isRestricted()) {
                    val errorReportDir = ReportStore.reportDir()
                    val errorReportFiles: Array<File> = if (errorReportDir == null) {
                        arrayOf()
                    } else {
                        errorReportDir.listFiles(ReportFileFilter(6))
                    }
                    val errorReports: MutableList<ErrorReport> = ArrayList()
                    for (file in errorReportFiles) {
                        val report = ErrorReport()
                        val name = file.name
                        report.fileName = name
                        val metadata: JSONObject? = ReportStore.readReport(name)
                        if (metadata != null) {
                            report.timestamp = metadata.optLong("timestamp", 0L)
                            report.errorMessage = metadata.optString("error_message", null)
                        }
                        // A report is kept only when its metadata could be read and gave an error
                        // message.
                        if (report.errorMessage != null && report.timestamp != null) {
                            errorReports.add(report)
                        }
                    }
                    // Sorting happens before the 1000 cap, so the reports kept are the first ones
                    // in this order.
                    Sorting.sortWith(errorReports, com.google.android.material.color.utilities.h(8))
                    val jsonArray = JSONArray()
                    var i = 0
                    // 最多上报 1000 条
                    while (i < errorReports.size && i < 1000) {
                        jsonArray.put(errorReports[i])
                        i++
                    }
                    ReportStore.sendReports("error_reports", jsonArray, ReportRequest(errorReports, 1))
                }
            }

            11 -> if (enabled) {
                // The class lock and getAndSet make the watchdog start at most once per process.
                // The return leaves onStateChanged entirely.
                synchronized(AnrMonitor::class.java) {
                    if (!CrashShield.isTracked(AnrMonitor::class.java)) {
                        try {
                            if (AnrMonitor.started.getAndSet(true)) {
                                return
                            }
                            if (SdkFlags.isAutoLogEnabled()) {
                                AnrMonitor.sendStoredReports()
                            }
                            if (!CrashShield.isTracked(AnrWatchdog::class.java)) {
                                try {
                                    // The check runs immediately and then every 500 ms. A
                                    // scheduling failure is reported to CrashShield instead of
                                    // being thrown.
                                    AnrWatchdog.scheduler.scheduleWithFixedDelay(
                                        AnrWatchdog.checkTask,
                                        0L,
                                        500,
                                        TimeUnit.MILLISECONDS
                                    )
                                } catch (e: Throwable) {
                                    CrashShield.reportCrash(e, AnrWatchdog::class.java)
                                }
                            }
                        } catch (e: Throwable) {
                            CrashShield.reportCrash(e, AnrMonitor::class.java)
                        }
                    }
                }
            }

            0 -> if (enabled) {
                if (!CrashShield.isTracked(ToggleHolder::class.java)) {
                    try {
                        // A failure while setting the toggle is reported to CrashShield, so it
                        // does not reach the caller of onStateChanged.
                        ToggleHolder.enabled.set(true)
                    } catch (e: Throwable) {
                        CrashShield.reportCrash(e, ToggleHolder::class.java)
                    }
                }
            } else if (!CrashShield.isTracked(ToggleHolder::class.java)) {
                try {
                    ToggleHolder.enabled.set(false)
                } catch (e: Throwable) {
                    CrashShield.reportCrash(e, ToggleHolder::class.java)
                }
            }

            else -> if (enabled && SdkFlags.isAutoLogEnabled()) {
                // These three registrations run only while auto logging is enabled. Each callback
                // then handles its own report type when its feature turns on.
                FeatureGate.checkFeature(Feature.CrashReport, FeatureCallback(9))
                FeatureGate.checkFeature(Feature.ErrorReport, FeatureCallback(10))
                FeatureGate.checkFeature(Feature.AnrReport, FeatureCallback(11))
            }
        }
    }

    /**
     * The cursor is not closed here. Kind 6 reads every row, kind 7 reads only the first row's
     * first column and gives null when there are no rows, and any other kind reports whether any
     * row exists.
     */
    override fun apply(o: Any?): Any? {
        val cursor: Cursor = o as Cursor
        return when (kind) {
            6 -> {
                val results: MutableList<EventDestination> = ArrayList()
                while (cursor.moveToNext()) {
                    // A row with a null backend name aborts the whole read. The extras in column 3
                    // are optional.
                    val backendName: String = cursor.getString(1)
                        ?: throw NullPointerException("Null backendName")
                    val priority: Priority = PriorityCodes.fromValue(cursor.getInt(2))
                    val extra: String? = cursor.getString(3)
                    var bytes: ByteArray? = null
                    if (extra != null) {
                        // Flag 0 is Base64.DEFAULT.
                        bytes = Base64.decode(extra, 0)
                    }
                    results.add(EventDestination(backendName, bytes, priority))
                }
                results
            }

            7 -> {
                if (cursor.moveToNext()) {
                    cursor.getLong(0)
                } else null
            }

            else -> cursor.count > 0
        }
    }

    /**
     * Any kind not listed, including 0 and 9..11, falls back to FirebaseInstallationsRegistrar.
     */
    override fun createComponent(cont: TokenRequest): Any? {
        when (kind) {
            3 -> return TransportRegistrar.c(cont)

            4 -> return TransportRegistrar.b(cont)

            5 -> return TransportRegistrar.a(cont)

            19 -> return ExecutorsRegistrar.a_4.get() as ScheduledExecutorService

            20 -> return ExecutorsRegistrar.c.get() as ScheduledExecutorService

            21 -> return ExecutorsRegistrar.b.get() as ScheduledExecutorService

            22 -> return UiExecutor.INSTANCE
        }
        return FirebaseInstallationsRegistrar.a(cont)
    }

    override fun getNavigationBarHeight(context: Context): Int {
        val size: Point = NavigationBarUtil.getRealScreenSize(context)
        val screenWidth = size.x
        val screenHeight = size.y
        // For example, a 1080x2400 portrait screen with a 126 px system bar gives 2274. Landscape
        // returns the full height.
        return if (screenWidth <= screenHeight) { // Portrait mode
            screenHeight - NavigationBarUtil.getSystemBarHeight(context)
        } else {
            screenHeight
        }
    }

    /**
     * This always throws, whatever the kind.
     */
    fun failUnsupported(o: Any?) {
        androidx.recyclerview.widget.a_2.w(o)
        when (kind) {
            1 -> throw NullPointerException()
            else -> throw NullPointerException()
        }
    }

    /**
     * Kind 14 returns the form factor, 13 the min SDK, 12 the target SDK, and any other kind the
     * installer.
     */
    fun getInstallerSource(context: Context): String {
        when (kind) {
            14 -> {
                val sdkVersion = Build.VERSION.SDK_INT
                val packageManager: PackageManager = context.packageManager
                return when {
                    packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)             -> "tv"
                    packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH)                  -> "watch"
                    packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE)             -> "auto"
                    // FEATURE_EMBEDDED is queried only from API 26, where the constant exists. A
                    // device matching none of these returns an empty string.
                    sdkVersion >= Build.VERSION_CODES.O && packageManager.hasSystemFeature(
                        PackageManager.FEATURE_EMBEDDED) -> "embedded"
                    else                                                                           -> ""
                }
            }

            13 -> {
                val appInfo: ApplicationInfo? = context.getApplicationInfo()
                return appInfo?.minSdkVersion?.toString() ?: ""
            }

            12 -> {
                val appInfo: ApplicationInfo? = context.getApplicationInfo()
                return appInfo?.targetSdkVersion?.toString() ?: ""
            }

            else -> {
                val packageManager: PackageManager = context.packageManager
                val installerPackageName: String? =
                    packageManager.getInstallerPackageName(context.packageName)
                // The result is empty when no installer package is recorded for this app.
                return if (installerPackageName == null) "" else FirebaseCommonRegistrar.a(
                    installerPackageName)
            }
        }
    }

    override fun updateDigest(keyBytes: ByteArray, parameter: Any, digest: MessageDigest) {
        // Only the key bytes feed the digest. The parameter does not affect the result.
        digest.update(keyBytes)
    }

    override fun onEventReceived(event: ReceivedEvent) {
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position must be within the bounds of MyFamilyActivity.e.
        tab.text = MyFamilyActivity.e[position]
    }

    override fun onFailure(e: Exception) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }

    override fun onConsumeResponse(p0: BillingResult, p1: String) {
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        val record: Pair<String, String>? = GoogleBillingHelper.currentOrder
        // Updates that arrive while no order is pending are ignored entirely.
        if (record == null) {
            return
        }
        val orderId = record.first
        val productId = record.second
        // Any result other than OK with a purchase list or USER_CANCELED falls to the last branch,
        // which cancels the order.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
            purchases != null
        ) {
            val purchaseIterator: Iterator<*> = purchases.iterator()
            // 购买成功之后的处理操作
            while (purchaseIterator.hasNext()) {
                val p: Purchase = purchaseIterator.next() as Purchase
                if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED &&
                    kotlin.collections.c_2.X(p.getProducts()) == productId &&
                    p.getAccountIdentifiers()?.getObfuscatedAccountId() == orderId
                ) {
                    val purchaseToken: String = p.getPurchaseToken()
                    AlbeMexManager.OrderComplete(
                        orderId,
                        productId,
                        purchaseToken,
                        ResponseDispatcher(purchaseToken, 17))
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // 用户取消购买
            val payCallback: PayCallback? = GoogleBillingHelper.payCallback
            // The callback is cast to AppPayHelper, so another PayCallback type would throw here.
            // The user sees the toast before result code 3 and the server cancel.
            if (payCallback != null) {
                val cancelMessage: String =
                    GoogleBillingHelper.getStringResource(R.string.pay_cancel)
                val application: Application = (payCallback as AppPayHelper).application
                Toast.makeText(application, cancelMessage, Toast.LENGTH_SHORT).show()
            }
            val resultCallback: PayCallback? = GoogleBillingHelper.payCallback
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
