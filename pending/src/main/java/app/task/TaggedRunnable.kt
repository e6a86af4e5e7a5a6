package app.task

import action.ActivityAction
import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.location.Address
import android.location.Location
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.util.Pair
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import appcontext.AppHolder
import asr.PcmDataSource
import asr.RealtimeAsrRecognizer
import chat.albemex.android.R
import chat.albemex.android.base.BaseDBActivity
import chat.albemex.android.common.dialog.MakeCpDialog
import chat.albemex.android.common.dialog.UnLockEquityAdapter
import chat.albemex.android.common.location.LocationActivity
import chat.albemex.android.common.location.LocationData
import chat.albemex.android.common.recyclerview.GridSpacingItemDecoration
import chat.albemex.android.ui.voice.UCMatchingView
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger.FlushBehavior
import com.facebook.appevents.FlushReason
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.albemex.sdk.UserManager
import com.albemex.sdk.analytics.AnalyticsHelper
import com.albemex.sdk.model.ConfessionGift
import com.albemex.sdk.model.ConfessionSettigBean
import com.tencent.aai.AAIClient
import com.tencent.aai.auth.LocalCredentialProvider
import com.tencent.aai.model.AudioRecognizeConfiguration
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.imsdk.v2.V2TIMManager
import com.yy.yyeva.view.EvaAnimViewV3
import com.yy.yyeva.view.InnerTextureView
import app.common.CommonUtils
import components.DeferredProvider
import components.LazyProviderSet
import concurrent.DelegatingFuture
import concurrent.PriorityThreadFactory
import conversation.ConversationHelper
import crash.CrashReporter
import app.fensatix.FensaTix
import dedupe.EventDeduplicator
import dispatch.EventDispatcher
import dispatchevent.DispatchEvent
import eventlog.EventLogger
import eventlog.EventQueue
import eventlog.EventStore
import eventlog.SessionEvents
import futures.FutureSlot
import geo.LocationHelper
import graph.GraphBatch
import graph.GraphCallback
import graph.GraphResult
import graph.TokenManager
import graph.TokenRefreshBatchCallback
import groupjoin.JoinGroupCallback
import http.ResponseCallback
import imcallback.ConversationDeleteCallback
import inject.ValueProvider
import io.github.tellerel.b0_2
import java.io.IOException
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicMarkableReference
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import me.hgj.jetpackmvvm.network.ApiResponse
import me.hgj.jetpackmvvm.util.GlideUtil
import net.CallbackHandler
import room.RoomGroupManager
import room.RoomInfo
import runnables.IndexedRunnable
import sanitize.KeySanitizer
import shared.MultiHandler
import support.SharedSupport
import tech.renlefen.logger.LogUtils
import tech.renlefen.mgp.asr.base.utils.ByteArrayBlockingQueue
import tech.renlefen.mgp.logger.SudLogger
import textwatch.EditTextObserver
import toast.ToastHelper

/**
 * Runs one of several unrelated actions picked by type. target and arg1 must have the types that
 * case casts them to, or a ClassCastException is thrown. Any type not matched below runs the
 * CrashReporter branch.
 */
class TaggedRunnable(
    val type: Int,
    val target: Any?,
    val arg1: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type) {

            0 -> {
                val self: JobInfoSchedulerService = target as JobInfoSchedulerService
                val params: JobParameters = arg1 as JobParameters
                // false tells JobScheduler not to reschedule the job.
                self.jobFinished(params, false)
            }

            1 -> {
                // With a null callback the error is dropped; otherwise it gets a code from the
                // exception and "request error:" followed by the exception text.
                val callback: CallbackHandler? = target as CallbackHandler?
                if (callback != null) {
                    val e: IOException = arg1 as IOException
                    callback.onFailure(
                        CommonUtils.errorCode(e),
                        "request error:$e"
                    )
                }
            }

            2 -> {
                val callback: ResponseCallback? = target as ResponseCallback?
                if (callback != null) {
                    val e: IOException = arg1 as IOException
                    callback.onFailure(
                        CommonUtils.errorCode(e),
                        "request error:$e"
                    )
                }
            }

            3 -> {
                val action = target as ActivityAction
                val activity = arg1 as Activity
                action.invoke(activity)
            }

            4 -> {
                val matchingView = target as UCMatchingView
                val bubbleView = arg1 as View
                matchingView.bubbleContainer.removeView(bubbleView)
                val placedPoints = matchingView.placedPoints
                // The oldest placed point is dropped together with the bubble. The check keeps an
                // empty list from throwing.
                if (placedPoints.isNotEmpty()) {
                    placedPoints.removeAt(0)
                }
            }

            5 -> {
                val task = target as EventDispatcher
                val event = arg1 as DispatchEvent?
                task.post(event)
            }

            6 -> {
                val mgr = target as ConversationHelper
                val sessionId = arg1 as String?
                if (sessionId != null) {
                    val presenter = mgr.conversationPresenter
                    if (presenter != null) {
                        presenter.deleteConversation(sessionId, true)
                    } else {
                        // With no presenter, the group conversation is deleted directly; the
                        // session id gets a "group_" prefix, so "123" becomes "group_123".
                        val conversationId = "group_".plus(sessionId)
                        V2TIMManager.getConversationManager().deleteConversation(
                            conversationId,
                            ConversationDeleteCallback(
                                conversationId,
                                1
                            )
                        )
                    }
                }
            }

            7 -> {
                val self = target as BaseDBActivity

                // A finishing activity gets no dialog.
                if (!self.isFinishing) {
                    val base1 = com.bumptech.glide.e_2.a
                    // The dialog created here is stored in com.bumptech.glide.e_2.a, so later runs
                    // show that same dialog again instead of creating another.
                    if (base1 == null) {
                        run {
                            val creatorDlg = CommonUtils.createProgressDialog(self)
                            com.bumptech.glide.e_2.a = creatorDlg

                            creatorDlg.show()
                        }
                    } else {
                        base1.show()
                    }
                }
            }

            8 -> {
                val callBack = target as RoomGroupManager
                val entity = arg1 as RoomInfo
                V2TIMManager.getInstance().joinGroup(
                    entity.groupId(),
                    null,
                    JoinGroupCallback(callBack, entity, false)
                )
            }

            9 -> {
                val response = target as ApiResponse<*>
                val dialog = arg1 as MakeCpDialog

                // A non-zero status or null data shows the server message and closes the dialog.
                if (response.status != 0 || response.data == null) {
                    ToastHelper.show(response.msg)
                    dialog.dismissWithAnim()
                    return
                }

                val data = response.data as ConfessionSettigBean?
                if (data == null) {
                    return
                }
                val userInfo = UserManager.getUserInfo()
                if (userInfo == null) {
                    return
                }
                GlideUtil.display(userInfo.avatar_url, dialog.mVb.cpUserhead1)
                dialog.mVb.cpUsernickname1.text = userInfo.nickname
                GlideUtil.display(data.target_user?.avatar_url, dialog.mVb.cpUserhead2)
                dialog.mVb.cpUsernickname2.text = data.target_user?.nickname
                val context = dialog.context
                dialog.run {
                    val price = data.confession_gift
                    // A price of zero or less shows the free label instead of a price.
                    if (price != null) {
                        if (price.price > 0) {
                            mVb.sendconfessionGiftBtHint.text = SpannedString(SpannableStringBuilder().apply {
                                append(price.price_label)
                                append(getString(R.string.dialog_cp_coin, price.price))
                                if (price.cross_out_price > 0) {
                                    append("(")
                                    val cpl = price.cross_out_price.toString()
                                    // The strikethrough covers only the crossed-out digits, not
                                    // the brackets. With price 520 and cross_out_price 999, the
                                    // text ends in "(999)" with only 999 struck.
                                    val start = length
                                    append(cpl)
                                    val end = length
                                    val strikethroughSpan = StrikethroughSpan()
                                    setSpan(
                                        strikethroughSpan,
                                        start,
                                        end,
                                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                    )
                                    append(")")
                                }
                            })
                        } else {
                            mVb.sendconfessionGiftBtHint.setText(R.string.free)
                        }
                    }

                    val prbq = UnLockEquityAdapter()
                    mVb.unlockEquityRv.apply {
                        layoutManager = GridLayoutManager(context, 4)
                        addItemDecoration(
                            GridSpacingItemDecoration(
                                4,
                                com.albemex.sdk.util.ResourceUtil.dp2px(10f),
                                com.albemex.sdk.util.ResourceUtil.dp2px(6f),
                                false
                            )
                        )
                        adapter = prbq
                    }

                    prbq.submitList(data.cp_rights)

                    if (data.gift_package_available == true) {
                        mVb.cpWishbagCl.visible()
                        mVb.wishbagTotalcoin.text = "价值${data.gift_package_value_coin_cnt}金币"

                        val adt1 = UnLockEquityAdapter()
                        mVb.wishbagRv.apply {
                            layoutManager = GridLayoutManager(context, 3)
                            adapter = adt1
                        }

                        // The wish-bag list is filled only when gift_package_available is exactly
                        // true. Null counts as unavailable.
                        adt1.submitList(data.gift_package_rights)
                    } else {
                        mVb.cpWishbagCl.gone()
                    }
                }
                // Without a confession gift, the send-gift section is hidden.
                data.confession_gift?.let {
                    dialog.run {

                        mVb.cpSendgiftCl.visible()
                        val adt = UnLockEquityAdapter()
                        mVb.sendconfessiongiftRv.apply {
                            layoutManager = GridLayoutManager(context, 1)
                            adapter = adt
                        }
                        val tmpGifts = ArrayList<ConfessionGift>()
                        tmpGifts.add(it)
                        adt.submitList(tmpGifts)
                    }
                } ?: dialog.mVb.cpSendgiftCl.gone()
            }

            10 -> {
                val throwable = target as Throwable
                ToastHelper.show(throwable.message)
                val dialog = arg1 as MakeCpDialog
                dialog.dismissWithAnim()
            }

            11 -> {
                val holder = target as DeferredProvider
                val t = arg1 as ValueProvider
                // provide() may run only once: a second call finds a non-EMPTY delegate and
                // throws.
                if (holder.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is swapped out and the delegate set under the lock, but the observer
                // is called after the lock is released.
                val observer = synchronized(holder) {
                    val handler = holder.handler
                    holder.handler = null
                    holder.delegate = t
                    handler
                }
                observer.handle(t)
            }

            12 -> {
                val holder = target as LazyProviderSet
                val provider = arg1 as ValueProvider
                synchronized(holder) {
                    // A null values list means the set is not built yet, so the provider is
                    // queued. Once it is built, the provider is resolved at once, under the same
                    // lock.
                    if (holder.values == null) {
                        holder.providers.add(provider)
                    } else {
                        holder.values.add(provider.get())
                    }
                }
            }

            13 -> {
                val config = target as PriorityThreadFactory
                val command = arg1 as Runnable
                // Priority and StrictMode policy apply to the thread running this case, and they
                // are set before command runs.
                Process.setThreadPriority(config.priority)
                val oldStrictModePolicy = config.threadPolicy
                if (oldStrictModePolicy != null) {
                    StrictMode.setThreadPolicy(oldStrictModePolicy)
                }
                command.run()
            }

            14 -> {
                val callable = target as Callable<*>
                val multi = arg1 as FutureSlot
                try {
                    // Any Exception from the callable is handed to the future instead of being
                    // thrown. Errors are not caught.
                    val result = callable.call()
                    (multi.future as DelegatingFuture).set(result)
                } catch (ex: Exception) {
                    (multi.future as DelegatingFuture).setException(ex)
                }
            }

            15 -> {
                val evaAnimViewV3 = target as EvaAnimViewV3
                val context = arg1 as Context
                // Existing children are removed first, so the view holds just the new texture
                // view, which also gets the anim view as its surface listener.
                evaAnimViewV3.removeAllViews()
                val innerTextureView = InnerTextureView(context)
                innerTextureView.setPlayerEva(evaAnimViewV3.playerEva)
                innerTextureView.surfaceTextureListener = evaAnimViewV3
                innerTextureView.layoutParams = evaAnimViewV3.i_2.b(innerTextureView)
                evaAnimViewV3.g = innerTextureView
                evaAnimViewV3.addView(innerTextureView)
            }

            16 -> {
                val self = target as RealtimeAsrRecognizer
                val tag = self.tag
                val cfg = self.mTccRtssCfg
                // Nothing starts without the config and both secret fields; each gap is logged to
                // both loggers.
                if (cfg == null) {
                    val errStr = "mTccRtssCfg can not be empty"
                    SudLogger.d(tag, errStr)
                    LogUtils.file("TxRealSudASRImpl", errStr)
                    return
                }
                if (TextUtils.isEmpty(cfg.secret_id) || TextUtils.isEmpty(cfg.secret_key)) {
                    val errStr = "secret_id and secret_key can not be empty"
                    SudLogger.d(tag, errStr)
                    LogUtils.file("TxRealSudASRImpl", errStr)
                    return
                }
                // Any recognition still running on the old client is cancelled before the client
                // is replaced.
                self.aaiClient?.cancelAudioRecognize()
                self.aaiClient = AAIClient(
                    AppHolder.application(),
                    cfg.app_id,
                    0,
                    cfg.secret_id,
                    LocalCredentialProvider(cfg.secret_key)
                )
                val builder = AudioRecognizeRequest.Builder()
                if (!TextUtils.isEmpty(cfg.hotword_list)) {
                    builder.setApiParam("hotword_list", cfg.hotword_list)
                }
                if (!TextUtils.isEmpty(cfg.hotword_id)) {
                    builder.setHotWordId(cfg.hotword_id)
                }
                // Stop the previous PCM source and wake up any reader blocked on its queue
                val oldSource = self.dataSource
                if (oldSource != null) {
                    oldSource.running = false
                    val queue = oldSource.queue as ByteArrayBlockingQueue?
                    if (queue != null) {
                        queue.offer(0.toByte())
                        oldSource.queue = null
                    }
                    self.dataSource = null
                }
                self.dataSource = PcmDataSource(0)
                val sourceBuilder = builder.pcmAudioDataSource(self.dataSource)
                val userID = arg1 as String?
                var engineModelType: String? = "16k_zh"
                if (userID != null) {
                    val engineModelTypes = cfg.engine_model_type
                    if (engineModelTypes != null) {
                        engineModelType = engineModelTypes[userID]
                    }
                }
                if (TextUtils.isEmpty(engineModelType)) {
                    engineModelType = "16k_zh"
                }
                val engineModelTypeStr = "engineModelType:$engineModelType"
                LogUtils.file("TxRealSudASRImpl", engineModelTypeStr)
                SudLogger.d(tag, engineModelTypeStr)
                val request = sourceBuilder.setEngineModelType(engineModelType)
                    .setFilterDirty(0)
                    .setFilterModal(0)
                    .setFilterPunc(0)
                    .setConvert_num_mode(1)
                    .setNeedvad(1)
                    .build()
                val configuration = AudioRecognizeConfiguration.Builder()
                    .setSilentDetectTimeOut(false)
                    .audioFlowSilenceTimeOut(5000)
                    .minVolumeCallbackTime(80)
                    .build()
                self.aaiClient.startAudioRecognize(
                    request,
                    MultiHandler(
                        self,
                        25
                    ),
                    SharedSupport(5),
                    configuration
                )
                LogUtils.file("TxRealSudASRImpl", "recognize success ")
                SudLogger.d(tag, "recognize success ")
            }

            17 -> {
                val pendingResults = target as ArrayList<Pair<GraphCallback, GraphResult>>
                val tokenUpdateRequest = arg1 as GraphBatch

                // Pending Graph callbacks are completed before any token in the batch is rebuilt.
                pendingResults.forEach {
                    it.first.onCompleted(it.second)
                }

                for (request in tokenUpdateRequest.batchCallbacks as ArrayList<TokenRefreshBatchCallback>) {
                    val accessTokenToRefresh: AccessToken = request.accessToken
                    val refreshResult = request.refreshResult
                    val permissionsCallSucceeded: AtomicBoolean = request.permissionsCallSucceeded
                    val permissionsFromCall = request.permissions
                    val permissionsDeclinedFromCall = request.declinedPermissions
                    val permissionsExpiredFromCall = request.expiredPermissions
                    val refresher = request.tokenManager
                    val tokenRefreshInProgress: AtomicBoolean = refresher.tokenRefreshInProgress

                    val accessToken = refreshResult.a
                    val expiresAt = refreshResult.b.toLong()
                    val expires = refreshResult.e as Long?
                    val graphDomain = refreshResult.d
                    try {
                        val support = TokenManager.shared
                        if (support.tokenManager().currentAccessToken != null) {
                            if (support.tokenManager().currentAccessToken?.userId !== accessTokenToRefresh.userId) {
                                continue
                            }
                            // When the permissions call failed and the result has neither a new
                            // token nor an expiry, there is nothing to update.
                            if (!permissionsCallSucceeded.get() && accessToken == null && expiresAt == 0L) {
                                continue
                            }
                            var expires2 = accessTokenToRefresh.expires

                            // A non-zero expiresAt is an absolute time in seconds and wins over
                            // the relative value in c: 1700000000 becomes Date(1700000000000).
                            if (expiresAt != 0L) {
                                expires2 = Date(expiresAt * 1000)
                            } else if (refreshResult.c != 0) {
                                // A relative lifetime in seconds is counted from now: c = 3600
                                // gives an expiry one hour after this line runs.
                                expires2 = Date(Date().time + refreshResult.c * 1000L)
                            }

                            val fixedToken = accessToken ?: accessTokenToRefresh.token
                            val applicationID = accessTokenToRefresh.applicationId
                            val userId = accessTokenToRefresh.userId
                            // Permission sets are replaced only when the permissions call
                            // succeeded; otherwise the old token's sets are carried over.
                            val permissions =
                                if (permissionsCallSucceeded.get()) permissionsFromCall else accessTokenToRefresh.permissions
                            val permissionsDeclined =
                                if (permissionsCallSucceeded.get()) permissionsDeclinedFromCall else accessTokenToRefresh.declinedPermissions
                            val permissionsExpired =
                                if (permissionsCallSucceeded.get()) permissionsExpiredFromCall else accessTokenToRefresh.expiredPermissions
                            val accessTokenSource: AccessTokenSource = accessTokenToRefresh.source
                            val lastRefreshDate = Date()
                            val dataAccessExpirationTime =
                                if (expires == null) accessTokenToRefresh.dataAccessExpirationTime else Date(expires * 1000L)
                            val fixedGraphDomain = graphDomain ?: accessTokenToRefresh.graphDomain
                            val newAccessToken = AccessToken(
                                fixedToken,
                                applicationID,
                                userId,
                                permissions,
                                permissionsDeclined,
                                permissionsExpired,
                                accessTokenSource,
                                expires2,
                                lastRefreshDate,
                                dataAccessExpirationTime,
                                fixedGraphDomain
                            )
                            support.tokenManager().setCurrentAccessToken(newAccessToken, true)
                        }
                    } finally {
                        // This finally also runs on each continue above, so tokenRefreshInProgress
                        // is cleared for every batch entry, whether it was skipped, applied or
                        // threw.
                        tokenRefreshInProgress.set(false)
                    }
                }
            }

            18 -> {
                val location = arg1 as Location
                val locationInit = target as LocationHelper

                var addresses: List<Address?>? = null
                try {
                    addresses =
                        locationInit.geocoder.getFromLocation(
                            location.latitude,
                            location.longitude,
                            5
                        )
                } catch (e: Exception) {
                }
                // Up to 5 results are asked for, and only the first non-null address is posted. If
                // the geocoder throws or finds nothing, no callback is posted.
                if (addresses != null) {
                    for (address in addresses) {
                        if (address != null) {
                            val data = LocationData()
                            data.country = address.countryName
                            data.city = address.locality
                            // The UI update is posted to the helper's handler rather than run
                            // here.
                            locationInit.handler.post(
                                TaggedRunnable(19, locationInit, data)
                            )
                            break
                        }
                    }
                }
            }

            19 -> {
                val self = target as LocationHelper
                val activityRef = self.callbackRef
                // A cleared or missing activity reference means the screen is gone, so the result
                // is dropped.
                if (activityRef === null || activityRef.get() === null) {
                    return
                }
                val activity = activityRef.get() as LocationActivity
                val locationInfo = arg1 as LocationData?
                activity.locationData = locationInfo
                // Null location data shows the same fixed placeholder for both country and city.
                // The combined text joins them as "country.city".
                val country = if (locationInfo != null) locationInfo.country else "未知"
                val city = if (locationInfo != null) locationInfo.city else "未知"
                val address = "$country.$city"

                activity.binding.locationShowCityValue.text = city
                activity.binding.locationShowCountryValue.text = country
                activity.binding.locationShowCountryCityValue.text = address
                AnalyticsHelper.user_set("address", address)
            }

            20 -> {
                val accessTokenAppId = target as AccessTokenAppIdPair
                val appEvent = arg1 as AppEvent
                // Once EventQueue is marked as crashing, events are dropped without queuing.
                if (FensaTix.isObjectCrashing(EventQueue::class.java)) {
                    return
                }
                try {
                    val eventCollection = EventQueue.eventCollection
                    // The event is added while holding the collection's lock.
                    synchronized(eventCollection) {
                        val sessionEventsState = eventCollection.stateFor(accessTokenAppId)
                        sessionEventsState?.addEvent(appEvent)
                    }
                    // With more than 100 queued events, and flushing not limited to explicit
                    // calls, a flush happens at once. Otherwise at most one delayed flush is
                    // scheduled, 15 seconds out.
                    if (SharedSupport.flushBehavior() !== FlushBehavior.EXPLICIT_ONLY &&
                        EventQueue.eventCollection.eventCount() > 100
                    ) {
                        EventQueue.flush(FlushReason.EVENT_THRESHOLD)
                    } else if (EventQueue.scheduledFlush == null) {
                        EventQueue.scheduledFlush = EventQueue.executor.schedule(
                            EventQueue.flushTask, 15L,
                            TimeUnit.SECONDS
                        )
                    }
                } catch (t: Throwable) {
                    FensaTix.handleThrowable(t, EventQueue::class.java)
                }
            }

            21 -> {
                val accessTokenAppId = target as AccessTokenAppIdPair
                val appEvents = arg1 as SessionEvents
                if (FensaTix.isObjectCrashing(EventQueue::class.java)) {
                    return
                }
                try {
                    EventStore.persistEvents(
                        accessTokenAppId,
                        appEvents
                    )
                } catch (t: Throwable) {
                    FensaTix.handleThrowable(t, EventQueue::class.java)
                }
            }

            22 -> {
                val context = target as Context
                val self = arg1 as EventLogger
                val activationEventParams = Bundle()
                val classNames = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )
                val paramKey = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included",
                )
                // Each class that loads sets bit myIndex. If only Core and Login load, the bitmask
                // is 0b11 = 3 and only their two params are put. Missing classes are skipped
                // without error.
                var i = 0
                var bitmask = 0
                do {
                    val myIndex = i++
                    if (myIndex >= classNames.size) {
                        break
                    }
                    try {
                        Class.forName(classNames[myIndex])
                        activationEventParams.putInt(paramKey[myIndex], 1)
                        bitmask = bitmask or (1 shl myIndex)
                    } catch (e: ClassNotFoundException) {
                    }
                } while (i <= classNames.size)

                val deviceSpecificPrefs = context.getSharedPreferences(
                    "com.facebook.sdk.appEventPreferences",
                    Context.MODE_PRIVATE
                )
                // The activation event is logged only when the set of found classes differs from
                // the stored bitmask. This includes the first run after a class is added or
                // removed.
                if (deviceSpecificPrefs.getInt("kitsBitmask", 0) != bitmask) {
                    deviceSpecificPrefs.edit().putInt("kitsBitmask", bitmask).apply()
                    self.logInternal(
                        activationEventParams,
                        "fb_sdk_initialize"
                    )
                }
            }

            23 -> {
                val self = target as b0_2
                val runnable = arg1 as Runnable
                try {
                    runnable.run()
                } finally {
                    self.a()
                }
            }

            24 -> {
                val view = target as View
                val viewClickHandler = arg1 as EditTextObserver
                if (FensaTix.isObjectCrashing(EditTextObserver::class.java))
                    return
                try {
                    // Views that are not EditText are ignored.
                    if (view is EditText)
                        viewClickHandler.process(view)

                } catch (t: Throwable) {
                    FensaTix.handleThrowable(t, EditTextObserver::class.java)
                }
            }

            25 -> {
                val events = arg1 as List<*>
                // Tags in neither set fall through with no effect.
                val timerTag = target as Int?
                if (EventDeduplicator.ignoredTags.contains(timerTag)) return
                if (EventDeduplicator.retryTags.contains(timerTag)) {
                    // After 5 requeues of a retry tag, the pending list is dropped and the counter
                    // reset. Until then the events are put back at the front of the list, ahead of
                    // newer ones.
                    if (EventDeduplicator.retryCount >= 5) {
                        EventDeduplicator.pendingEvents().clear()
                        EventDeduplicator.retryCount = 0
                        return
                    } else {
                        (EventDeduplicator.pendingEvents() as MutableList<Any?>).addAll(0, events)
                        EventDeduplicator.retryCount += 1
                    }
                }
            }

            26 -> {
                val self = target as com.google.firebase.crashlytics.internal.common.a_2
                self.c(arg1 as String, false)
            }

            else -> {
                val holder = target as CrashReporter
                val event = arg1 as String
                val crashlyticsInternal = (holder.controller as com.google.firebase.crashlytics.internal.common.a_2).d

                // The event string goes through KeySanitizer.sanitize with 1024 before it is
                // compared and stored.
                val data = KeySanitizer.sanitize(1024, event)
                val userIdRef = crashlyticsInternal.userId as AtomicMarkableReference<String?>
                // The compare and set share one lock. An unchanged value, including null replacing
                // null, returns before marking or scheduling anything.
                synchronized(userIdRef) {
                    val oldValue = userIdRef.reference
                    val same = if (data == null) oldValue == null else data == oldValue
                    if (same) return
                    userIdRef.set(data, true)
                }
                (crashlyticsInternal.workers as com.google.firebase.crashlytics.internal.concurrency.a_2).b.a(
                    IndexedRunnable(crashlyticsInternal, 5)
                )
            }
        }
    }
}
