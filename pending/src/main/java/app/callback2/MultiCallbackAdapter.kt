package app.callback2

import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.core.view.get
import appsettings.SettingsData
import binary.NodeBase
import binary.Rope
import binder.BaseBinderProxy
import chat.albemex.android.common.wigdet.SwipeMenuLayout
import chat.albemex.android.login.UserUploadHeadActivity
import chat.albemex.android.viewmodel.UserUploadHeadViewModel
import checks.Checks
import classheader.HeaderVisitor
import classheader.StringArrayCollector
import collections.IndexedMap
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import converters.BodyConverter
import crash.StartupReportTask
import credentials.CredentialsClientImpl
import credentials.CredentialsService
import credentials.ParcelHelper
import credentials.ResultCallback
import credentials.SaveOptions
import analytics.LockRoomDialog
import dispatch.DispatchRunnable
import dispatch.HeadersUpdateRunnable
import dispatch.MgListResult
import app.task.TaggedRunnable
import events.RequestRunnable
import fragments.FragmentRef
import fragments.Listener
import app.thread.TaskRunnable
import imaging.Converter
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import literals.ClassLiteral
import metadata.ResolutionResult
import metadata.TypeResolver
import names.ClassRef
import names.SimpleName
import netlog.NetworkRequest
import netlog.NetworkRequestRegistry
import netlog.RequestEventListener
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import org.minidns.AbstractDnsClient.IpVersionSetting
import pools.ObjectPool
import mgp.report.AudioSource
import mgp.report.ReportLogTask
import requests.RequestListener
import runtime.CompletionRunnable
import runtime.Strings
import sse.LineRunnable
import stream.StreamCallback
import suspension.ResumableCall
import taskutil.TaskFactory
import tasks.ObjectSink
import tasks.PendingResult
import tasks.Task2
import tasks.TaskResultListener
import tasks.Transformer
import tech.renlefen.logger.LogUtils
import tech.renlefen.mgp.base.ThreadUtils
import time.TimeSource
import transfer.DownloadState
import transfer.ResponseInfo
import transforms.SettingsTransform
import app.widget.MenuScrollChangeListener
import app.widget.SelectionListener
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.Objects
import java.util.Optional
import java.util.Random
import java.util.Stack
import java.util.concurrent.ConcurrentHashMap

/**
 * Shared implementation of several callbacks; [kind] selects the behaviour and
 * [target] holds the object it works on.
 */
class MultiCallbackAdapter :
    Converter,
    MenuScrollChangeListener,
    Listener,
    Callback,
    RequestEventListener,
    BodyConverter,
    SelectionListener,
    TaskResultListener,
    TypeResolver,
    AudioSource,
    Transformer {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The options argument is ignored; only the request is kept.
     */
    constructor(options: SaveOptions?, request: SavePasswordRequest) {
        kind = 20
        target = request
    }

    /**
     * The kind decides the container stored in target. Any kind not listed gets a HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> target = Stack<Any>()
            9 -> target = ObjectPool(17)
            11 -> target = ConcurrentHashMap<Any, Any>()
            13 -> target = IndexedMap()
            19 -> target = ArrayDeque<Any>()
            else -> target = HashSet<Any>()
        }
    }

    /** Combines both address lists, shuffling each one if the IP version setting asks for it. */
    constructor(first: MutableList<*>, second: MutableList<*>, random: Random) {
        kind = 0
        org.minidns.iterative.a_2.k
        val setting: IpVersionSetting = org.minidns.a_2.i
        val ordinal = setting.ordinal
        val total: Int
        if (ordinal != 0) {
            if (ordinal != 1) {
                val size = first.size
                total = second.size + size
            } else {
                total = second.size
            }
        } else {
            total = first.size
        }
        if (total == 0) {
            target = Collections.emptyList<Any>()
        } else {
            if (setting.b) {
                // Shuffles the caller's list in place.
                Collections.shuffle(first, random)
            }
            if (setting.c) {
                Collections.shuffle(second, random)
            }
            // Both lists are always copied, first then second. The total serves only as the
            // initial capacity.
            val combined = ArrayList<Any?>(total)
            combined.addAll(first)
            combined.addAll(second)
            // Callers get a read-only view, so target cannot be changed through it.
            target = Collections.unmodifiableList(combined)
        }
    }

    constructor(buffer: ByteBuffer) {
        kind = 3
        target = buffer
        // The order is set on the caller's buffer itself, so it also affects other readers of that
        // buffer.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    private fun unused(value: Int) {}

    /**
     * When postToHandler is set, the call is delivered later on the Handler held in target.
     * Otherwise the request's own listener is called synchronously on the current thread. Every
     * request callback here follows this rule.
     */
    override fun onHeadersReceived(request: NetworkRequest, headers: Map<*, *>) {
        request.id
        Objects.toString(headers)
        if (request.postToHandler) {
            (target as Handler).post(TaskRunnable(20, request, headers, false))
        } else {
            request.listener.onHeadersReceived(request, headers)
        }
    }

    override fun onTrailersReceived(request: NetworkRequest, code: Int, trailers: Map<*, *>) {
        request.id
        Objects.toString(trailers)
        if (request.postToHandler) {
            (target as Handler).post(MgListResult(code, 1, trailers, request))
        } else {
            request.listener.onTrailersReceived(request, code, trailers)
        }
    }

    override fun onSettingsLoaded(settings: Any?): Task2 {
        val task: Task2
        // Null settings only log a warning. Both branches return an already completed task with a
        // null result.
        if ((settings as SettingsData?) == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            task = TaskFactory.forResult(null)
        } else {
            val startupTask = target as StartupReportTask
            com.google.firebase.crashlytics.internal.common.a_2.a(
                startupTask.controller as com.google.firebase.crashlytics.internal.common.a_2
            )
            val controller =
                startupTask.controller as com.google.firebase.crashlytics.internal.common.a_2
            controller.m.n(null, controller.e.a)
            controller.q.c(null)
            task = TaskFactory.forResult(null)
        }
        return task
    }

    override fun onStreamOpened(request: NetworkRequest, listener: RequestListener, info: ResponseInfo) {
        request.id
        NetworkRequestRegistry.getInstance()
        if (request.postToHandler) {
            (target as Handler).post(ReportLogTask(5, request, listener, info, false))
        } else {
            request.listener.onStreamOpened(request, listener, info)
        }
    }

    override fun savePassword(client: Any?, completion: Any?) {
        val clientImpl: com.google.android.gms.common.internal.a_2 = client as CredentialsClientImpl
        val taskSource = completion as ObjectSink
        val callback = ResultCallback(taskSource, 0)
        val service: BaseBinderProxy = clientImpl.o() as CredentialsService
        val request = target as SavePasswordRequest
        Checks.checkNotNull(request)
        val parcel = service.obtainData()
        ParcelHelper.defaultFlags
        parcel.writeStrongBinder(callback)
        ParcelHelper.writeParcelable(parcel, request)
        service.transactOneway(parcel, 2)
    }

    override fun onBytesRead(request: NetworkRequest, code: Int, bytes: Long) {
        request.id
        if (request.postToHandler) {
            (target as Handler).post(DispatchRunnable(request, code, bytes, 0))
        } else {
            request.listener.onBytesRead(request, code, bytes)
        }
    }

    override fun onIndexSelected(index: Int) {
        when (kind) {
            14 -> {
                (target as LockRoomDialog).binding.btnConfirm.isEnabled = index == 4
                return
            }
            else -> return
        }
    }

    override fun onBytesWritten(request: NetworkRequest, code: Int, bytes: Long) {
        // The activity time is recorded only when an idle timeout is configured (positive).
        if (request.idleTimeoutMillis > 0) {
            val uptimeMillis = SystemClock.uptimeMillis()
            request.lastActivityTime.set(uptimeMillis)
        }
        if (request.postToHandler) {
            (target as Handler).post(DispatchRunnable(request, code, bytes, 1))
        } else {
            request.listener.onBytesWritten(request, code, bytes)
        }
    }

    /** Pushes a node onto the rope stack, merging shorter trees so the stack stays balanced. */
    @Suppress("UNCHECKED_CAST")
    fun pushRope(node: NodeBase) {
        // Balanced nodes go on the stack directly or merged with its top. Unbalanced ones are
        // split into their halves, which are pushed one at a time.
        if (node.isBalanced()) {
            val size = node.size()
            val minLengths = Rope.minLengthByDepth
            // When the size is absent, binarySearch returns -(insertion point) - 1. The next two
            // steps turn that into insertion point - 1, the last index whose entry is below size.
            // For example, -5 becomes -4 and then 3.
            var depth = Arrays.binarySearch(minLengths, size)
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            // Needs depth + 1 to be inside minLengths, so size must be below the last entry of the
            // table.
            val nextDepthMin = minLengths[depth + 1]
            val stack = target as Stack<NodeBase>
            // A top tree shorter than the next depth's minimum must be merged now. Otherwise it
            // would sit under a longer tree and unbalance the stack.
            if (!stack.isEmpty() && stack.peek().size() < nextDepthMin) {
                val depthMin = minLengths[depth]
                var newTree: NodeBase = stack.pop()
                // Popped trees precede newTree in the text, so each one becomes the left child to
                // keep the original order.
                while (!stack.isEmpty() && stack.peek().size() < depthMin) {
                    val left = stack.pop()
                    newTree = Rope(left, newTree)
                }
                // The new node always goes on the right end because it comes after everything
                // already on the stack.
                var rope = Rope(newTree, node)
                while (!stack.isEmpty()) {
                    val lengths = Rope.minLengthByDepth
                    var ropeDepth = Arrays.binarySearch(lengths, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    // Compares against the minimum of the depth one above the merged rope's depth,
                    // as done for the node above.
                    ropeDepth++
                    val limit = lengths[ropeDepth]
                    // Merging stops at the first stack tree that is long enough. Everything
                    // beneath it is at least as long.
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left = stack.pop()
                    rope = Rope(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(node)
        } else {
            // Only Rope can be unbalanced here; any other node type is rejected.
            if (node !is Rope) {
                val className = node.javaClass.toString()
                // 49 is the length of the fixed message prefix, so the builder needs no resizing.
                val capacity = className.length + 49
                val message = android.support.v4.media.a_2.r(
                    StringBuilder(capacity),
                    "Has a new type of ByteString been created? Found ", className
                )
                throw IllegalArgumentException(message)
            }
            val rope = node
            // Left must be pushed before right so the stack keeps the text order.
            pushRope(rope.left)
            pushRope(rope.right)
        }
    }

    @Throws(EndOfFileException::class)
    override fun readUnsignedShort(): Int {
        // Kotlin evaluates left to right, so the first byte read is the high byte. Bytes 0x12 then
        // 0x34 give 0x1234, which is 4660.
        return readUnsignedByte().toInt() shl 8 or readUnsignedByte().toInt()
    }

    override fun onBytesFlushed(request: NetworkRequest, code: Int, bytes: Long) {
        request.id
        if (request.postToHandler) {
            (target as Handler).post(DispatchRunnable(request, code, bytes, 2))
        } else {
            request.listener.onBytesFlushed(request, code, bytes)
        }
    }

    @Throws(IOException::class)
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        // Wrapping means a null conversion result becomes an empty Optional rather than null.
        return Optional.ofNullable((target as BodyConverter).convert(body))
    }

    override fun onCancelled() {}

    override fun visitField(name: SimpleName, literal: ClassLiteral) {}

    override fun onClosed(request: NetworkRequest) {
        request.id
        NetworkRequestRegistry.getInstance()
        if (request.postToHandler) {
            (target as Handler).post(RequestRunnable(request, 19))
        } else {
            request.listener.onClosed(request)
        }
    }

    override fun onValueChanged(value: String?) {
        when (kind) {
            14 -> {
                (target as LockRoomDialog).binding.btnConfirm.isEnabled = true
                return
            }
            else -> {
                ((target as UserUploadHeadActivity).mViewModel as UserUploadHeadViewModel)
                    .inviteCode.postValue(value)
                return
            }
        }
    }

    fun resetSwipeTranslation() {
        val layout = target as SwipeMenuLayout
        val content: View = layout.mContentLayout
        var contentLayoutIndex = layout.indexOfChild(content)
        if (layout.hasRightMenu()) {
            // Resets every child before the content except the one directly before it.
            val end = contentLayoutIndex - 1
            for (index in 0 until end) {
                layout[index].translationX = 0.0f
            }
        }
        if (layout.hasLeftMenu()) {
            // Skips the child directly after the content and resets the rest up to the last child.
            contentLayoutIndex += 2
            val childCount = layout.childCount
            while (contentLayoutIndex < childCount) {
                layout[contentLayoutIndex].translationX = 0.0f
                contentLayoutIndex++
            }
        }
    }

    override fun onPrepared(request: NetworkRequest, listener: RequestListener) {
        request.id
        NetworkRequestRegistry.getInstance()
        if (request.postToHandler) {
            (target as Handler).post(TaskRunnable(19, request, listener, false))
        } else {
            request.listener.onPrepared(request, listener)
        }
    }

    override fun visitAnnotation(name: SimpleName): ResolutionResult? {
        val value = name.asString()
        // Only d1 and d2 get a collector, told apart by 0 and 1. Other names return null and are
        // not collected.
        if ("d1" == value) {
            return StringArrayCollector(this, 0)
        }
        if ("d2" == value) {
            return StringArrayCollector(this, 1)
        }
        return null
    }

    override fun visit(name: SimpleName, value: Any?) {
        val key = name.asString()
        val isKind = "k" == key
        val visitor = target as HeaderVisitor
        if (isKind) {
            if (value is Int) {
                // An int with no matching kind falls back to UNKNOWN instead of leaving null.
                val headerKind = KotlinClassHeader.Kind.c.get(value) as KotlinClassHeader.Kind?
                visitor.headerKind = headerKind ?: KotlinClassHeader.Kind.UNKNOWN
            }
        } else if ("mv" == key) {
            if (value is IntArray) {
                visitor.metadataVersion = value
            }
        } else if ("xs" == key) {
            if (value is String) {
                // Empty strings leave the previous extraString unchanged.
                if (value.isNotEmpty()) {
                    visitor.extraString = value
                }
            }
        } else if ("xi" == key) {
            if (value is Int) {
                visitor.extraInt = value
            }
        } else if ("pn" == key && value is String && value.isNotEmpty()) {
            // The package name is not recorded.
        }
    }

    @Throws(EndOfFileException::class)
    override fun readUnsignedByte(): Short {
        val buffer = target as ByteBuffer
        if (buffer.remaining() < 1) {
            throw EndOfFileException()
        }
        // Masking keeps the value unsigned: byte -1 becomes 255.
        return (buffer.get().toInt() and 0xff).toShort()
    }

    override fun read(count: Int, bytes: ByteArray): Int {
        val buffer = target as ByteBuffer
        val min = Math.min(count, buffer.remaining())
        // A count of 0 also returns -1, the same as an exhausted buffer.
        if (min == 0) {
            return -1
        }
        buffer.get(bytes, 0, min)
        return min
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): SettingsData {
        val version = json.getInt("settings_version")
        val transform: SettingsTransform
        // Only version 3 selects transform 5. Every other version, including higher ones, logs an
        // error and uses transform 4.
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            transform = SettingsTransform(4)
        } else {
            transform = SettingsTransform(5)
        }
        return transform.buildFromJson(target as TimeSource, json)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: PendingResult) {
        // An error takes priority. Cancellation is only checked when the task has no error.
        val error = task.getError()
        if (error == null) {
            if ((task as Task2).canceled) {
                (target as ResumableCall<Any?>).cancel(null)
            } else {
                (target as ResumableCall<Any?>).resumeWith(Result.success(task.getResult()))
            }
        } else {
            (target as ResumableCall<Any?>).resumeWith(Result.failure(error))
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        LogUtils.file(
            "AiHttpService",
            Strings.builder("request error\uff1a").append(LogUtils.getErrorInfo(e)).toString()
        )
        // The error is delivered on the UI thread, like the streamed lines.
        ThreadUtils.postUITask(TaggedRunnable(2, target as StreamCallback, e))
    }

    /** Forwards each line of the streamed body to the UI thread. */
    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        // Failure responses are reported as a single line flagged 1 that carries the HTTP code.
        val successful = response.isSuccessful
        val callback = target as StreamCallback
        if (successful) {
            val body = response.body
            if (body != null) {
                // Lines are posted in arrival order without terminators, and the reader is closed
                // when reading ends.
                BufferedReader(InputStreamReader(body.byteStream())).use { reader ->
                    var line = reader.readLine()
                    while (line != null) {
                        LogUtils.file("AiHttpService", "aiSse line:$line")
                        ThreadUtils.postUITask(LineRunnable(callback, line, 0))
                        line = reader.readLine()
                    }
                }
                // Completion is posted only after the whole body has been read. A successful
                // response with a null body posts nothing at all.
                ThreadUtils.postUITask(CompletionRunnable(callback, 28))
            }
        } else {
            val message = Strings.builder("http error code\uff1a").append(response.code).toString()
            ThreadUtils.postUITask(LineRunnable(callback, message, 1))
        }
    }

    override fun onError(request: NetworkRequest, state: DownloadState, error: Exception?) {
        if (state == DownloadState.ERROR) {
            request.id
            Objects.toString(state)
            Objects.toString(error)
        }
        NetworkRequestRegistry.getInstance()
        if (request.postToHandler) {
            (target as Handler).post(ReportLogTask(6, request, state, error, false))
        } else {
            request.listener.onError(request, state, error)
        }
    }

    override fun onHeadersUpdated(first: Int, second: Int, headers: Map<*, *>, request: NetworkRequest) {
        request.id
        Objects.toString(headers)
        if (request.postToHandler) {
            (target as Handler).post(HeadersUpdateRunnable(first, second, headers, request))
        } else {
            request.listener.onHeadersUpdated(first, second, headers, request)
        }
    }

    override fun visitEnum(name: SimpleName, enumClass: ClassRef, entry: SimpleName) {}

    override fun onPushPromise(request: NetworkRequest, code: Int, headers: Map<*, *>) {
        request.id
        Objects.toString(headers)
        if (request.postToHandler) {
            (target as Handler).post(MgListResult(code, 0, headers, request))
        } else {
            request.listener.onPushPromise(request, code, headers)
        }
    }

    override fun visitAnnotationArray(classRef: ClassRef, name: SimpleName): TypeResolver? {
        return null
    }

    override fun skip(count: Long): Long {
        val buffer = target as ByteBuffer
        // Clamped to the remaining bytes, so the position never moves past the limit.
        val skipped = Math.min(buffer.remaining().toLong(), count).toInt()
        (buffer as Buffer).position(buffer.position() + skipped)
        return skipped.toLong()
    }

    override fun toString(): String {
        when (kind) {
            // Only kind 7 adds the fragment to the text; every other kind uses the default.
            7 -> return super.toString() + "{fragment=" + (target as FragmentRef) + "}"
            else -> return super.toString()
        }
    }
}
