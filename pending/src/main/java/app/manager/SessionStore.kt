/*
 * Implements many unrelated callback and factory interfaces in one class: each constructor sets a
 * numeric kind and stores a single delegate object, and every method casts that delegate to the
 * type it needs. A method whose expected delegate type differs from what the constructor stored
 * fails with a ClassCastException, so each instance only works through the interfaces that match
 * how it was built. Among the methods, only buildLoader, onError, and the RequestCall onResponse
 * and onFailure branch on kind; the rest depend only on the delegate's type. The synchronized
 * methods lock the instance itself, and the event-session methods all share the map built for kind
 * 27. Audio-recognition and HTTP callback results are not handled on the calling thread; they are
 * posted through ThreadUtils.postUITask.
 */
package app.manager

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.util.Log
import animatable.AnimatableSource
import attribution.Attribution
import audio.FailureTask
import chat.albemex.android.login.LoginSmsCodeActivity
import chat.albemex.android.viewmodel.LoginPhoneViewModel
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.n_2
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.PersistedEvents
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.play_billing.r_2
import com.albemex.sdk.ResponseTask
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import core.LoadStage
import coroutines.CallContinuation
import descriptors.PackageFragment
import descriptors.PackageFragmentSource
import deserialization.ClassDataEntry
import deserialization.ClassDataLookup
import events.DeviceIds
import events.EventSessionState
import fido.FidoClient
import fido.RegisterCallbackBinder
import fido2.ParcelConstants
import fido2.RegistrationClient
import fido2.RegistrationService
import files.StreamUtils
import frames.AnimationFrame
import game.GameController
import group.GroupInfo
import http.HttpResultCallback
import inject.InstanceProvider
import install.CoreInstallListener
import install.CoreProgressListener
import keyframes.FrameAnimation
import keyframes.ListFrameAnimation
import keyframes.PathFrameAnimation
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.c_2
import loadcore.CoreLoadStage
import loadcore.StageCallback
import model.DataLoader
import model.Loader
import model.LoaderCache
import model.LoaderFactory
import model.LoaderOptions
import model.LoaderRegistry
import model.UriFetcherFactory
import model.UriLoader
import names.ClassIdentifier
import names.QualifiedName
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import options.KeyUpdater
import org.json.JSONObject
import recognition.TextTask
import remote.RemoteInvocation
import retrofit2.HttpException
import rpc.RequestCall
import rpc.RequestCallback
import rpc.RequestResponse
import scheduling.DeliveryRunnable
import scheduling.PriorityConfig
import scheduling.SchedulingConfig
import sdk.SdkContext
import settings.FileStore
import app.fensatix.FensaTix
import sms.SmsCodeListener
import stats.LoadGameStatsManager
import store.BoundedCache
import tasks.CompletionListener
import tasks.PendingTask
import tasks.TaskResultSource
import tech.renlefen.logger.LogUtils
import tech.renlefen.mgp.base.ThreadUtils
import tech.renlefen.mgp.core.view.SudGameViewLifecycleListener
import tech.renlefen.mgp.logger.SudLogger
import text.TextUtil
import time.TimeSource
import time.TimeSources
import unread.UnreadCountRequest
import unread.UnreadListener
import urlmodel.UrlLoader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock

/**
 * Shared implementation of many callbacks; [kind] selects the variant and
 * [delegate] holds the object that variant works on.
 */
class SessionStore : LoaderFactory, UriFetcherFactory, AnimatableSource, KeyUpdater, SudGameViewLifecycleListener,
    CoreInstallListener, InstanceProvider, Callback, SmsCodeListener, RequestCallback, ClassDataLookup,
    V2TIMValueCallback<Long?>, V2TIMCallback, CoreProgressListener, RemoteInvocation, AudioRecognizeResultListener,
    CompletionListener {

    /**
     * Set once by the constructor. It picks the branch in the few methods that switch on it, and
     * in the byte-marker constructor it also picks the delegate.
     */
    val kind: Int
    /**
     * The only state the class holds. Its runtime type must match the cast done by whichever
     * method is called, or that call throws.
     */
    val delegate: Any?

    constructor(capacity: Int) {
        // A capacity-built instance always gets kind 22 and holds a BoundedCache sized by the
        // argument.
        kind = 22
        delegate = BoundedCache(capacity)
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * The client argument is not stored. Only the options are kept, and they may be null; execute
     * writes a presence flag for them.
     */
    constructor(client: FidoClient, options: PublicKeyCredentialCreationOptions?) {
        kind = 24
        delegate = options
    }

    constructor(context: Context) {
        kind = 0
        // The store is prepared and then refreshed before construction ends, so clear and later
        // users see a store that has already gone through both steps.
        val store = PreferenceStore.create(context)
        delegate = store
        store.prepare()
        store.refresh()
    }

    constructor(fileStore: FileStore) {
        kind = 10
        // The delegate is the cached-settings file in the store's files directory.
        // readCachedSettings reads it and returns null when it does not exist.
        delegate = File(fileStore.filesDir as File, "com.crashlytics.settings.json")
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        // Example: kind 4 holds a nested SessionStore(2, 0), whose own delegate is a
        // LoaderCache(500L). Any kind not listed, such as 1, gets LoaderOptions(7), which is what
        // buildLoader casts to for kind 1.
        delegate = when (kind) {
            2 -> LoaderCache(500L)
            4 -> SessionStore(2, 0.toByte())
            8 -> ByteBuffer.allocate(4)
            13 -> TimeSources.provider
            27 -> HashMap<AccessTokenAppIdPair, EventSessionState>()
            else -> LoaderOptions(7)
        }
    }

    private fun ignoreError(code: Int, message: String?) {}

    @Suppress("UNCHECKED_CAST")
    override fun keyframes(): List<AnimationFrame> {
        // Unchecked cast: the delegate must really be a list of AnimationFrame, since the element
        // type is not checked until an element is used.
        return delegate as List<AnimationFrame>
    }

    override fun buildLoader(registry: LoaderRegistry): Loader {
        // Kind 1 wraps the LoaderOptions delegate. Kind 3 passes this instance itself. Every other
        // kind expects a nested SessionStore, as in the kind-4 example, where the UrlLoader wraps
        // the inner kind-2 store.
        return when (kind) {
            1 -> DataLoader(delegate as LoaderOptions, 1)
            3 -> UriLoader(this)
            else -> UrlLoader(delegate as SessionStore)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun isStatic(): Boolean {
        val frames = delegate as List<AnimationFrame>
        // True only for exactly one frame that is itself static. An empty list or two static
        // frames gives false, and the size check keeps frames[0] from being read on an empty list.
        return frames.size == 1 && frames[0].isStatic()
    }

    override fun onInstallFailed(message: String?) {
        LogUtils.file("SudGameLoadingStageLoadCore", "isCoreInstalled error:" + message)
        val stage = delegate as CoreLoadStage
        // A released stage is not notified, so a failure that arrives after release is only logged
        // to file.
        if (!stage.released) {
            val loadStage = LoadStage.LoadCore
            (stage.callback as StageCallback).onStageFailed(loadStage, -1, message)
        }
    }

    override fun execute(client: Any?, completion: Any?) {
        // The completion object is wrapped in a binder callback, and that binder travels inside
        // the parcel to the registration service.
        val registrationClient = client as RegistrationClient
        val taskSource = completion as TaskResultSource
        val callback = RegisterCallbackBinder(taskSource)
        val service = registrationClient.o() as RegistrationService
        val data = Parcel.obtain()
        // The parcel order is fixed and must match what the receiving service reads: interface
        // token, callback binder, a 0 or 1 presence flag, and then the options only when the flag
        // is 1.
        data.writeInterfaceToken(service.descriptor)
        val flags = ParcelConstants.FLAGS
        data.writeStrongBinder(callback)
        val options = delegate as PublicKeyCredentialCreationOptions?
        if (options == null) {
            data.writeInt(0)
        } else {
            data.writeInt(1)
            options.writeToParcel(data, 0)
        }
        val reply = Parcel.obtain()
        try {
            // Transaction code 1 is sent synchronously. readException rethrows any exception the
            // remote side wrote into the reply, and the finally block recycles both parcels on
            // success or failure.
            service.binder.transact(1, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }

    override fun onProgress(progress: Int) {}

    override fun onInstalled(abi: String) {
        LogUtils.file("SudGameLoadingStageLoadCore", "isCoreInstalled isInstalled=true  abi:" + abi)
        SudLogger.d(CoreLoadStage.TAG, "isCoreInstalled isInstalled=true  abi:" + abi)
        val stage = delegate as CoreLoadStage
        // As with failures, a released stage gets no completion callback. The core path is reset
        // to an empty string before onStageCompleted is called.
        if (!stage.released) {
            stage.loadInfo.etCorePath = ""
            val loadStage = LoadStage.LoadCore
            (stage.callback as StageCallback).onStageCompleted(loadStage)
        }
    }

    @Synchronized
    fun addPersistedEvents(events: PersistedEvents) {
        val crashing = FensaTix.isObjectCrashing(events)
        var entries: Set<Map.Entry<AccessTokenAppIdPair, List<AppEvent>>>? = null
        // If the events object is flagged as crashing, or reading its entries throws, entries
        // stays null and the elvis return below exits without touching any session state.
        if (!crashing) {
            try {
                entries = events.b.entries
            } catch (e: Throwable) {
                FensaTix.handleThrowable(e, events)
            }
        }
        for (entry in entries ?: return) {
            // getSessionState may create and store a state. When it returns null, that pair's
            // events are dropped.
            val state = getSessionState(entry.key)
            if (state != null) {
                for (event in entry.value) {
                    state.addEvent(event)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun eventCount(): Int {
        var count = 0
        // The total is the sum of pending-event sizes across all states. Example: states holding 3
        // and 0 pending events give 3.
        for (state in (delegate as HashMap<AccessTokenAppIdPair, EventSessionState>).values) {
            // A state flagged by the crash shield counts as empty.
            val size = synchronized(state) {
                // Each state is locked while its size is read, so the count for that state is
                // consistent even if other code adds to it under the same monitor.
                if (!FensaTix.isObjectCrashing(state)) {
                    try {
                        state.pending.size
                    } catch (e: Throwable) {
                        FensaTix.handleThrowable(e, state)
                        0
                    }
                } else {
                    0
                }
            }
            count += size
        }
        return count
    }

    override fun update(bytes: ByteArray, value: Any?, digest: MessageDigest) {
        // A null value adds nothing to the digest, not even the bytes argument.
        val number = value as Int?
        if (number != null) {
            digest.update(bytes)
            val buffer = delegate as ByteBuffer
            synchronized(buffer) {
                // The shared 4-byte buffer is reset to position 0 before each putInt, because
                // otherwise a second call would have no room left to write. The lock keeps
                // concurrent callers from interleaving position and write. ByteBuffer defaults to
                // big-endian, so 7 is hashed as 00 00 00 07 after the bytes.
                buffer.position(0)
                digest.update(buffer.putInt(number).array())
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun getSessionState(pair: AccessTokenAppIdPair): EventSessionState? {
        val states = delegate as HashMap<AccessTokenAppIdPair, EventSessionState>
        var state = states[pair]
        // A missing entry is created only when attribution identifiers are available for the
        // application context. Otherwise the method returns null and stores nothing.
        if (state == null) {
            val context = SdkContext.applicationContext()
            val identifiers = Attribution.identifiersFor(context)
            if (identifiers != null) {
                state = EventSessionState(identifiers, DeviceIds.anonymousId(context))
            }
        }
        if (state == null) {
            return null
        }
        // This runs for both existing and new states, so a state built above is kept and reused on
        // later lookups for the same pair.
        states[pair] = state
        return state
    }

    override fun onCodeReceived(code: String) {
        ((delegate as LoginSmsCodeActivity).mViewModel as LoginPhoneViewModel).inputSmsCode.postValue(code)
    }

    /**
     * Builds a scheduling config with three priorities. DEFAULT uses delta 30000, HIGHEST uses
     * 1000, and VERY_LOW uses 86400000 with the DEVICE_IDLE flag; all three use max delay
     * 86400000.
     */
    override fun get(): Any {
        val clock = (delegate as InstanceProvider).get() as TimeSource?
        val configs = HashMap<Priority, PriorityConfig>()
        val defaultPriority = Priority.DEFAULT
        val defaultFlags: Set<SchedulerConfig.Flag>? = Collections.emptySet()
        if (defaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        val defaultDelta = 30000L
        val defaultMaxDelay = 86400000L
        configs[defaultPriority] = PriorityConfig(defaultDelta, defaultMaxDelay, defaultFlags)
        val highestPriority = Priority.HIGHEST
        val highestFlags: Set<SchedulerConfig.Flag>? = Collections.emptySet()
        if (highestFlags == null) {
            throw NullPointerException("Null flags")
        }
        val highestDelta = 1000L
        val highestMaxDelay = 86400000L
        configs[highestPriority] = PriorityConfig(highestDelta, highestMaxDelay, highestFlags)
        val lowPriority = Priority.VERY_LOW
        val lowDefaultFlags: Set<SchedulerConfig.Flag>? = Collections.emptySet()
        if (lowDefaultFlags == null) {
            throw NullPointerException("Null flags")
        }
        val lowDelta = 86400000L
        val lowMaxDelay = 86400000L
        val flags = arrayOf(SchedulerConfig.Flag.DEVICE_IDLE)
        val lowFlags: Set<SchedulerConfig.Flag>? = Collections.unmodifiableSet(HashSet(Arrays.asList(*flags)))
        if (lowFlags == null) {
            throw NullPointerException("Null flags")
        }
        configs[lowPriority] = PriorityConfig(lowDelta, lowMaxDelay, lowFlags)
        // The clock comes from the delegate provider and is checked only after the configs are
        // built. A null clock throws before SchedulingConfig is constructed.
        if (clock == null) {
            throw NullPointerException("missing required property: clock")
        }
        // Every Priority value must have an entry. If the enum had more values than the three
        // configured here, this would throw IllegalStateException.
        if (configs.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }
        HashMap<Any, Any>()
        return SchedulingConfig(clock, configs)
    }

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun keySet(): Set<AccessTokenAppIdPair> {
        // This is the map's key view, not a copy, so pairs added later by getSessionState appear
        // in it.
        val keys = (delegate as HashMap<AccessTokenAppIdPair, EventSessionState>).keys
        return keys
    }

    fun readCachedSettings(): JSONObject? {
        // Android log levels 3 and 2 are DEBUG and VERBOSE. The messages are emitted only when
        // those levels are enabled for the tag.
        val loggable = Log.isLoggable("FirebaseCrashlytics", 3)
        var settings: JSONObject? = null
        var stream: FileInputStream? = null
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }
        try {
            val file = delegate as File
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                settings = null
            } else {
                stream = FileInputStream(file)
                val content = StreamUtils.readAll(stream)
                // Any failure while opening, reading or parsing is logged in the catch block, and
                // null is returned. A caller therefore cannot tell a missing file from an
                // unreadable one.
                settings = JSONObject(content)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.")
        }
        return settings
    }

    @Synchronized
    fun clear() {
        val store = delegate as PreferenceStore
        // The store's own ReentrantLock is taken in addition to this instance's monitor, so the
        // clear is also ordered against other code that locks the store.
        val lock: ReentrantLock = store.lock
        lock.lock()
        try {
            store.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun findClassData(classId: ClassIdentifier): ClassDataEntry? {
        val packageName: QualifiedName = classId.packageFqName()
        // Fragments for the class's package are checked in order, and only those of type c_2 are
        // consulted. The first non-null result wins, and null means no matching fragment knew the
        // class.
        for (fragment in r_2.y(delegate as PackageFragmentSource, packageName) as ArrayList<PackageFragment>) {
            if (fragment is c_2) {
                val data = fragment.l.findClassData(classId)
                if (data != null) {
                    return data
                }
            }
        }
        return null
    }

    override fun onAttachedToWindow() {
        val statsManager: LoadGameStatsManager = (delegate as GameController).statsManager
        LogUtils.file("LoadGameStatsManager", "gameViewOnAttachedToWindow")
        // The attached flag is set before update(false), so the update already sees the new window
        // state. onDetachedFromWindow mirrors this with false.
        statsManager.attachedToWindow = true
        statsManager.update(false)
    }

    override fun onComplete(task: PendingTask) {
        (delegate as CountDownLatch).countDown()
    }

    override fun onDetachedFromWindow() {
        val statsManager: LoadGameStatsManager = (delegate as GameController).statsManager
        LogUtils.file("LoadGameStatsManager", "gameViewOnDetachedFromWindow")
        statsManager.attachedToWindow = false
        statsManager.update(false)
    }

    override fun onError(code: Int, desc: String?) {
        when (kind) {
            // Kind 20 ignores errors; every other kind logs the code and description.
            20 -> {}
            else -> {
                Log.e("ChatRoomManager", "quitGroup: " + code + " desc: " + desc)
            }
        }
    }

    override fun onFailure(
        request: AudioRecognizeRequest?,
        clientException: ClientException?,
        serverException: ServerException?,
        message: String?
    ) {
        ThreadUtils.postUITask(FailureTask(this, clientException, serverException, message))
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        val successful = response.isSuccessful
        var body: String? = null
        val code: Int
        val message: String
        // Success is reported as code 0 with message "success", and the body text is read only
        // when a body exists. A failure is reported as code -1 with the HTTP status appended to
        // the message, so a 404 ends with 404; the response is closed and no body is passed on.
        if (successful) {
            val responseBody: ResponseBody? = response.body()
            code = 0
            message = "success"
            if (responseBody != null) {
                body = response.body()!!.string()
            }
        } else {
            message = TextUtil.builder("http error code\uff1a").append(response.code()).toString()
            code = -1
            response.close()
        }
        // Both outcomes reach the HttpResultCallback delegate through the same UI-task post.
        ThreadUtils.postUITask(ResponseTask(delegate as HttpResultCallback, code, body, message))
    }

    override fun onSegmentSuccess(request: AudioRecognizeRequest?, result: AudioRecognizeResult?, order: Int) {
        // Recognized text is posted only when both the result and its text are non-null. Segment
        // results are tagged 1 and slice results 0, which tells the posted TextTask which kind of
        // update it carries.
        if (result != null && result.text != null) {
            val text = result.text
            ThreadUtils.postUITask(TextTask(this, text, 1))
        }
    }

    override fun onSliceSuccess(request: AudioRecognizeRequest?, result: AudioRecognizeResult?, order: Int) {
        if (result != null && result.text != null) {
            val text = result.text
            ThreadUtils.postUITask(TextTask(this, text, 0))
        }
    }

    override fun onSuccess(request: AudioRecognizeRequest?, result: String?) {}

    override fun buildFetcher(uri: Uri): e_2 {
        return n_2(1, uri, delegate as ContentResolver)
    }

    @Suppress("UNCHECKED_CAST")
    override fun createAnimation(): FrameAnimation {
        val frames = delegate as List<AnimationFrame>
        // Only the first frame's static flag picks the animation type, and an empty list throws
        // IndexOutOfBoundsException here.
        if (frames[0].isStatic()) {
            return ListFrameAnimation(frames, 1)
        }
        return PathFrameAnimation(frames)
    }

    override fun onFailure(call: Call, e: IOException) {
        LogUtils.file("AiHttpService", TextUtil.builder("request error\uff1a").append(LogUtils.getErrorInfo(e)).toString())
        // Transport failures go to the same HttpResultCallback as HTTP responses, but through a
        // DeliveryRunnable holding the exception.
        ThreadUtils.postUITask(DeliveryRunnable(1, delegate as HttpResultCallback, e))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: RequestCall, response: RequestResponse) {
        when (kind) {
            // Kind 17 completes a CompletableFuture: with the body on a 2xx raw response, or with
            // an HttpException otherwise. Every other kind resumes the continuation successfully
            // with the whole response, even when its status is an error.
            17 -> {
                val successful = response.raw.isSuccessful
                val future = delegate as CompletableFuture<Any?>
                if (successful) {
                    future.complete(response.body)
                } else {
                    future.completeExceptionally(HttpException(response))
                }
            }
            else -> (delegate as CallContinuation).resumeWith(Result.success(response))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(count: Long?) {
        val request = delegate as UnreadCountRequest
        // A null count is stored as 0. toInt keeps only the low 32 bits, and each registered
        // listener is then told the new value.
        request.counter.count = count ?: 0L
        val counter = request.counter
        val unread = counter.count.toInt()
        for (listener in counter.listeners as HashSet<UnreadListener>) {
            listener.onCountChanged(unread)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: RequestCall, e: Throwable) {
        // As in onResponse, kind 17 fails the future, and every other kind resumes the
        // continuation with a failure result carrying the same throwable.
        when (kind) {
            17 -> {
                (delegate as CompletableFuture<Any?>).completeExceptionally(e)
            }
            else -> {
                val failure = Result.failure<Any?>(e)
                (delegate as CallContinuation).resumeWith(failure)
            }
        }
    }

    override fun onSuccess() {
        Log.e("ChatRoomManager", "quitGroup: " + (delegate as GroupInfo).groupId)
    }

    companion object {
        var instance: SessionStore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): SessionStore {
            val applicationContext = context.applicationContext
            // The application context is used rather than the caller's context. The first call
            // creates and stores a kind-0 instance, and because the method is synchronized,
            // concurrent first calls still build only one.
            return instance ?: SessionStore(applicationContext).also {
                instance = it
            }
        }
    }
}
