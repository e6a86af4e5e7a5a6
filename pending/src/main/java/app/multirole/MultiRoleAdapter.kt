package app.multirole

import adapters.SingleValueAdapter
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import annotationids.AnnotationIds
import annotations.AnnotationReader
import annotations.ArgumentReader
import annotations.ArrayArgumentReader
import calladapter.CompletableFutureAdapter
import calladapter.HttpCall
import calladapter.RealHttpCall
import calladapter.ResponseAdapter
import chat.albemex.android.R
import chat.albemex.android.common.refresh.UPRefreshLayout
import chat.albemex.android.ui.mine.MyAlbumListActivity
import checks.Checks
import com.airbnb.lottie.network.FileExtension
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.google.android.datatransport.Priority
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest
import datewheel.DateWheels
import app.dialog.actions.OnDialogButtonClickListener
import app.dialog.actions.OutsideTouchDialog
import gsoninternal.InstanceAllocator
import gsoninternal.InstanceConstructor
import headerdata.ArrayCollector
import headerdata.ClassHeaderData
import imageheader.ByteReader
import inject.ValueProvider
import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonEncoderContext
import lazyinject.LazyProvider
import literals.ClassLiteral
import loaders.AssetFetcherFactory
import loaders.AssetLoader
import loaders.CacheHolder
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import loaders.UriFetcherFactory
import loaders.UriLoader
import lunar.LunarCalendar
import names.ClassKey
import names.SimpleName
import preload.GamePreloader
import preload.PreloadTask
import pullrefresh.PullRefreshListener
import refreshlayout.RefreshLayout
import remotecall.RemoteTask
import sessions.SessionEvent
import sessionsettings.SettingsSource
import signin.ParcelWriter
import signin.SignInApiClient
import signin.SignInResultCallback
import signin.SignInService
import signin.SignInServiceClient
import source.SourceInfo
import storage.SimpleLock
import tasks.CanceledListener
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TaskCompletion
import tech.renlefen.mgp.core.GameInfo
import tech.renlefen.mgp.core.ISudListenerGetMGInfo
import tech.renlefen.mgp.logger.SudLogger
import transformers.EventTransformer
import transition.CrossFadeTransition
import transition.NoTransition
import transition.TransitionSource
import transition.ViewTransition
import transport.EventTransportFactory
import transport.PayloadEncoding
import transport.TransportEvent
import transportimpl.DefaultTransportFactory
import wheelselect.WheelItemListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.lang.reflect.Type
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.Lock
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Shared implementation of many small callbacks; what [target] holds and
 * how some callbacks behave depends on [kind].
 */
open class MultiRoleAdapter : LoaderFactory, AssetFetcherFactory, UriFetcherFactory, OnDialogButtonClickListener,
    PullRefreshListener, ISudListenerGetMGInfo, ByteReader, SettingsSource, ValueProvider, InstanceConstructor,
    SuccessListener, FailureListener, CanceledListener, ResponseAdapter, TransitionSource, WheelItemListener,
    SimpleLock, ArgumentReader, RemoteTask, AnnotationReader {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(client: SignInApiClient, request: GetSignInIntentRequest) {
        kind = 26
        target = request
    }

    /**
     * Kind 19 leaves target null. Every other kind gets a latch of count 1, so the first of
     * onSuccess, onFailure or onCanceled releases waiters, and later calls change nothing.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> {
            }
            else -> target = CountDownLatch(1)
        }
    }

    constructor(context: Context) {
        kind = 10
        val metaData = context.packageManager.getApplicationInfo(context.packageName, 128).metaData
        // A missing metadata bundle falls back to an empty one, so the session getters return null
        // instead of failing.
        target = metaData ?: Bundle.EMPTY
    }

    constructor(lock: Lock) {
        kind = 21
        target = lock
    }

    private fun resetHolder() {
    }

    private fun clearHolder() {
    }

    override fun createAssetFetcher(p0: AssetManager, p1: String): DataFetcher<*> {
        return com.bumptech.glide.load.data.k(p0, p1, 0)
    }

    /**
     * Kind 1 expects target to be an AssetManager; every other kind builds a Uri loader.
     */
    override fun createModelLoader(multiModelLoaderFactory: MultiLoaderFactory): Loader {
        return when (kind) {
            1 -> AssetLoader(target as AssetManager, this)
            else -> UriLoader(this)
        }
    }

    /**
     * Creates the object without running a constructor. Any failure is rethrown with a hint on how
     * to register a creator.
     */
    override fun newInstance(): Any? {
        val type = target as Class<*>
        try {
            return InstanceAllocator.instance.allocate(type)
        } catch (e: Exception) {
            throw RuntimeException(
                "Unable to create instance of $type. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e
            )
        }
    }

    override fun requestSignIn(a_: Any?, b_: Any?) {
        val client = a_ as SignInServiceClient
        val taskCompletion = b_ as TaskCompletion
        val callback = SignInResultCallback(taskCompletion, 2)
        val service = client.o() as SignInService
        val request = target as GetSignInIntentRequest
        Checks.checkNotNull(request)
        // The callback binder is written before the request, and the receiver reads a parcel in
        // that same order.
        val parcel = service.obtainData()
        parcel.writeStrongBinder(callback)
        ParcelWriter.writeParcelable(parcel, request)
        service.transact(parcel, 3)
    }

    override fun getSessionEnabled(): Boolean? {
        val bundle = target as Bundle
        // An absent key yields null, meaning "not set", rather than getBoolean's default of false.
        return if (bundle.containsKey("firebase_sessions_enabled"))
            bundle.getBoolean("firebase_sessions_enabled")
        else null
    }

    /**
     * The call is enqueued before the future is returned, so the future completes later on the
     * call's callback.
     */
    override fun adapt(p0: HttpCall): Any {
        val call = p0 as RealHttpCall
        val completableFutureAdapter = CompletableFutureAdapter(call)
        call.enqueue(SingleValueAdapter(completableFutureAdapter))
        return completableFutureAdapter
    }

    // Refills the day wheel after the month changed, taking lunar leap months into account.
    override fun updatePager(currentItem: Int) {
        val wheels = target as DateWheels
        val year = wheels.yearWheel.getCurrentItem() + wheels.startYear
        val currentItem2 = wheels.dayWheel.getCurrentItem()
        var maxDay: Int
        // When the year has a leap month L and the month index is at or after L, the index is
        // passed as the month number unchanged instead of index + 1. If the month wheel sits at L
        // + 1, the leap month's own day count is used.
        if (LunarCalendar.leapMonth(year) != 0 && currentItem > LunarCalendar.leapMonth(year) - 1) {
            if (wheels.monthWheel.getCurrentItem() == LunarCalendar.leapMonth(year) + 1) {
                wheels.dayWheel.setAdapter(SingleValueAdapter(LunarCalendar.dayLabels(LunarCalendar.leapMonthDays(year))))
                maxDay = LunarCalendar.leapMonthDays(year)
            } else {
                wheels.dayWheel.setAdapter(SingleValueAdapter(LunarCalendar.dayLabels(LunarCalendar.monthDays(year, currentItem))))
                maxDay = LunarCalendar.monthDays(year, currentItem)
            }
        } else {
            val month = currentItem + 1
            wheels.dayWheel.setAdapter(SingleValueAdapter(LunarCalendar.dayLabels(LunarCalendar.monthDays(year, month))))
            maxDay = LunarCalendar.monthDays(year, month)
        }
        // Turns the day count into the last zero-based day index. A selected day past it is
        // clamped, so index 29 in a 29-day month becomes 28.
        maxDay--
        if (currentItem2 > maxDay) {
            wheels.dayWheel.setCurrentItem(maxDay)
        }
    }

    /**
     * The first byte read is the high byte, so the bytes 0x12 then 0x34 give 0x1234 (4660). This
     * depends on the left operand being evaluated first.
     */
    @Throws(IOException::class)
    override fun readUnsignedShort(): Int =
        (readShort().toInt() shl 8) or readShort().toInt()

    override fun doNothing() {
    }

    override fun visitClassLiteral(name: SimpleName, value: ClassLiteral) {
    }

    override fun getSessionRestartTimeout(): Duration? {
        val bundle = target as Bundle
        return if (bundle.containsKey("firebase_sessions_sessions_restart_timeout"))
            // The value is stored in seconds; for example, 1800 gives a 30-minute timeout.
            bundle.getInt("firebase_sessions_sessions_restart_timeout").toDuration(DurationUnit.SECONDS)
        else null
    }

    override fun getCacheOptions(dataSource: DataSource): ViewTransition {
        // Images served from the memory cache appear without any transition.
        if (dataSource == DataSource.MEMORY_CACHE) {
            return NoTransition.NONE
        }
        // Created once and kept for later calls.
        if (target as CrossFadeTransition? == null) {
            val transition = CrossFadeTransition()
            transition.duration = 300
            transition.crossFadeEnabled = false
            target = transition
        }
        return target as CrossFadeTransition
    }

    /**
     * Kind 11 hands back target as it is. Otherwise the package name of the provided Context is
     * returned, and a null name throws.
     */
    override fun get(): Any? {
        return when (kind) {
            11 -> target
            else -> {
                val packageName: String? = ((target as ValueProvider).get() as Context).packageName
                packageName ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }
    }

    /**
     * The dialog is dismissed on every button; the activity is finished only for the confirm
     * button.
     */
    override fun onDialogButtonClick(v: View, dialog: OutsideTouchDialog) {
        dialog.dismiss()
        if (v.id == R.id.confirm_btn) {
            (target as MyAlbumListActivity).finish()
        }
    }

    override fun getSamplingRate(): Double? {
        val bundle = target as Bundle
        return if (bundle.containsKey("firebase_sessions_sampling_rate"))
            bundle.getDouble("firebase_sessions_sampling_rate")
        else null
    }

    /**
     * "data" and "filePartClassNames" share collector mode 0, and "strings" uses mode 1. Any other
     * array gets null and is not read.
     */
    override fun getFieldAdapter(absolutePath: SimpleName): ArrayArgumentReader? =
        when (absolutePath.asText()) {
            "data", "filePartClassNames" -> ArrayCollector(this, 0)
            "strings" -> ArrayCollector(this, 1)
            else -> null
        }

    /**
     * The version is taken only when given as an IntArray. A non-String multifileClassName is
     * stored as null.
     */
    override fun visit(name: SimpleName, value: Any?) {
        val fieldName = name.asText()
        val isVersion = "version" == fieldName
        val header = target as ClassHeaderData
        if (isVersion) {
            if (value is IntArray) {
                header.version = value
            }
        } else if ("multifileClassName" == fieldName) {
            header.multifileClassName = value as? String
        }
    }

    /**
     * Returns a single byte in 0..255, not two. At end of stream it throws rather than returning
     * -1, so callers never see -1 as data.
     */
    @Throws(IOException::class)
    override fun readShort(): Short {
        val read = (target as InputStream).read()
        if (read == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return read.toShort()
    }

    override fun lock() {
        (target as Lock).lock()
    }

    /**
     * Reads until p0 bytes are in p1 or the stream ends, and a short count is returned as it is.
     * It throws only when the stream ended before any byte was read. With p0 of 0 the loop never
     * runs and 0 is returned without touching the stream.
     */
    @Throws(IOException::class)
    override fun readFully(p0: Int, p1: ByteArray): Int {
        var total = 0
        var read = 0
        while (total < p0) {
            read = (target as InputStream).read(p1, total, p0 - total)
            if (read == -1) {
                break
            }
            total += read
        }
        if (total == 0 && read == -1) {
            throw DefaultImageHeaderParser.Reader.EndOfFileException()
        }
        return total
    }

    override suspend fun awaitUnit() {
    }

    /**
     * An IOException is swallowed, and whatever was written before it is returned, possibly an
     * empty string.
     */
    fun encode(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = target as JsonEncoderConfig
            val encoderContext = JsonEncoderContext(
                writer, config.objectEncoders, config.valueEncoders,
                config.fallbackEncoder, config.ignoreNullValues
            )
            encoderContext.add(value)
            encoderContext.close()
            encoderContext.jsonWriter.flush()
        } catch (e: IOException) {
            // Whatever was written before the failure is returned.
        }
        return writer.toString()
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(retCode: Int, retMsg: String?) {
        SudLogger.e(GamePreloader.TAG, "preload getMGInfo failure retCode=$retCode retMsg=$retMsg")
        (target as GamePreloader).notifyFailure(retCode, retMsg)
    }

    override fun onRefresh(p0: RefreshLayout) {
        val layout = target as UPRefreshLayout
        val callback = layout.refreshCallback
        if (callback != null) {
            callback.onRefresh(layout)
        }
    }

    override fun onSuccess(p: Any?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * Only records that the marker annotation is present. Returning null means its arguments are
     * never read.
     */
    override fun visitAnnotation(classId: ClassKey, source: SourceInfo): ArgumentReader? {
        if (classId == AnnotationIds.MARKER_CLASS_ID) {
            (target as Ref.BooleanRef).element = true
        }
        return null
    }

    override fun visitEnum(name: SimpleName, enumClassId: ClassKey, entryName: SimpleName) {
    }

    override fun visitNestedAnnotation(classId: ClassKey, name: SimpleName): ArgumentReader? {
        return null
    }

    override fun responseType(): Type = target as Type

    /**
     * A negative count skips nothing and returns 0. When skip() returns 0 without the stream
     * having ended, one byte is read instead, so progress is made and the end of the stream can be
     * told apart from a stall. The result is the number of bytes actually passed, which is less
     * than count only at end of stream; for example, count 10 on a stream with 6 bytes left
     * returns 6.
     */
    @Throws(IOException::class)
    override fun skip(count: Long): Long {
        if (count < 0L) {
            return 0L
        }
        var remaining = count
        while (remaining > 0L) {
            val stream = target as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        return count - remaining
    }

    fun sendSessionEvent(event: SessionEvent) {
        // The factory is resolved through the lazy provider on every send.
        val factory = (target as LazyProvider).get() as EventTransportFactory
        val encoding = PayloadEncoding("json")
        val transformer = EventTransformer(this, 20)
        (factory as DefaultTransportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(TransportEvent(event, Priority.DEFAULT, null), androidx.constraintlayout.core.state.b_2(27))
    }

    /**
     * A plain file at the cache path is deleted first, so the directory can be created in its
     * place.
     */
    fun networkCacheDir(): File {
        val holder = target as CacheHolder
        val file = File(holder.context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    override fun unlock() {
        (target as Lock).unlock()
    }

    override fun createUriFetcher(p0: Uri): DataFetcher<*> {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, p0, 0)
    }

    @Throws(IOException::class)
    fun writeTempCacheFile(cacheKey: String, stream: InputStream, extension: FileExtension): File {
        val fileName = buildCacheFileName(cacheKey, extension, true)
        val file = File(networkCacheDir(), fileName)
        try {
            val output: OutputStream = FileOutputStream(file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    /**
     * Results that arrive after the preloader has stopped are dropped. Only engine 1 is loaded; a
     * null info and any other engine both fail with -10100.
     */
    override fun onSuccess(p0: GameInfo?) {
        val preloader = target as GamePreloader
        if (!preloader.running) {
            return
        }
        if (p0 == null) {
            preloader.notifyFailure(-10100, "gameInfo is null")
            return
        }
        if (1 == p0.engine) {
            SudLogger.d(GamePreloader.TAG, "preload getMGInfo success $p0")
            val engine = p0.engine
            val task = PreloadTask(8, preloader, p0)
            preloader.engineLoader.loadEngine(engine, task)
            return
        }
        preloader.notifyFailure(-10100, "This sdk not support engine=${p0.engine} of game runtime.")
    }

    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    companion object {
        /**
         * Every run of non-word characters is removed from the key, so "a/b-c" becomes
         * "lottie_cache_abc". The extension's suffix is appended directly, preceded by ".temp"
         * when isTemp is set.
         */
        @JvmStatic
        fun buildCacheFileName(cacheKey: String, extension: FileExtension, isTemp: Boolean): String {
            val builder = StringBuilder("lottie_cache_").append(cacheKey.replace("\\W+".toRegex(), ""))
            val suffix = extension.extension
            return builder.append(if (isTemp) ".temp$suffix" else suffix).toString()
        }
    }
}
