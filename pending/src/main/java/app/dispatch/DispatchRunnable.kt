package app.dispatch

import app.callback.MenuStateChangeListener
import app.callback3.GameLogCallback
import app.callback3.GameLogListener
import app.core.AppServerInfo
import app.fensatix.FensaTix
import app.executor.TaskExecutor
import app.image.FileContext
import app.permission.PermissionHelper
import app.callback.GiftEffectQueue
import events.PredictionUtils
import app.sdk.core.MetadataStore
import app.sdk.core.Queue
import app.sdk.core.Store
import app.selector.KeySelector
import app.task.CallbackTask
import app.task.ItemChildClickCallback
import events.ClickListenerAttacher
import events.TypeResolver
import events.ViewClickLogger
import lifecycle.ViewBindingLifecycleObserver
import android.app.Activity
import android.util.Log
import android.view.View
import android.webkit.PermissionRequest
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.room.InvalidationTracker
import chat.albemex.android.common.region.RegionCity
import chat.albemex.android.common.webview.BridgeWebViewChromeClient
import chat.albemex.android.common.wigdet.SmsCodeInputView
import chat.albemex.android.ui.mine.RegionChooseActivity
import chat.albemex.android.ui.room.RoomMessageRecyclerView
import chat.albemex.android.ui.room.RoomRankListFragment
import chat.albemex.android.ui.square.VerticalMarqueeView
import com.adjust.sdk.ActivityHandler
import com.blankj.utilcode.util.KeyboardUtils
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.messaging.h0_2
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.albemex.sdk.util.GsonUtil
import com.albemex.sdk.util.ThreadUtil
import com.tencent.cos.xml.CosTrackService
import com.tencent.qcloud.track.service.BeaconTrackService
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView
import com.tencent.qcloud.tuikit.tuichat.component.camera.view.CameraView
import com.tencent.qcloud.tuikit.tuichat.component.pinned.GroupPinnedView
import io.github.tellerel.AlbumActivity
import me.hgj.jetpackmvvm.base.fragment.BaseVmFragment
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    /**
     * The target must be of the type that the chosen branch casts to, or the cast throws
     * ClassCastException. Any kind outside 0 to 28 falls through to the last branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as RankDailyFragment
                // Once FensaTix tracks this class, the refresh is skipped. Any Throwable is
                // reported instead of thrown.
                if (!FensaTix.isTracked(RankDailyFragment::class.java)) {
                    try {
                        fragment.refreshDailyRankImage()
                    } catch (error: Throwable) {
                        FensaTix.reportCrash(error, RankDailyFragment::class.java)
                    }
                }
            }
            1 -> Carousel.a(target as Carousel)
            2 -> DefaultSpecialEffectsController.g(target as ArrayList<View?>?)
            3 -> Fragment.b(target as Fragment)
            4 -> InvalidationTracker.a(target as InvalidationTracker)
            5 -> {
                val fileContext = target as FileContext
                var userId: String? = null
                var changed = true
                // Reading the mark and clearing it happen under one lock, so a value set in
                // between is not lost. The store write runs after the lock is released.
                synchronized(fileContext.userId) {
                    val userIdRef: AtomicMarkableReference<String?> = fileContext.userId
                    if (userIdRef.isMarked) {
                        userId = userIdRef.reference
                        fileContext.userId.set(userId, false)
                    } else {
                        changed = false
                    }
                }
                // Nothing is written when the mark was not set.
                if (changed) {
                    (fileContext.metadataStore as MetadataStore).writeUserId(fileContext.sessionId as String?, userId)
                }
            }
            6 -> {
                val queue = target as Queue
                // This is cleared before the snapshot is taken.
                queue.pendingTask.set(null)
                var keys: Map<String, String>? = null
                // The lock order is queue, then store.
                synchronized(queue) {
                    val storeRef: AtomicMarkableReference<Store?> = queue.storeRef
                    if (storeRef.isMarked) {
                        val store = storeRef.reference
                        synchronized(store!!) {
                            // The copy is made under the store lock, so later edits to store.keys
                            // do not change the map being written.
                            keys = Collections.unmodifiableMap(HashMap(store.keys))
                        }
                        // The mark is cleared while the queue lock is still held. If it was never
                        // set, keys stays null and nothing is written.
                        queue.storeRef.set(queue.storeRef.reference, false)
                    }
                }
                val map = keys
                if (map != null) {
                    val owner = queue.owner
                    (owner.metadataStore as MetadataStore).writeKeys(owner.sessionId as String?, map, queue.isInternal)
                }
            }
            7 -> {
                val activity = target as RegionChooseActivity
                var reader: BufferedReader? = null
                try {
                    val stream = activity.getAssets().open("countryregion.json")
                    reader = BufferedReader(InputStreamReader(stream))
                    val regionArray = GsonUtil.gson.fromJson(reader, TypeToken.get(JsonArray::class.java))
                    val regions = ArrayList<RegionCity>()
                    for (i in 0 until regionArray.size()) {
                        // Each element of the array must be a JSON object for this cast to
                        // succeed.
                        val item = regionArray.get(i) as JsonObject
                        regions.add(GsonUtil.gson.fromJson(item, RegionCity::class.java))
                    }
                    regions.sort(Comparator.comparing(KeySelector(0)))
                    // Parsing and sorting run here, and only the finished list is handed to the
                    // main thread.
                    ThreadUtil.callbackToMain(TaskRunnable(11, activity, regions))
                } catch (e: IOException) {
                    // a missing or unreadable region file leaves the list unset
                } finally {
                    // The reader is closed on every path. A failure while closing is ignored.
                    if (reader != null) {
                        try {
                            reader.close()
                        } catch (e: IOException) {
                        }
                    }
                }
            }
            8 -> BridgeWebViewChromeClient.handlePermissionRequest(target as PermissionRequest)
            9 -> ActivityHandler.b(target as ActivityHandler)
            10 -> CarouselLayoutManager.k(target as CarouselLayoutManager)
            11 -> (target as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            12 -> {
                val giftQueue = target as GiftEffectQueue
                // Holding the lock on items keeps the list from changing while it is joined.
                synchronized(giftQueue.items) {
                    val editor = giftQueue.preferences.edit()
                    val key = giftQueue.key
                    val builder = StringBuilder()
                    for (item in giftQueue.items) {
                        builder.append(item)
                        // A separator follows every item, including the last. For example, items a
                        // and b with "," give "a,b,".
                        builder.append(giftQueue.separator)
                    }
                    // commit() writes synchronously before the lock is released.
                    editor.putString(key, builder.toString()).commit()
                }
            }
            13 -> {
                val request = target as h0_2
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.getAction() + " finishing.")
                request.b.c(null)
            }
            14 -> CosTrackService.a(target as CosTrackService)
            15 -> BeaconTrackService.b(target as BeaconTrackService)
            16 -> InputView.b(target as InputView)
            17 -> CameraView.a(target as CameraView)
            18 -> GroupPinnedView.PinnedMessageListPopWindow.a(target as GroupPinnedView.PinnedMessageListPopWindow)
            19 -> (target as RoomMessageRecyclerView).scrollToEnd()
            20 -> RoomRankListFragment.autoRefresh(target as RoomRankListFragment)
            21 -> {
                val permissionFragment = target as MenuStateChangeListener
                val activity = permissionFragment.getActivity()
                // With no activity, nothing happens, and the handler and fragment are both left in
                // place.
                if (activity != null) {
                    val isGranted = PermissionHelper.isGranted(activity)
                    val floatWindowCheckHandler = MenuStateChangeListener.floatWindowCheckHandler
                    if (floatWindowCheckHandler != null) {
                        if (isGranted) {
                            floatWindowCheckHandler.onPermissionGranted()
                        } else {
                            floatWindowCheckHandler.onPermissionDenied("No permission exception. You need to turn on overlay permissions.")
                        }
                    }
                    // The handler is cleared after either outcome, so one check notifies it at
                    // most once.
                    MenuStateChangeListener.floatWindowCheckHandler = null
                    // commitAllowingStateLoss lets the removal go through even after the
                    // activity's state has been saved.
                    permissionFragment.getFragmentManager().beginTransaction().remove(permissionFragment).commitAllowingStateLoss()
                }
            }
            22 -> (target as AlbumActivity).J()
            23 -> KeyboardUtils.showSoftInput((target as SmsCodeInputView).editText)
            24 -> {
                val callback = target as ItemChildClickCallback
                val task = CallbackTask(callback, 2)
                (callback.executor as TaskExecutor).submit(task)
            }
            25 -> {
                val verticalMarqueeView = target as VerticalMarqueeView
                // Each step reposts scrollRunnable, so scrolling repeats every intervalMs until
                // isScrolling is false.
                if (verticalMarqueeView.isScrolling) {
                    val weakReference = verticalMarqueeView.pausedHolder
                    if (weakReference != null && weakReference.get() != null) {
                        val viewHolder =
                            verticalMarqueeView.pausedHolder.get() as VerticalMarqueeView.MyViewHolder
                        // The paused row's text is deselected before the list moves.
                        viewHolder.contentText.isSelected = false
                    }
                    verticalMarqueeView.smoothScrollBy(0, verticalMarqueeView.scrollDistance)
                    verticalMarqueeView.marqueeHandler
                        .postDelayed(verticalMarqueeView.scrollRunnable, verticalMarqueeView.intervalMs)
                }
            }
            26 -> {
                val viewClickLogger = target as ViewClickLogger
                if (!FensaTix.isTracked(ViewClickLogger::class.java)) {
                    try {
                        val activityRef = viewClickLogger.viewRef
                        try {
                            // The activity is held by reference and may already be gone, so both
                            // values are checked before use.
                            val rootView = AppServerInfo.rootViewOf(activityRef.get() as Activity?)
                            val activity = activityRef.get() as Activity?
                            if (rootView != null && activity != null) {
                                for (clickableView in TypeResolver.collectClickableViews(rootView) as ArrayList<View>) {
                                    // Sensitive views are skipped.
                                    if (!PredictionUtils.isSensitive(clickableView)) {
                                        val text = TypeResolver.textOf(clickableView)
                                        // Only texts from 1 to 300 characters get a listener.
                                        if (text.length > 0 && text.length <= 300) {
                                            ClickListenerAttacher.attach(clickableView, rootView, activity.getLocalClassName())
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // scanning failures are ignored
                        }
                    } catch (error: Throwable) {
                        // An Exception during the scan is ignored, while any other Throwable is
                        // reported.
                        FensaTix.reportCrash(error, ViewClickLogger::class.java)
                    }
                }
            }
            27 -> (target as ViewBindingLifecycleObserver).property.binding = null
            28 -> {
                val gameLogListener = target as GameLogListener?
                if (gameLogListener != null) {
                    // The callback is invoked only if the reference still holds one.
                    val callback = gameLogListener.callbackRef.get() as GameLogCallback?
                    callback?.onEvent()
                }
            }
            else -> BaseVmFragment.d(target as BaseVmFragment<*>)
        }
    }
}
