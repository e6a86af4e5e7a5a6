package app.dispatch

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.media.MediaPlayer
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.embedding.SplitInfo
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo

import app.callback.GiftAnimator
import app.fensatix.FensaTix
import app.prinolia.BlindBoxDialog

import async.ObjectSink

import auth.AccessTokens

import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.region.RegionCity
import chat.albemex.android.common.wigdet.StickyHeaderItemDecoration
import chat.albemex.android.im.model.GiftWrapper
import chat.albemex.android.ui.mine.RegionChooseActivity
import chat.albemex.android.ui.mine.prinolia.PrinoLiaBaseFragment
import chat.albemex.android.ui.mine.prinolia.PrinoLiaMainFragment

import com.google.android.datatransport.Priority
import com.google.firebase.messaging.FirebaseMessaging
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.SendGiftRes
import com.albemex.sdk.util.GlideUtil
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraInterface
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser

import config.ServerConfig

import db.PrivateRoomEntry
import db.PrivateRoomPrefs

import delivery.DefaultSender
import delivery.DeliveryRuntime

import events.EventLogger

import app.widget.IndexItem

import io.github.tellerel.AlbumConfig
import io.github.tellerel.ImageItem
import io.github.tellerel.MainHandler
import io.github.tellerel.MediaLoader
import io.github.tellerel.MediaPostRunnable
import io.github.tellerel.ObserverSet
import io.github.tellerel.PlaybackHandler
import io.github.tellerel.PreviewItem
import io.github.tellerel.TaskGuard
import io.github.tellerel.VideoPreviewItem

import logging.LogTags

import toast.ToastUtils2

import region.CityHeaderProvider
import region.IndexLetter

import remote.AppServerInfo

import reporting.ReportScheduler

import sdk.AppContextProvider

import sdkutil.SdkUtils

import textutil.TextCharsets

import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CountDownLatch

/**
 * Runs one of several deferred actions; [action] selects the action and
 * [first] and [second] carry its two arguments.
 */
class TaskRunnable(
    @JvmField val action: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    /**
     * Each branch casts first and second to the pair its action expects. A mismatched pair throws
     * ClassCastException out of run, because the casts sit before any per-branch try.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any action outside 0 to 28 falls to the else branch and is handled as a String and
        // Violation pair.
        when (action) {
            0 -> {
                val eventName = first as String
                val parameters = second as Bundle
                // While FensaTix tracks TaskHelper, the event is dropped. Otherwise a failure
                // is reported against TaskHelper rather than thrown.
                if (!FensaTix.isTracked(TaskHelper::class.java)) {
                    try {
                        val context = AppContextProvider.applicationContext()
                        EventLogger(context, null).logEvent(parameters, eventName)
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(th, TaskHelper::class.java)
                    }
                }
            }
            1 -> {
                val indexer = first as GiftTask
                val task = second as TimerTask
                if (!FensaTix.isTracked(GiftTask::class.java)) {
                    try {
                        try {
                            val previousTimer = indexer.indexingTimer
                            // Cancelling the old timer first keeps one fixed-rate job per indexer;
                            // otherwise every call would add another Timer thread.
                            previousTimer?.cancel()
                            // Clearing previousDigest means the first tick after rescheduling
                            // always sends, since a fresh digest can no longer equal it in action
                            // 2.
                            indexer.previousDigest = null
                            val timer = Timer()
                            // Runs at once, then every 1000 ms, e.g. at 0 s, 1 s and 2 s. A
                            // TimerTask can be scheduled only once, so passing a used task throws
                            // IllegalStateException, which the inner catch logs.
                            timer.scheduleAtFixedRate(task, 0L, 1000L)
                            indexer.indexingTimer = timer
                        } catch (e: Exception) {
                            Log.e(GiftTask.TAG, "Error scheduling indexing job", e)
                        }
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(th, GiftTask::class.java)
                    }
                }
            }
            2 -> {
                val tree = first as String
                val indexer = second as GiftTask
                if (!FensaTix.isTracked(GiftTask::class.java)) {
                    try {
                        val bytes = tree.toByteArray(TextCharsets.DEFAULT)
                        val digest = SdkUtils.hash("MD5", bytes)
                        val token = AccessTokens.current()
                        // Only send the tree when it differs from the last one sent
                        if (digest == null || digest != indexer.previousDigest) {
                            indexer.processRequest(
                                IndexRequestBuilder.build(tree, token, AppContextProvider.applicationId()),
                                digest
                            )
                        }
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(th, GiftTask::class.java)
                    }
                }
            }
            3 -> {
                ViewTransition.a(first as ViewTransition, second as Array<View>)
            }
            4 -> {
                ResourcesCompat.FontCallback.a(first as ResourcesCompat.FontCallback, second as Typeface)
            }
            5 -> {
                DispatchQueue.a(first as DispatchQueue, second as Runnable)
            }
            6 -> {
                ProfileInstallerInitializer.a(first as ProfileInstallerInitializer, second as Context)
            }
            7 -> {
                `MultiInstanceInvalidationClient$callback$1`.d(first as MultiInstanceInvalidationClient, second as Array<String>)
            }
            8 -> {
                TransactionExecutor.a(first as Runnable, second as TransactionExecutor)
            }
            9 -> {
                val splitInfoList = second as ArrayList<SplitInfo>
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                    first as ExtensionEmbeddingBackend.SplitListenerWrapper,
                    splitInfoList
                )
            }
            10 -> {
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(first as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper, second as WindowLayoutInfo)
            }
            11 -> {
                val regionChooseActivity = first as RegionChooseActivity
                // Nothing is touched once the activity is destroyed.
                if (!regionChooseActivity.isDestroyed) {
                    val recyclerView = regionChooseActivity.binding.recyclerView
                    val stickyHeaderView = regionChooseActivity.stickyHeaderView
                    val headerProvider = CityHeaderProvider()
                    val cities = second as List<RegionCity>
                    recyclerView.addItemDecoration(
                        StickyHeaderItemDecoration(cities as ArrayList<RegionCity>, stickyHeaderView, headerProvider)
                    )
                    val letters = ArrayList<IndexItem>(cities.size)
                    val seenInitials = HashSet<String?>()
                    // One index letter per distinct initial, pointing at its first city
                    for (i in 0 until cities.size) {
                        val city = cities[i]
                        // HashSet.add returns false for a repeat, so each initial, null included,
                        // gets one letter at its first city. For initials A, A, B this gives A at
                        // 0 and B at 2. A later separate run of A gets no entry.
                        if (seenInitials.add(city.initials)) {
                            val initials = city.initials
                            val letter = IndexLetter()
                            letter.letter = initials
                            letter.position = i
                            letters.add(letter)
                        }
                    }
                    regionChooseActivity.binding.indexBar.setLetters(letters.toTypedArray())
                    val cityList = regionChooseActivity.cities
                    // The adapter's list is replaced, not appended to, before a full refresh.
                    cityList.clear()
                    cityList.addAll(cities)
                    regionChooseActivity.adapter.notifyDataSetChanged()
                }
            }
            12 -> {
                val loginLogger = first as com.facebook.login.o_2
                val bundle = second as Bundle
                // Same guard as action 0: skipped while tracked, and failures are reported against
                // o_2.
                if (!FensaTix.isTracked(com.facebook.login.o_2::class.java)) {
                    try {
                        loginLogger.b.a(bundle, "fb_mobile_login_heartbeat")
                    } catch (th: Throwable) {
                        FensaTix.reportCrash(th, com.facebook.login.o_2::class.java)
                    }
                }
            }
            13 -> {
                (first as com.google.firebase.messaging.k).a(second as Intent)
            }
            14 -> {
                val sink = second as ObjectSink
                val messaging = first as FirebaseMessaging
                try {
                    sink.complete(messaging.a())
                } catch (e: Exception) {
                    // A failure from a() is handed to the sink's task instead of escaping run.
                    sink.task.fail(e)
                }
            }
            15 -> {
                val sink = second as ObjectSink
                val source = first as com.google.firebase.messaging.q_2
                try {
                    sink.complete(source.a())
                } catch (e: Exception) {
                    // A failure from a() is handed to the sink's task instead of escaping run.
                    sink.task.fail(e)
                }
            }
            16 -> {
                TUIChatService.a(first as String, second as TUIMessageBean)
            }
            17 -> {
                CameraInterface.a(first as CameraInterface, second as CameraInterface.StopRecordCallback)
            }
            18 -> {
                ChatPresenter.a(first as ChatPresenter, second as List<TUIMessageBean>)
            }
            19 -> {
                ChatPresenter.b(first as ChatPresenter, second as TUIMessageBean)
            }
            20 -> {
                ChatMessageParser.a(first as List<V2TIMMessage>, second as IUIKitCallback<List<TUIMessageBean>>)
            }
            21 -> {
                val dialog = first as BlindBoxDialog
                val result = second as SendGiftRes
                // icon ends up holding the last result's icon, so the logo shows the final gift.
                var icon = ""
                // Results are ignored when the dialog is no longer showing.
                if (result.blindbox_results != null && dialog.isShowing) {
                    val userInfo = UserManager.getUserInfo()
                    // One animator is created per dialog and reused for later results.
                    if (dialog.giftAnimator == null) {
                        val context = dialog.context
                        dialog.giftAnimator = GiftAnimator(context)
                    }
                    val giftAnimator = dialog.giftAnimator
                    val builder = StringBuilder()
                    for (i in 0 until result.blindbox_results.size) {
                        val wrapper = GiftWrapper()
                        wrapper.sender = userInfo
                        wrapper.receivers = ArrayList()
                        wrapper.gift = result.blindbox_results.get(i)
                        giftAnimator.play(wrapper, false)
                        // Names are joined with commas, e.g. "A,B,C" for three results.
                        if (i > 0) {
                            builder.append(",")
                        }
                        icon = wrapper.gift.icon
                        builder.append(result.blindbox_results.get(i).name)
                    }
                    val binding = dialog.binding
                    binding.tvTitle.text = AlbeMexAPP.instance.getString(
                        R.string.blind_box_gift_result_title,
                        userInfo.cp.nickname,
                        builder.toString()
                    )
                    // The logo is left unchanged when the last gift has no icon.
                    if (!TextUtils.isEmpty(icon)) {
                        GlideUtil.load(icon, binding.ivLogo)
                    }
                    binding.btnText.setText(R.string.btn_continue_send_blind_box)
                }
            }
            22 -> {
                val prinoLiaBaseFragment = first as PrinoLiaBaseFragment
                // The second fragment reloads only while the first is still added.
                if (prinoLiaBaseFragment.isAdded) {
                    (second as PrinoLiaMainFragment).loadPrinoLia()
                }
            }
            23 -> {
                val serverInfo = first as AppServerInfo
                val entry = second as PrivateRoomEntry
                if (entry.isValid()) {
                    val cache = PrivateRoomPrefs.cache
                    val key = (serverInfo.config as ServerConfig).key
                    // The !! throws NullPointerException when the config has no key.
                    cache.put(key!!, serverInfo.entry as PrivateRoomEntry)
                }
            }
            24 -> {
                val reportScheduler = first as ReportScheduler
                try {
                    val transport = reportScheduler.transport
                    val priority = Priority.HIGHEST
                    if (transport is DefaultSender) {
                        val destination = transport.destination.atPriority(priority)
                        DeliveryRuntime.getInstance().uploader.upload(destination, 1)
                    } else {
                        val tag = LogTags.tag("ForcedSender")
                        // Level 5 is Log.WARN, so the type mismatch is logged only when warnings
                        // are enabled for the tag.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport))
                        }
                    }
                } catch (e: Exception) {
                }
                (second as CountDownLatch).countDown()
            }
            25 -> {
                val observerSet = first as ObserverSet
                val albumConfig = second as AlbumConfig
                if (!observerSet.primaryDone) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // Unfiltered queries use one key and any non-null filter uses a second key, so
                    // every filter shares a single cache entry.
                    var queryKey = ""
                    try {
                        if (albumConfig.filter != null) {
                            queryKey = "Filter所有图片"
                        }
                        val list = MediaLoader.cache.get(queryKey) as List<ImageItem>?
                        if (list != null && observerSet.first != null) {
                            MediaLoader.logElapsed(uptimeMillis, "Post data with cache in ")
                            if (observerSet.first != null) {
                                MainHandler.handler.post(MediaPostRunnable(observerSet, list, 4))
                            }
                        }
                        val changed: Boolean
                        // The first call loads everything and counts as changed. Later calls rely
                        // on refresh to say whether anything changed.
                        if (!MediaLoader.loaded) {
                            val loadedItems = MediaLoader.loadAll(null)
                            if (loadedItems != null && !loadedItems.isEmpty()) {
                                for (item in loadedItems) {
                                    MediaLoader.mediaMap.put(item.key, item)
                                }
                                if (!loadedItems.isEmpty()) {
                                    MediaLoader.executor.execute(MediaPostRunnable(loadedItems, observerSet, 0))
                                }
                            }
                            MediaLoader.loaded = true
                            MediaLoader.logElapsed(uptimeMillis, "Load time:")
                            changed = true
                        } else {
                            changed = MediaLoader.refresh(observerSet)
                            MediaLoader.logElapsed(uptimeMillis, "Refresh time:")
                        }
                        // primaryDone is checked again after loading, so a set finished by then
                        // gets no posts.
                        if (!observerSet.primaryDone) {
                            // With no cached list, a fresh query is cached and posted with code 4.
                            // With a cached list, a new query runs only when something changed,
                            // and is posted with code 3 only if it differs.
                            if (list == null || observerSet.first != null || observerSet.second != null) {
                                if (list == null) {
                                    val allMedia = MediaLoader.query(albumConfig)
                                    MediaLoader.logElapsed(uptimeMillis, "Post new data in ")
                                    MediaLoader.cache.put(queryKey, allMedia)
                                    if (observerSet.first != null) {
                                        MainHandler.handler.post(MediaPostRunnable(observerSet, allMedia, 4))
                                    }
                                } else if (changed) {
                                    val allMedia2 = MediaLoader.query(albumConfig)
                                    // List inequality compares contents, so a re-query equal to
                                    // the cached list posts nothing.
                                    if (list != allMedia2) {
                                        MediaLoader.logElapsed(uptimeMillis, "Post update data in ")
                                        MediaLoader.cache.put(queryKey, allMedia2)
                                        if (observerSet.second != null) {
                                            MainHandler.handler.post(MediaPostRunnable(observerSet, allMedia2, 3))
                                        }
                                    }
                                } else {
                                    ToastUtils2.debug("MediaLoader", "No data changed")
                                }
                            }
                            ToastUtils2.debug("MediaLoader", "Media count:" + MediaLoader.mediaMap.size)
                            // Registration happens once across calls, and only while this set is
                            // still active.
                            if (!MediaLoader.observerRegistered && !observerSet.primaryDone) {
                                MediaLoader.registerObserver(observerSet, uptimeMillis)
                            }
                        }
                    } catch (th: Throwable) {
                        ToastUtils2.error("MediaLoader", th)
                    } finally {
                        // secondaryDone is set even when loading throws.
                        observerSet.secondaryDone = true
                    }
                }
            }
            26 -> {
                val task = second as Runnable
                val taskGuard = first as TaskGuard
                try {
                    // finish runs whether or not the task throws, and the exception still
                    // propagates afterwards.
                    task.run()
                } finally {
                    taskGuard.finish()
                }
            }
            27 -> {
                val playbackHandler = first as PlaybackHandler
                val mediaPlayer = second as MediaPlayer
                val videoWidth = mediaPlayer.videoWidth
                val videoHeight = mediaPlayer.videoHeight
                val item = playbackHandler.holder.item as VideoPreviewItem
                // The size is fitted before the view turns opaque, and READY is set last.
                VideoPreviewItem.fitVideoSize(item, item.container, videoWidth, videoHeight)
                item.playerView.alpha = 1.0f
                item.videoState = PreviewItem.VideoState.READY
            }
            28 -> {
                FragmentStrictMode.b(first as FragmentStrictMode.Policy, second as Violation)
            }
            else -> {
                FragmentStrictMode.a(first as String, second as Violation)
            }
        }
    }
}
