/*
 * Plays queued gift effects one at a time, with a shared set of untyped fields whose meaning
 * depends on how the instance was set up, and every method casts them unchecked. In the gift role,
 * owner holds per-user timestamps, queue the pending GiftTask list, current the task playing,
 * subject the effect binding and attachment the GiftAnimator; enqueueGift and recordGiftEvent both
 * end in showNextEffect, which advances only when nothing is playing or the current task has
 * finished. restoreQueue instead fills the fields with preferences, a key, a separator, an
 * executor and a deque reloaded from the stored string. initiateDownload reads subject as a URL
 * and owner as a load listener, while the ArgumentVisitor callbacks forward to owner.
 */
package app.callback

import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.util.SparseLongArray
import annotations.AnnotationInfo
import appcontext.AppContext
import chat.albemex.android.databinding.LayoutRoomGiftEffectBinding
import chat.albemex.android.ui.message.gift.GiftBaseTask.TaskStatus
import collector.ArgumentCollector
import com.albemex.sdk.model.GiftData
import constant.AnnotationConstant
import constant.ClassLiteral
import filedownload.DownloadCallbackHolder
import filedownload.FileDownloadTask
import fileutil.FileUtils
import java.io.File
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.ScheduledThreadPoolExecutor
import lazyvalue.DeferredValue
import modelload.ModelLoadListener
import resolution.ResolverComponents
import resolution.TypeParameterLookup
import symbol.SymbolId
import symbol.SymbolName
import tech.renlefen.logger.LogUtils
import tech.renlefen.mgp.core.PkgDownloadStatus
import tech.renlefen.mgp.core.ai.ISudListenerLoadModel
import visitor.ArgumentVisitor
import visitor.ArrayArgumentVisitor

/**
 * Holder whose fields serve different roles depending on how it was built:
 * gift effect queue, persisted topic queue, model download, image picker
 * query and argument visitor.
 */
class GiftEffectQueue : GiftEventListener, ArgumentVisitor {
    @JvmField
    var owner: Any? = null

    @JvmField
    var subject: Any? = null

    @JvmField
    var queue: Any? = null

    @JvmField
    var current: Any? = null

    @JvmField
    var attachment: Any? = null

    constructor(
        components: ResolverComponents,
        typeParameterResolver: TypeParameterLookup,
        delegateForDefaultTypeQualifiers: DeferredValue,
    ) {
        owner = components
        subject = typeParameterResolver
        queue = delegateForDefaultTypeQualifiers
        // queue and current start out as the same deferred value.
        current = delegateForDefaultTypeQualifiers
        // Set last and given this instance, so the other four fields are already assigned when it
        // is built.
        attachment = kotlin.reflect.jvm.internal.impl.load.java.lazy.types.a_2(this, typeParameterResolver)
    }

    /**
     * Leaves every field null; the caller must assign the fields that the methods it calls will
     * cast, as restoreQueue does.
     */
    constructor()

    override fun recordGiftEvent(task: GiftTask?) {
        // Only user gifts are stamped; a null user is stored under key 0, and the queue is
        // advanced for every task type.
        if (task is UserGiftTask) {
            val user = task.user
            (owner as SparseLongArray).put(user?.userid ?: 0, System.currentTimeMillis())
        }

        showNextEffect()
    }

    fun initiateDownload() {
        // Models are cached under the app's private files directory, created on first use.
        val file = File(AppContext.get().filesDir, "sud/mgp/ai/modelcache")
        val path: String = file.absolutePath
        if (!file.exists()) {
            FileUtils.makeDirs(path)
        }
        val fileName: String = com.bumptech.glide.c_2.g(subject as String)
        val cacheFile = File(path, fileName)
        // If the task cannot be built, the listener in owner gets code -1 and the method returns
        // before attachment is set or any listener is added.
        val callbacks = try {
            val task = FileDownloadTask(subject as String, path, cacheFile.name)
            @Suppress("UNCHECKED_CAST")
            val taskCallbacks = task.listeners as ArrayList<Any?>
            attachment = task
            taskCallbacks
        } catch (e1: Exception) {
            LogUtils.file("AiLoadModelTask", "create download task error:" + LogUtils.getErrorInfo(e1))
            (owner as ISudListenerLoadModel).onFailure(
                -1,
                "create download task error:$e1"
            )
            return
        }
        val listener = ModelLoadListener(this)
        // Skips adding a listener that is equal to one already on the task.
        if (!callbacks.contains(listener)) {
            callbacks.add(listener)
        }
        val task = attachment as FileDownloadTask
        val e = task.status
        val started = PkgDownloadStatus.PKG_DOWNLOAD_STARTED
        // A task that is already started, downloading or checking its file is left running, so a
        // repeated call only attaches the listener.
        if (e != started
            && e != PkgDownloadStatus.PKG_DOWNLOAD_DOWNLOADING
            && e != PkgDownloadStatus.PKG_DOWNLOAD_CHECK_FILE
        ) {
            LogUtils.file(
                "DownloadFileTask",
                ("download:" + task.status) +
                    "  url:" + task.url +
                    "  parentPath:" + task.parentPath +
                    "  fileName:" + task.fileName
            )
            // Resets the attempt count and marks the task started before enqueueing, so a later
            // call in the meantime takes the skip branch above.
            task.attempt = 1
            task.updateStatus(started)
            val downloadCallbackHolder = task.request
            // Empties the callback list of the previous request holder before it is replaced by a
            // new one.
            if (downloadCallbackHolder != null) {
                downloadCallbackHolder.callbacks.clear()
            }
            val request = DownloadCallbackHolder(task)
            task.request = request
            task.downloader.enqueue(request)
            task.start()
        }
    }

    /**
     * Finishes the inner visitor in subject first, then reports an AnnotationInfo taken from the
     * attachment list to the collector in queue under the name in current.
     */
    override fun end() {
        (subject as ArgumentVisitor).end()

        val value = AnnotationConstant(
            kotlin.collections.c_2.o0(attachment as ArrayList<*>) as AnnotationInfo
        )
        (queue as ArgumentCollector).onConstant(current as SymbolName, value)
    }

    override fun onClassLiteral(f1: SymbolName?, f2: ClassLiteral?) {
        (owner as ArgumentVisitor).onClassLiteral(f1, f2)
    }

    /**
     * 查询包package 名 + Activity 名
     */
    fun queryImagePickers(
        packageManager: PackageManager,
        action: String,
    ): ArrayList<Intent> {
        val pickerList = ArrayList<Intent>()
        val intent: Intent
        // GET_CONTENT is sent without data, while other actions target external image storage so
        // that only image pickers match.
        intent = if (action == Intent.ACTION_GET_CONTENT) Intent(action) else Intent(
            action,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.setType("image/*")
        var infoList: List<ResolveInfo>
        // API 33 and later need the ResolveInfoFlags overload; older versions take plain int
        // flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            infoList =
                packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0))
        } else {
            infoList = packageManager.queryIntentActivities(intent, 0)
        }
        for (resolveInfo in infoList) {
            // Each matching activity gets its own copy of the intent, pinned to that component and
            // package.
            val mediaIntent = Intent(intent)
            mediaIntent.setComponent(
                ComponentName(
                    resolveInfo.activityInfo.packageName,
                    resolveInfo.activityInfo.name
                )
            )
            mediaIntent.setPackage(resolveInfo.activityInfo.packageName)
            pickerList.add(mediaIntent)
        }

        // Move the pickers of the preferred packages to the front, in the preferred order
        var arrayList = ArrayList<Intent>()
        @Suppress("UNCHECKED_CAST")
        for (packageName in queue as List<String>) {
            val v = pickerList.firstOrNull { it.getPackage() == packageName }
            if (v != null) {
                pickerList.remove(v)
                arrayList.add(v)
            }
        }
        // Inserting the block at index 0 keeps the preferred order ahead of the remaining pickers.
        pickerList.addAll(0, arrayList)
        return pickerList
    }

    fun showNextEffect() {
        // While a task is still unfinished nothing happens, so effects never overlap.
        val currentTask = current as GiftTask?
        if (currentTask == null || currentTask.status == TaskStatus.FINISHED) {

            // 从队列中取出下一个任务
            current = (queue as LinkedList<*>).poll() as GiftTask?
            val nextTask = current as GiftTask?

            // 获取动画窗口
            val animationWindow: GiftAnimator = attachment as GiftAnimator
            // The window is shown only if no show is pending, visible or being dismissed, so
            // repeated calls do not open it twice.
            if (nextTask != null) {
                // 显示动画
                if (!animationWindow.showRequested && !animationWindow.isShowing && !animationWindow.dismissing) {
                    animationWindow.showRequested = true
                    animationWindow.show()
                }
                // 主线程执行
                (subject as LayoutRoomGiftEffectBinding).root.post(current as GiftTask)
            } else {
                // 关闭动画
                animationWindow.hide(false)
            }
        }
    }

    /**
     * 添加到队列中
     */
    fun enqueueGift(data: GiftData?, s: String?) {

        // The task keeps this queue as its owner and draws into the shared binding.
        val task = GiftEffectTask(s, data, this)
        task.binding = subject as LayoutRoomGiftEffectBinding
        // 队列添加此任务
        @Suppress("UNCHECKED_CAST")
        (queue as LinkedList<Any?>).add(task)
        // 更新队列
        showNextEffect()
    }

    override fun onArray(f1: SymbolName?): ArrayArgumentVisitor? {
        return (owner as ArgumentVisitor).onArray(f1)
    }

    override fun onValue(
        f1: SymbolName?,
        o: Any?,
    ) {
        (owner as ArgumentVisitor).onValue(f1, o)
    }

    override fun onEnumValue(
        f1: SymbolName?,
        enumClassId: SymbolId?,
        f2: SymbolName?,
    ) {
        (owner as ArgumentVisitor).onEnumValue(f1, enumClassId, f2)
    }

    override fun onAnnotation(
        classId: SymbolId?,
        f1: SymbolName?,
    ): ArgumentVisitor? {
        return (owner as ArgumentVisitor).onAnnotation(classId, f1)
    }

    companion object {
        /**
         * Rebuilds a string queue from preferences, using key "topic_operation_queue" and "," as
         * separator.
         */
        @JvmStatic
        fun restoreQueue(
            sharedPreferences: SharedPreferences,
            scheduledExecutorService: ScheduledThreadPoolExecutor,
        ): GiftEffectQueue {
            val giftEffectQueue = GiftEffectQueue()
            giftEffectQueue.current = ArrayDeque<String>()
            giftEffectQueue.owner = sharedPreferences
            giftEffectQueue.subject = "topic_operation_queue"
            giftEffectQueue.queue = ","
            giftEffectQueue.attachment = scheduledExecutorService
            @Suppress("UNCHECKED_CAST")
            val items = giftEffectQueue.current as ArrayDeque<String>
            // Locks on the deque while it is cleared and refilled.
            synchronized(items) {
                items.clear()
                val string = (giftEffectQueue.owner as SharedPreferences)
                    .getString(giftEffectQueue.subject as String, "")
                val separator = giftEffectQueue.queue as String
                // A stored value with no separator loads nothing, so a lone item without a
                // trailing comma is dropped.
                if (!TextUtils.isEmpty(string) && string!!.contains(separator)) {
                    val split = string.split(separator.toRegex())
                    if (split.isEmpty()) {
                        Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    // Empty pieces are skipped, so "a,b," loads [a, b].
                    for (str in split) {
                        if (!TextUtils.isEmpty(str)) {
                            items.add(str)
                        }
                    }
                }
            }
            return giftEffectQueue
        }
    }
}
