package app.callback

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import app.sdk.core.AppContextHolder
import cancel.CancelListener
import cancel.CancelableHolder
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.common.wigdet.RadarView
import chat.albemex.android.common.wigdet.UPSwitchButton
import chat.albemex.android.databinding.BannerBigGiftBinding
import chat.albemex.android.databinding.TemplateBannerBinding
import chat.albemex.android.databinding.TemplateBlessBannerBinding
import chat.albemex.android.databinding.TemplateCommonBannerBinding
import chat.albemex.android.gift.TextViewWrapper
import chat.albemex.android.ui.room.redpackage.GrabRedPackageDialog
import click.ClickAction
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.bumptech.glide.l_2
import com.contrarywind.view.WheelView
import com.google.android.gms.common.ConnectionResult
import com.albemex.sdk.util.DateUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import commonloader.CommonGameLoader
import deferred.DeferredAction
import downloadstate.DownloadState
import filecallback.FileCallback
import fileutil.FileUtils
import floating.FloatingViewHolder
import gameview.LoadGameView
import app.multirole.GameSession
import app.multirole.MultiRoleAdapter
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.LinkedBlockingQueue
import kotlin.collections.d_2
import loadstats.GameLoadStats
import app.load.LoadStep
import lottielog.LottieLog
import org.json.JSONObject
import request.NetworkRequest
import app.notify.SayHiTimerState
import mgp.report.GmsClientHolder
import mgp.report.SessionController
import steprecord.StepRecord
import app.widget.ScaleParams
import tech.renlefen.logger.LogUtils
import tech.renlefen.mgp.core.GameInfo
import tech.renlefen.mgp.logger.SudLogger
import wakelock.WakeLockHolder
import websocket.WebSocketWriter

/**
 * Runs one of several small tasks, chosen by [taskType], on [target].
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val taskType: Int,
) : Runnable {
    /**
     * Each branch casts target to the type that task expects, so a mismatched target throws
     * ClassCastException; any taskType outside 0 to 28 runs the WebSocket write loop.
     */
    override fun run() {
        when (taskType) {
            0 -> (target as GiftBannerTask).fadeOutAnimator.start()
            1 -> (target as DeferredAction).perform()
            2 -> (target as WheelView).let { wheel ->
                wheel.f.b(wheel.getCurrentItem())
            }
            3 -> (target as SessionController).execute()
            4 -> (target as MultiRoleAdapter).let { adapter ->
                val logger = (adapter.owner as SessionController).logger
                logger.disconnect(
                    logger.javaClass.name +
                            " disconnecting because it was signed out."
                )
            }
            5 -> (target as GmsClientHolder).connectionListener.onConnectionFailed(ConnectionResult(4))
            // With no result yet nothing is delivered. Listeners are copied before iterating, so a
            // listener that adds or removes listeners inside onResult cannot disturb the loop.
            6 -> (target as LottieTask<*>).let { task ->
                if (task.result == null) return
                val lottieResult = task.result
                val value = lottieResult!!.value
                if (value != null) {
                    synchronized(task) {
                        for (listener in ArrayList(task.successListeners)) {
                            @Suppress("UNCHECKED_CAST")
                            (listener as LottieListener<Any?>).onResult(value)
                        }
                    }
                } else {
                    val exception = lottieResult.exception
                    synchronized(task) {
                        val listeners = ArrayList(task.failureListeners)
                        // With no failure listener the error is only logged, never thrown.
                        if (listeners.isEmpty()) {
                            LottieLog.warn(
                                "Lottie encountered an error but no failure listener was added:",
                                exception
                            )
                        } else {
                            for (listener in listeners) {
                                @Suppress("UNCHECKED_CAST")
                                (listener as LottieListener<Throwable?>).onResult(exception)
                            }
                        }
                    }
                }
            }
            7 -> (target as l_2).let { request ->
                request.d.c(request)
            }
            8 -> {
                val gameView = (target as GameSession).owner as LoadGameView

                LogUtils.file(
                    "ProxySudFSTAPPImpl",
                    "游戏窗口被移除之后又重新添加了执行：exeGameViewAttachedToWindowReload"
                )
                // A destroyed view is not reloaded; nothing below runs, not even the step report.
                if (gameView.destroyed) {
                    return
                }
                val loader = gameView.gameLoader
                val commonGameLoader = loader as? CommonGameLoader ?: return
                val sdkInnerEventParam = JSONObject()
                try {
                    // JSONObject.put throws only for a null key or a non-finite number, so this
                    // catch is not expected to fire.
                    sdkInnerEventParam.put("onGameViewAttachedToWindowReload", 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val callback = gameView.gameCallback
                val stats: GameLoadStats = gameView.loadStats
                // Without a game callback, step 80 is recorded directly under
                // "checkoutGamePackage"; with one, the callback receives LoadPackage instead.
                if (callback == null) {
                    stats.recordStep(80, sdkInnerEventParam, "checkoutGamePackage")
                } else {
                    callback.onLoadStep(LoadStep.LoadPackage, sdkInnerEventParam)
                }
                if (stats.report != null && stats.steps != null) {
                    stats.markReload(true)
                    val report = stats.report
                    if (report != null) {
                        val steps = stats.steps
                        if (steps != null) {
                            // Sum the durations of the steps from the package check onwards
                            var total = 0L
                            @Suppress("UNCHECKED_CAST")
                            for (record in steps as ArrayList<StepRecord>) {
                                val code = record.code
                                // Codes above 80 always count, but an 80 counts only once
                                // something is already summed. Steps [80:100, 90:50, 80:30] give
                                // 50 + 30 = 80.
                                if (code > 80 || code == 80 && total > 0L) {
                                    total += record.duration
                                }
                            }
                            report.stepsDuration = total
                        }
                    }
                }
                val gameInfo: GameInfo? = gameView.gameInfo
                val gameConfig = gameView.gameConfig
                // A released loader is not reloaded, though the reload mark and duration above are
                // already written.
                if (commonGameLoader.released) {
                    return
                }
                LogUtils.file("SUDRealSudFSTAPPImpl", "exeCommonGameReload")
                val gameLoaderEngine = commonGameLoader.engine
                // Any previous engine is destroyed and cleared before loadGame is called again.
                if (gameLoaderEngine != null) {
                    gameLoaderEngine.destroy()
                    commonGameLoader.engine = null
                }
                commonGameLoader.loadGame(gameInfo, gameConfig)
            }
            9 -> (target as GrabRedPackageDialog).let { dialog ->
                if (dialog.isAdded && dialog.binding != null && dialog.info != null) {
                    val currentTime = d_2.v() / 1000L // 当前时间
                    // open_timestamp is in seconds and the division truncates now to whole
                    // seconds. A packet opening 10 s from now gives 10000 ms.
                    val timeGap = (dialog.info!!.open_timestamp - currentTime) * 1000L // 预计打开红包时间
                    if (timeGap > 0L) {
                        val time = DateUtil.SDF_MM_SS.format(Date(timeGap))
                        dialog.binding!!.delayTime.text =
                            AlbeMexAPP.appContext.getString(R.string.grab_red_package_delay_time, time)
                        dialog.binding!!.delayTime.visibility = View.VISIBLE
                    } else {
                        dialog.binding!!.delayTime.visibility = View.GONE
                    }
                    // Re-posts itself every 500 ms. The countdown stops once grabbed, when
                    // delay_time is 0, when the time is reached, or when the dialog is detached or
                    // loses its binding or info.
                    if (!dialog.info!!.has_grab && dialog.info!!.delay_time > 0 && timeGap > 0L) {
                        dialog.handler.postDelayed(this, 500L)
                    }
                }
            }
            10 -> (target as ImageView).let { view ->
                view.visibility = View.INVISIBLE
            }
            11 -> (target as ClickAction).let { action ->
                action.invoke()
            }
            12 -> (target as RadarView).let { view ->
                if (view.running) {
                    view.postInvalidateOnAnimation()
                    view.postDelayed(view.invalidator, 60L)
                }
            }
            13 -> {
                val button = target as UPSwitchButton
                // Starts only when no animation is in progress (state 0) and a touch is still
                // down.
                if (button.animateState != 0 ||
                    !button.touchingDown
                ) {
                    return
                }
                if (button.valueAnimator.isRunning()) {
                    button.valueAnimator.cancel()
                }
                // 动画开始前的一些初始化；
                button.animateState = 1
                // Both snapshots start from the current view state. Only the after-state's target
                // fields are then overridden for the checked or unchecked side.
                ScaleParams.copyFrom(button.beforeState, button.viewState)
                ScaleParams.copyFrom(button.afterState, button.viewState)
                if (button.checked) {
                    button.afterState.width = button.checkedColor
                    button.afterState.scale = button.buttonMaxX
                    button.afterState.height = button.checkedColor
                } else {
                    button.afterState.width = button.uncheckedColor
                    button.afterState.scale = button.buttonMinX
                    button.afterState.ratio = button.viewRadius
                }
                // 开始动画呀。
                button.valueAnimator.start()
            }
            14 -> FileUtils.deleteDir(target as String)
            15 -> (target as CommonGameLoader).let { that ->
                val gameId = that.gameId
                // For user u and game g, files/sud/mgp/user/u/g/data/u/g/tmp is renamed to
                // files/sud/mgp/user/u/g/data_clean_tmp/<millis>. The rename frees the tmp path at
                // once, and the slow delete happens later.
                val dataPath =
                    "sud/mgp/user/" + that.userId + "/" + gameId + "/data/" + that.userId + "/" + gameId + "/tmp"
                val cleanDir = "sud/mgp/user/" + that.userId + "/" + gameId + "/data_clean_tmp"
                val cleanPath = cleanDir + "/" + System.currentTimeMillis()
                val context = that.context
                val destPath = File(context.filesDir, cleanDir).absolutePath
                FileUtils.makeDirs(destPath)
                val srcDataFile = File(context.filesDir, dataPath)
                val cleanTmpFile = File(context.filesDir, cleanPath)
                val isSuccess = srcDataFile.renameTo(cleanTmpFile)
                // renameTo reports failure by returning false, not by throwing. A failed rename is
                // only logged and the cleanup is still queued.
                if (!isSuccess) {
                    SudLogger.e(CommonGameLoader.TAG, "renameTo tmp failed")
                }
                // Deletes the whole data_clean_tmp directory on the executor, including copies
                // left by earlier runs.
                CommonGameLoader.EXECUTOR.execute(DispatchRunnable(destPath, 14))
            }
            16 -> (target as WakeLockHolder).let { holder ->
                synchronized(holder.lock) {
                    // Double-check the wake-lock is still held.
                    if (holder.isHeld()) {
                        Log.e(
                            "WakeLock",
                            holder.tag.toString() + " ** IS FORCE-RELEASED ON TIMEOUT **"
                        )
                        holder.expire()
                        // We still need release the wake-lock.
                        if (holder.isHeld()) {
                            // Setting count to 1 makes the single release() below drop the lock
                            // whatever count it had reached.
                            holder.count = 1
                            holder.release()
                        }
                    }
                }
            }
            17 -> (target as CancelableHolder).let { holder ->
                synchronized(holder.lock) {
                    (holder.listener as CancelListener?)?.onCanceled()
                }
            }
            18 -> (target as Collection<NetworkRequest>).let { collection ->
                for (networkRequest in collection) {
                    // Each request is marked CANCELED with no extra data.
                    networkRequest.dispatcher.updateState(networkRequest, DownloadState.CANCELED, null)
                }
            }
            19 -> (target as NetworkRequest).let { networkRequest ->
                networkRequest.dispatcher.cancel(networkRequest)
            }
            20 -> (target as TemplateBannerBinding).let { binding ->
                TextViewWrapper.refresh(binding.tvWrapper)
            }
            21 -> (target as BannerBigGiftBinding).let { binding ->
                binding.tvMessage.requestFocus()
            }
            22 -> (target as TemplateBlessBannerBinding).let { binding ->
                TextViewWrapper.refresh(binding.tvWrapper)
            }
            23 -> (target as TemplateCommonBannerBinding).let { binding ->
                TextViewWrapper.refresh(binding.tvWrapper)
            }
            24 -> (target as AppContextHolder).let { holder ->
                val activity = holder.context as Context
                val dirPath =
                    activity.cacheDir.absolutePath + File.separator + "tacrash"
                val consumer = FileCallback(22)
                val file = File(dirPath)
                // A missing directory, or a null from listFiles on an I/O error, passes no files
                // to the callback.
                if (file.exists()) {
                    val files = file.listFiles()
                    files?.forEach {
                        consumer.onFile(it)
                    }
                }
            }
            25 ->
                (target as FloatingViewHolder).let { holder ->
                    holder.host.container.removeView(holder.view)
                    // Both flags are cleared only after the view is removed from the container.
                    holder.attached = false
                    holder.showing = false
                }
            26 -> (target as SmartRefreshLayout).let { layout ->
                val onLoadMore = layout.f0
                if (onLoadMore != null) {
                    onLoadMore.onLoadMore(layout)
                } else {
                    layout.i(2000, false)
                }
            }
            // Rethrows on whatever thread runs this task, so it is uncaught there.
            27 -> throw RuntimeException(target as Exception)
            28 -> (target as SayHiTimerState).let { state ->
                if (state.running && state.attempts < 5) {
                    state.tick()
                    val delay = if (state.sentCount > 0) {
                        300000L
                    } else {
                        60000L
                    }
                    state.delayMillis = delay
                    // 记录上一次执行的计时器
                    state.lastRunAt = System.currentTimeMillis()
                    state.handler.postDelayed(this, state.delayMillis)
                }
            }
            else -> (target as WebSocketWriter).let { writer ->
                Thread.currentThread().name =
                    "WebSocketWriteThread-" + Thread.currentThread().id
                try {
                    try {
                        // take() blocks until a buffer is queued. Thread.interrupted() clears the
                        // interrupt flag as it checks it.
                        while (!Thread.interrupted()) {
                            val pollSinkData = WebSocketWriter.getEngine(writer).outQueue.take() as ByteBuffer
                            // Writes array() from index 0 to limit, ignoring position. A buffer
                            // not backed by an accessible array makes array() throw.
                            WebSocketWriter.getOutputStream(writer).write(pollSinkData.array(), 0, pollSinkData.limit())
                            WebSocketWriter.getOutputStream(writer).flush()
                        }
                    } catch (e: InterruptedException) {
                        // Write out whatever is still queued
                        @Suppress("UNCHECKED_CAST")
                        for (sinkData in WebSocketWriter.getEngine(writer).outQueue as LinkedBlockingQueue<ByteBuffer>) {
                            // Iterating leaves the buffers in the queue; they are written but not
                            // removed.
                            WebSocketWriter.getOutputStream(writer).write(sinkData.array(), 0, sinkData.limit())
                            WebSocketWriter.getOutputStream(writer).flush()
                        }
                    }
                } catch (e: IOException) {
                    WebSocketWriter.handleIOException(writer, e)
                } finally {
                    // Whether the loop ends by interrupt, IOException or another error, the socket
                    // is closed and the write thread cleared.
                    WebSocketWriter.closeSocket(writer)
                    WebSocketWriter.setWriteThread(writer, null)
                }
            }
        }
    }
}
