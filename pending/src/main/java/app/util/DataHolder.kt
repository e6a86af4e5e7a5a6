@file:Suppress("UNCHECKED_CAST")

package app.util

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaExtractor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import android.view.View
import apiconfig.ApiConfig
import app.callback.ClickDispatcher
import app.callback.DispatchingClickListener
import app.callbacks.UserProfilePickerListener
import app.common.CommonUtils
import bitmap.BitmapResource
import chat.albemex.android.AlbeMexAPP
import chat.albemex.android.R
import chat.albemex.android.databinding.DialogChooseLivingStatusBinding
import chat.albemex.android.im.room.RoomSession
import cleanup.CleanupTask
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.engine.Engine
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.facebook.FacebookException
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import com.google.firebase.encoders.EncodingException
import com.google.firebase.installations.remote.TokenResult
import com.albemex.sdk.analytics.AnalyticsHelper
import com.galbelix.common.utils.UtilsKt
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import coroutines.CoroutineContext2
import descriptors.ClassifierDescriptor
import encoding.EncoderConfig
import encoding.ObjectEncoder
import util.tasks.EngineResource
import util.tasks.Resource
import util.tasks.ResourceListener
import util.tasks.ResourceWeakReference
import filehash.EvaFileContainer
import filehash.FileHasher
import gamecode.GameSessionState
import gamecode.PayCallback
import graph.DataCallback
import header.HeaderParserUtils
import host.FragmentHost
import host.RequestManagerFragment
import installations.AuthTokenResult
import items.SettingsItem
import listener.RequestListener
import load.HeaderParser
import load.ResourceKey
import load.ResourceOptions
import network.HttpResponse
import org.json.JSONException
import org.json.JSONObject
import picker.ActivityHost
import pool.ArrayPool
import pool.BitmapPool
import protoencoding.ObjectEncoderContext
import request.NetworkRequest
import resourcecache.CacheEntry
import resourcecache.ResourceCache
import analytics.BaseRoomInfo
import serverinfo.AppServerInfo
import settings.AppSettings2
import settings.BuildInfo
import stream.StreamSource
import app.sud.handler.SudStateHandler
import tech.renlefen.mgp.SudMGPWrapper.decorator.SudFSTAPPDecorator
import tech.renlefen.mgp.SudMGPWrapper.state.MGStateResponse
import tech.renlefen.mgp.SudMGPWrapper.utils.SudJsonUtils
import tech.renlefen.mgp.core.ISudFSMStateHandle
import threads.DefaultThreadFactory
import tracing.StateTrace
import transcode.ResourceTranscoder
import util.ByteBufferInputStream
import util.ByteBufferUtils
import util.Preconditions
import values.SettingsValue
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.lang.ref.ReferenceQueue
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.net.ssl.HttpsURLConnection
import kotlin.random.asKotlinRandom

/**
 * Multi-purpose holder: [kind] selects the variant, and [primary], [secondary] and [tertiary]
 * hold that variant's state.
 */
class DataHolder : DataCallback, PayCallback, ResourceTranscoder<Drawable, ByteArray>, ISudFSMStateHandle,
    EvaFileContainer, V2TIMSendCallback<V2TIMMessage> {
    @JvmField
    val kind: Int
    @JvmField
    var tertiary: Any? = null
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, tertiary: Any?, primary: Any?, secondary: Any?, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        this.kind = kind
        this.tertiary = tertiary
        this.primary = primary
        this.secondary = secondary
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, secondary: Any?, kind: Int, tertiary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    @Suppress("UNUSED_PARAMETER")
    constructor(
        dependencies: List<*>,
        modulesWhoseInternalsAreVisible: Set<*>,
        directExpectedByDependencies: List<*>,
        allExpectedByDependencies: Set<*>
    ) {
        // allExpectedByDependencies is not stored.
        kind = 16
        tertiary = dependencies
        primary = modulesWhoseInternalsAreVisible
        secondary = directExpectedByDependencies
    }

    constructor(classifierDescriptor: ClassifierDescriptor, arguments: List<*>, outer: DataHolder?) {
        kind = 8
        primary = classifierDescriptor
        tertiary = arguments
        secondary = outer
    }

    @Throws(FileNotFoundException::class)
    constructor(file: File) {
        kind = 23
        primary = file
        // The empty string makes getMd5() hash the file lazily on first use. The constructor
        // throws unless the path is an existing, readable, regular file.
        tertiary = ""
        if (!file.exists() || !file.isFile || !file.canRead()) {
            throw FileNotFoundException("Unable to read $file")
        }
    }

    constructor(source: StreamSource, parsers: ArrayList<HeaderParser>, byteArrayPool: ArrayPool) {
        this.kind = 10
        // Both arguments are checked for null before anything is stored. Kind 9 stores its
        // arguments without checks.
        Preconditions.checkNotNull(byteArrayPool, "Argument must not be null")
        this.secondary = byteArrayPool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        this.tertiary = parsers
        this.primary = com.bumptech.glide.load.data.i(source, byteArrayPool)
    }

    constructor(byteBuffer: ByteBuffer, list: ArrayList<HeaderParser>, arrayPool: ArrayPool) {
        this.kind = 9
        this.primary = byteBuffer
        this.tertiary = list
        this.secondary = arrayPool
    }

    constructor(parcelFileDescriptor: ParcelFileDescriptor, list: ArrayList<HeaderParser>, arrayPool: ArrayPool) {
        this.kind = 11
        // The checks happen before storing. Here primary holds the pool and secondary holds the
        // descriptor wrapper, which is the reverse of kind 10.
        Preconditions.checkNotNull(arrayPool, "Argument must not be null")
        this.primary = arrayPool
        Preconditions.checkNotNull(list, "Argument must not be null")
        this.tertiary = list
        this.secondary = com.bumptech.glide.load.data.i(parcelFileDescriptor)
    }

    constructor(appSettings: AppSettings2, coroutineContext: CoroutineContext2) {
        kind = 14
        primary = appSettings
        secondary = coroutineContext
        tertiary = "firebase-settings.crashlytics.com"
    }

    constructor(url: String, queryParams: HashMap<*, *>) {
        kind = 12
        primary = url
        secondary = queryParams
        tertiary = HashMap<String, String>()
    }

    constructor(source: kotlin.reflect.jvm.internal.impl.load.kotlin.c_2, serverInfo: AppServerInfo) {
        kind = 18
        primary = source
        secondary = serverInfo
        tertiary = ConcurrentHashMap<Any, Any>()
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> {
                // primary maps keys to weak references, and secondary is the queue they are
                // registered on. activate() and cleanupActiveReference() depend on this layout.
                // The single-thread executor is started here and is given this holder.
                val newSingleThreadExecutor = Executors.newSingleThreadExecutor(DefaultThreadFactory(2))
                primary = HashMap<ResourceKey, ResourceWeakReference>()
                secondary = ReferenceQueue<EngineResource<*>>()
                newSingleThreadExecutor.execute(CleanupTask(this, 1))
            }

            else -> {
                // syncTimeOffsets() relies on this layout: secondary holds the SNTP time and
                // primary holds the device uptime.
                primary = AtomicLong()
                secondary = AtomicLong()
                tertiary = AtomicBoolean(false)
            }
        }
    }

    constructor(context: Context, listener: UserProfilePickerListener) {
        kind = 1
        // The layout is set on the dialog before binding, so the binding wraps the dialog's own
        // views. The OK listener is given the same string array the picker shows.
        val dialog = Dialog(context, R.style.UPCommonDialogStyle)
        primary = dialog
        val inflate = View.inflate(context, R.layout.dialog_choose_living_status, null)
        dialog.setContentView(inflate)
        secondary = DialogChooseLivingStatusBinding.bind(inflate)
        val stringArray = AlbeMexAPP.instance.resources.getStringArray(R.array.type_of_going_abroad)
        val datas = Arrays.asList(*stringArray)
        (secondary as DialogChooseLivingStatusBinding).dialogPicker.adapter = ActivityHost(datas)
        (secondary as DialogChooseLivingStatusBinding).dialogPicker.setCyclic(false)
        (secondary as DialogChooseLivingStatusBinding).dialogOkBtn.setOnClickListener(
            ClickDispatcher(
                4,
                this,
                stringArray
            )
        )

        (secondary as DialogChooseLivingStatusBinding).dialogCancelBtn.setOnClickListener(
            DispatchingClickListener(
                this,
                7
            )
        )
        tertiary = listener
    }

    constructor(str: String?) {
        kind = 7
        val bVar = DataHolder(6, false)
        tertiary = bVar
        // Both fields start at the same empty head node. secondary stays at the head and tertiary
        // follows the tail, which add2() advances.
        secondary = bVar
        primary = str
    }

    constructor(items: List<*>) {
        kind = 0
        tertiary = items
        primary = ArrayList<Any?>(items.size)
        secondary = ArrayList<Any?>(items.size)
        // The lists in primary and secondary run parallel to items, with a fresh value created per
        // item. Every element must be a SettingsItem.
        for (i in items.indices) {
            (primary as ArrayList<Any?>).add((items[i] as SettingsItem).primaryValue.createValue())
            val value: SettingsValue = (items[i] as SettingsItem).secondaryValue
            (secondary as ArrayList<Any?>).add(value.createValue())
        }
    }

    constructor(config: ApiConfig) {
        kind = 28
        tertiary = ResourceCache(config)
    }

    constructor(permissions: Collection<String>?) {
        kind = 5
        val uuid: String = UUID.randomUUID().toString()
        val random = SecureRandom().asKotlinRandom()
        val length = (43..128).random(random)
        val allowedChars = ('a'..'z') + ('A'..'Z') + ('0'..'9') + '-' + '.' + '_' + '~'
        // The verifier is 43 to 128 characters long, drawn with SecureRandom from letters, digits
        // and - . _ ~.
        val codeVerifier = List(length) { allowedChars.random(random) }.joinToString("")
        // This throws IllegalArgumentException when the check fails.
        require(uuid.isNotEmpty() && uuid.indexOf(' ') < 0 && com.bumptech.glide.e_2.l(codeVerifier))
        val permissionSet = if (permissions != null) HashSet<String>(permissions) else HashSet<String>()
        // "openid" is always present. A null collection yields a set holding only "openid", and
        // the stored set cannot be modified.
        permissionSet.add("openid")
        primary = Collections.unmodifiableSet(permissionSet)
        secondary = uuid
        tertiary = codeVerifier
    }

    fun syncTimeOffsets(ls: LongArray) {
        val sntpTime = secondary as AtomicLong
        val elapsed = ls[1] - ls[0]
        val t2 = ls[2]
        val t3 = ls[3]
        // The array layout is fixed: ls[0], ls[1], ls[2], ls[3] and ls[7] are read by position.
        // With ls[0]=1000, ls[1]=1100, ls[2]=5000 and ls[3]=4800, elapsed is 100 and the result is
        // (200 + 100) / 2 + 4800 = 4950. Each value is stored in app KV before the in-memory
        // AtomicLong is set.
        val cachedSntpTime = (t2 - t3 + elapsed) / 2 + t3
        UtilsKt.getAppKV().put("_cachedSntpTime", cachedSntpTime)
        sntpTime.set(cachedSntpTime)
        val deviceUptime = primary as AtomicLong
        val cachedDeviceUptime = ls[7]
        UtilsKt.getAppKV().put("_cachedDeviceUptime", cachedDeviceUptime)
        deviceUptime.set(cachedDeviceUptime)
    }

    override fun success(str: String?) {
        (this.primary as ISudFSMStateHandle).success(str)
        val trace = this.secondary as StateTrace
        trace.endTime = System.currentTimeMillis()
        trace.duration = trace.endTime - trace.startTime
        SudStateHandler.report(this.tertiary as SudStateHandler, trace)
    }

    override fun failure(str: String?) {
        (this.primary as ISudFSMStateHandle).failure(str)
        val trace = this.secondary as StateTrace
        trace.endTime = System.currentTimeMillis()
        trace.duration = trace.endTime - trace.startTime
        SudStateHandler.report(this.tertiary as SudStateHandler, trace)
    }

    @Throws(IOException::class)
    override fun read(bs: ByteArray): Int {
        // This reads at most 1024 bytes whatever the size of bs, so bs must hold at least 1024. It
        // returns -1 both at end of file and when openForRead() has not been called.
        val raf = secondary as RandomAccessFile?
        return raf?.read(bs, 0, 1024) ?: -1
    }

    @Throws(IOException::class)
    override fun setDataSource(extractor: MediaExtractor) {
        extractor.setDataSource((primary as File).toString())
    }

    fun getMd5(): String {
        // An empty string means "not computed yet". If the hash comes back null, the empty string
        // stays and the hash is computed again on the next call.
        if ((tertiary as String).isEmpty()) {
            val md5 = FileHasher.computeFileMd5(primary as File)
            tertiary = md5 ?: ""
        }
        return tertiary as String
    }

    override fun saveEvaJson(comDecodeString: String?) {
        val md5 = getMd5()
        val preferences = FileHasher.preferences
        preferences?.edit()?.putString("yyeva_json_$md5", comDecodeString)?.apply()
    }

    override fun reportDownloadStatus(downloadStatus: Int) {
        FileHasher.saveEvaMp4Type(downloadStatus, (primary as File).name, getMd5())
    }

    override fun getCachedJson(): String? {
        val md5 = getMd5()
        val preferences = FileHasher.preferences
        var json: String? = null
        if (preferences != null) {
            // Returns null when there are no preferences, and "" when no JSON is stored for this
            // MD5.
            json = preferences.getString("yyeva_json_$md5", "")
        }
        return json
    }

    override fun getFile(): File {
        return (primary as File)
    }

    override fun getSavedMediaType(): Int {
        val md5 = getMd5()
        val preferences = FileHasher.preferences
        var type = -2
        if (preferences != null) {
            // -2 means no preferences or no stored type.
            type = preferences.getInt("yyeva_mp4_type_$md5", -2)
        }
        return type
    }

    @Throws(FileNotFoundException::class)
    override fun openForRead() {
        secondary = RandomAccessFile(primary as File, "r")
    }

    @Throws(IOException::class)
    override fun closeRandomAccessFile() {
        (secondary as RandomAccessFile?)?.close()
    }

    fun open(logFile: File): Boolean {
        this.primary = logFile.name
        this.secondary = logFile
        if (!logFile.exists()) {
            try {
                // A path with no parent throws here. The catch turns that into a false return
                // after close().
                val parentFile = (this.secondary as File).parentFile!!
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
                (this.secondary as File).createNewFile()
            } catch (e: Exception) {
                e.printStackTrace()
                this.close()
                return false
            }
        }
        try {
            // The writer opens the file in append mode, so earlier content is kept.
            this.tertiary = BufferedWriter(
                FileWriter(
                    this.secondary as File,
                    true
                )
            )
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            this.close()
            return false
        }
    }

    override fun close() {
        // Kind 23 keeps its state here. Its RandomAccessFile is released through
        // closeRandomAccessFile().
        if (kind == 23) {
        } else {
            // Errors from close are only printed. All three fields are cleared afterwards, so
            // open() can be called again.
            val writer = this.tertiary as BufferedWriter?
            if (writer != null) {
                try {
                    writer.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            this.tertiary = null
            this.primary = null
            this.secondary = null
        }
    }

    override fun notifyFailure() {
        val response = MGStateResponse()
        // ret_code -1 marks the failure sent to the handle in secondary.
        response.ret_code = -1
        (this.secondary as ISudFSMStateHandle).failure(SudJsonUtils.toJson(response))
    }

    fun add2(value: Any?, name: String?) {
        // The new node is linked after the current tail and then becomes the tail, so toString()
        // lists entries in insertion order.
        val holder = DataHolder(6, false)
        (this.tertiary as DataHolder).tertiary = holder
        this.tertiary = holder
        holder.secondary = value
        holder.primary = name
    }

    override fun handleGraphResponse(obj: JSONObject?) {
        val bundle = this.primary as Bundle
        val handler = this.secondary as GetTokenLoginMethodHandler
        try {
            // A null response stores a null user ID. A missing "id" throws JSONException, which
            // becomes an ERROR result.
            bundle.putString("com.facebook.platform.extra.USER_ID", obj?.getString("id"))
            handler.C(this.tertiary as LoginClient.Request, bundle)
        } catch (e: JSONException) {
            val client = handler.u()
            val request = handler.u().h_2
            val message = e.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            // This joins to "Caught exception: <message>", or to just "Caught exception" when the
            // exception has no message.
            val errorMessage = TextUtils.join(": ", parts)
            client.t(LoginClient.Result(request, LoginClient.Result.Code.ERROR, null, errorMessage, null))
        }
    }

    override fun handleError(error: FacebookException?) {
        val handler: LoginMethodHandler = this.secondary as GetTokenLoginMethodHandler
        val client = handler.u()
        val request = handler.u().h_2
        val message: String? = error?.message
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        // This gives the same message format as handleGraphResponse: "Caught exception" alone when
        // the error or its message is null.
        val errorMessage = TextUtils.join(": ", parts)
        client.t(LoginClient.Result(request, LoginClient.Result.Code.ERROR, null, errorMessage, null))
    }

    override fun onError(code: Int, desc: String?) {
        // Status 3 is set on every error, but the toast is shown only for code 10100.
        val bean: TUIMessageBean = this.primary as TUIMessageBean

        bean.status = 3
        if (code == 10100) {
            CommonUtils.showToast(desc)
        }
    }

    override fun onProgress(progress: Int) {
        return
    }

    override fun onSuccess(data: String?) {
        // A result arriving after the session became inactive is dropped without updating the code
        // or answering the handle.
        if (!(this.tertiary as GameSessionState).active) return
        val kVar = MGStateResponse()
        kVar.ret_code = 0
        (this.primary as SudFSTAPPDecorator).updateCode(data, null)
        (this.secondary as ISudFSMStateHandle).success(SudJsonUtils.toJson(kVar))
    }

    override fun onSuccess(message: V2TIMMessage?) {
        val bean = this.primary as TUIMessageBean
        // Status 2 is set before the bean is added to the session and the listener is notified.
        // Analytics are skipped for hidden rooms.
        bean.status = 2
        val session = this.tertiary as RoomSession
        session.messages.add(bean)
        val listener = session.listener
        if (listener != null) {
            listener.onMessageSent(bean)
        }
        val info = this.secondary as BaseRoomInfo
        if (!info.isHidden) {
            AnalyticsHelper.reportEvent("voice_chat_room_comment", info.toEventParams())
        }
    }

    @Synchronized
    fun activate(key: ResourceKey, resource: EngineResource<*>) {
        // The new weak reference is registered on the queue kept in secondary. If the key already
        // had an entry, the old reference is cleared and its resource nulled, so it no longer
        // holds the resource.
        val reference = ResourceWeakReference(key, resource, secondary as ReferenceQueue<EngineResource<*>>)
        val removed = (primary as HashMap<ResourceKey, ResourceWeakReference>).put(key, reference)
        if (removed != null) {
            removed.resource = null
            removed.clear()
        }
    }

    fun cleanupActiveReference(reference: ResourceWeakReference) {
        // The map entry is removed under the lock. The method stops there if the reference is not
        // cacheable or its resource is already gone. Only a live, cacheable resource is handed to
        // the listener, and that happens outside the lock.
        val resource = synchronized(this) {
            (primary as HashMap<ResourceKey, ResourceWeakReference>).remove(reference.key)
            if (!reference.isCacheable) return
            reference.resource ?: return
        }
        val engineResource = EngineResource(resource, true, false, reference.key, tertiary as ResourceListener)
        val engine = tertiary as Engine
        engine.onResourceReleased(reference.key, engineResource)
    }

    fun getTokenResult(): AuthTokenResult {
        // Only the expiration timestamp is required. A null token or null response code is passed
        // through.
        val missing = if (secondary as Long? == null) {
            " tokenExpirationTimestamp"
        } else {
            ""
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missing")
        }
        return AuthTokenResult(primary as String?, secondary as Long?, tertiary as TokenResult.ResponseCode?)
    }

    @Throws(IOException::class)
    fun encode(value: Any?, stream: ByteArrayOutputStream) {
        val encoders = primary as Map<Class<*>, EncoderConfig>
        val context = ObjectEncoderContext(stream, encoders, secondary as Map<*, *>, tertiary as EncoderConfig)
        if (value != null) {
            // The encoder is looked up by the exact runtime class, so a subclass without its own
            // entry throws. A null value writes nothing.
            val encoder: ObjectEncoder = encoders[value.javaClass]
                ?: throw EncodingException("No encoder for " + value.javaClass)
            encoder.encode(value, context)
        }
    }

    @Throws(IOException::class)
    fun execute(): HttpResponse {
        com.google.firebase.crashlytics.internal.concurrency.a_2.b()
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        try {
            val url = appendQueryParams(primary as String, secondary as Map<String?, String?>)
            val message = "GET Request URL: $url"
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            connection = URL(url).openConnection() as HttpsURLConnection
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            // Headers in tertiary start out empty from the kind 12 constructor. Each entry is
            // added as a request property.
            for ((key, value) in tertiary as HashMap<String, String>) {
                connection.addRequestProperty(key, value)
            }
            connection.connect()
            val responseCode = connection.responseCode
            // HttpsURLConnection throws IOException here for 4xx and 5xx statuses. The stream and
            // the connection are still closed in finally.
            stream = connection.inputStream
            if (stream != null) {
                // The body is read as UTF-8 in 8192-char chunks until end of stream.
                val reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val buffer = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(buffer)
                    if (read == -1) {
                        break
                    }
                    builder.append(buffer, 0, read)
                }
                body = builder.toString()
            }
            return HttpResponse(responseCode, body)
        } finally {
            stream?.close()
            connection?.disconnect()
        }
    }

    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        when (kind) {
            9 -> {
                // The buffer is rewound first, so repeated decodes always start at position 0,
                // even after header parsing moved it.
                val buffer = ByteBufferUtils.rewind(primary as ByteBuffer)
                return BitmapFactory.decodeStream(ByteBufferInputStream(buffer), null, options)
            }

            10 -> {
                val stream = (primary as com.bumptech.glide.load.data.i).b as RecyclableBufferedInputStream
                // reset() returns to the mark, so bytes consumed earlier by getType() or
                // getOrientation() are read again.
                stream.reset()
                return BitmapFactory.decodeStream(stream, null, options)
            }

            else -> return BitmapFactory.decodeFileDescriptor(
                (secondary as com.bumptech.glide.load.data.i).e().fileDescriptor,
                null,
                options
            )
        }
    }

    @Throws(IOException::class)
    fun getOrientation(): Int {
        when (kind) {
            9 -> {
                val buffer = ByteBufferUtils.rewind(primary as ByteBuffer)
                val arrayPool = secondary as ArrayPool?
                if (buffer != null) {
                    val parsers = tertiary as List<HeaderParser>
                    val size = parsers.size
                    for (index in 0 until size) {
                        val parser = parsers[index]
                        val orientation: Int
                        try {
                            // The buffer is rewound in finally, so each parser sees the whole
                            // buffer even if the previous one threw. The first result other than
                            // -1 wins, and -1 means no parser recognised it.
                            orientation = parser.getOrientation(buffer, arrayPool)
                        } finally {
                            ByteBufferUtils.rewind(buffer)
                        }
                        if (orientation != -1) {
                            return orientation
                        }
                    }
                    return -1
                }
                return -1
            }

            10 -> {
                val stream = (primary as com.bumptech.glide.load.data.i).b as RecyclableBufferedInputStream
                stream.reset()
                return HeaderParserUtils.getOrientation(
                    tertiary as List<HeaderParser>,
                    stream,
                    secondary as ArrayPool?
                )
            }

            else -> {
                val rewinder = secondary as com.bumptech.glide.load.data.i
                val arrayPool = primary as ArrayPool?
                val parsers = tertiary as List<HeaderParser>
                val size = parsers.size
                for (index in 0 until size) {
                    val parser = parsers[index]
                    var stream: RecyclableBufferedInputStream? = null
                    val orientation: Int
                    try {
                        // A fresh stream over the descriptor is built for each parser. It is
                        // released in finally, so its pooled buffer is returned even when a parser
                        // throws.
                        stream = RecyclableBufferedInputStream(
                            FileInputStream(rewinder.e().fileDescriptor),
                            arrayPool
                        )
                        orientation = parser.getOrientation(stream, arrayPool)
                    } finally {
                        stream?.release()
                        rewinder.e()
                    }
                    if (orientation != -1) {
                        return orientation
                    }
                }
                return -1
            }
        }
    }

    @Throws(IOException::class)
    fun getImageType(): ImageHeaderParser.ImageType {
        when (kind) {
            9 -> {
                val buffer = ByteBufferUtils.rewind(primary as ByteBuffer)
                return HeaderParserUtils.getType(tertiary as List<HeaderParser>, buffer)
            }

            10 -> {
                val stream = (primary as com.bumptech.glide.load.data.i).b as RecyclableBufferedInputStream
                stream.reset()
                val arrayPool = secondary as ArrayPool?
                return HeaderParserUtils.getType(tertiary as List<HeaderParser>, stream, arrayPool)
            }

            else -> {
                val rewinder = secondary as com.bumptech.glide.load.data.i
                val arrayPool = primary as ArrayPool?
                val parsers = tertiary as List<HeaderParser>
                val size = parsers.size
                for (index in 0 until size) {
                    val parser = parsers[index]
                    var stream: RecyclableBufferedInputStream? = null
                    val type: ImageHeaderParser.ImageType
                    try {
                        stream = RecyclableBufferedInputStream(
                            FileInputStream(rewinder.e().fileDescriptor),
                            arrayPool
                        )
                        type = parser.getType(stream)
                    } finally {
                        stream?.release()
                        rewinder.e()
                    }
                    // Parsers are tried in list order. UNKNOWN is returned only if every parser
                    // gives UNKNOWN or the list is empty.
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN
            }
        }
    }

    fun markFullyRead() {
        if (kind == 9) {
            return
        }
        if (kind == 10) {
            val bVar = (this.primary as com.bumptech.glide.load.data.i).b as RecyclableBufferedInputStream
            synchronized(bVar) {
                // This is done under the stream's own lock. It pins marklimit to the current
                // buffer length, so the buffer stops growing to keep the mark. For kind 9 there is
                // nothing to do, because the buffer is rewound rather than marked.
                bVar.marklimit = bVar.buf.size
            }
        }
    }

    override fun transcode(toTranscode: Resource<Drawable>, options: ResourceOptions): Resource<ByteArray>? {
        val drawable = toTranscode.get()
        // A BitmapDrawable is wrapped with the pool in primary and goes to the bitmap transcoder
        // in secondary. A GifDrawable goes to the transcoder in tertiary. Any other drawable
        // yields null.
        if (drawable is BitmapDrawable) {
            val bitmapResource = BitmapResource.obtain(drawable.bitmap, primary as BitmapPool?)
            return (secondary as ResourceTranscoder<Bitmap, ByteArray>).transcode(bitmapResource, options)
        }
        if (drawable is GifDrawable) {
            return (tertiary as ResourceTranscoder<Drawable, ByteArray>).transcode(toTranscode, options)
        }
        return null
    }

    fun enqueue(request: NetworkRequest, callback: RequestListener?, @Suppress("UNUSED_PARAMETER") viaOffline: Boolean) {
        val cache = this.tertiary as ResourceCache
        val entry: CacheEntry = cache.entryFactory.create(request.key)
        synchronized(cache) {
            // The first entry becomes the cache's current entry, and later ones go into entries
            // under the request key. The listener is added inside the same lock.
            if (cache.current == null) {
                cache.current = entry
            } else {
                cache.entries.put(request.key, entry)
            }
            if (callback != null) {
                entry.addListener(callback)
            }
        }
        val host = this.secondary as FragmentHost?
        if (host != null) {
            val fragment = host.fragment as RequestManagerFragment?
            if (fragment != null) {
                fragment.attachListener(callback)
            }
        }
    }

    override fun toString(): String {
        if (kind == 7) {
            val sb = StringBuilder(32)
            sb.append(this.primary as String?)
            sb.append('{')
            var str: String? = ""
            // The walk starts after the head node. A null name prints the value alone. An array
            // prints its contents, so add2(1, "a") then add2(intArrayOf(2, 3), "b") on "Foo" gives
            // "Foo{a=1, b=[2, 3]}".
            var cl: DataHolder? = (this.secondary as DataHolder).tertiary as DataHolder?
            while (cl != null) {
                val obj: Any? = cl.secondary
                sb.append(str)

                val str2: String? = cl.primary as String?
                if (str2 != null) {
                    sb.append(str2)
                    sb.append('=')
                }
                if (obj != null && obj.javaClass.isArray) {
                    // Wrapping the value in an outer array lets deepToString handle primitive
                    // arrays. Cutting one character from each end removes that outer pair of
                    // brackets.
                    val deepToString: String = Arrays.deepToString(arrayOf(obj))
                    sb.append(deepToString, 1, deepToString.length - 1)
                } else {
                    sb.append(obj)
                }
                cl = cl.tertiary as DataHolder?
                str = ", "
            }
            return sb.append('}').toString()
        }
        return super.toString()
    }

    companion object {
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun buildSettingsUrl(holder: DataHolder): URL {
            // The host comes from tertiary, which the kind 14 constructor sets. Uri.Builder
            // encodes the app ID and version values.
            val a2: AppSettings2 = holder.primary as AppSettings2
            val buildVersion: BuildInfo = a2.buildInfo
            return URL(
                Uri.Builder()
                    .scheme("https")
                    .authority(holder.tertiary as String?)
                    .appendPath("spi")
                    .appendPath("v2")
                    .appendPath("platforms")
                    .appendPath("android")
                    .appendPath("gmp")
                    .appendPath(a2.appId)
                    .appendPath("settings")
                    .appendQueryParameter("build_version", buildVersion.appBuildVersion)
                    .appendQueryParameter(
                        "display_version",
                        buildVersion.versionName
                    )
                    .build().toString()
            )
        }

        // NTP time counts seconds from 1900; 2208988800 seconds separate 1900 from 1970.
        @JvmStatic
        fun writeNtpTime(buffer: ByteArray, time: Long) {
            val j2 = time / 1000L
            // Seconds since 1970 plus the 1900 offset go big-endian into bytes 40..43. For example
            // 1500 ms gives 1 + 2208988800 = 2208988801.
            val j3 = j2 + 2208988800L
            buffer[40] = (j3 shr 24).toByte()
            buffer[41] = (j3 shr 16).toByte()
            buffer[42] = (j3 shr 8).toByte()
            buffer[43] = j3.toByte()
            // The fraction is the millisecond remainder scaled to units of 2^-32 s. With time =
            // 1500 that is 500 * 4294967296 / 1000 = 2147483648 (0x80000000), so bytes 44..46
            // become 0x80, 0x00, 0x00. The largest product, 999 * 2^32, still fits in a Long.
            val j4 = (time - j2 * 1000L) * 4294967296L / 1000L
            buffer[44] = (j4 shr 24).toByte()
            buffer[45] = (j4 shr 16).toByte()
            buffer[46] = (j4 shr 8).toByte()
            // The lowest fraction byte is filled with a random value in 0..254, not with the
            // computed fraction.
            buffer[47] = (Math.random() * 255.0).toInt().toByte()
        }

        @JvmStatic
        fun readUnsignedInt(i: Int, bArr: ByteArray): Long {
            // Reads four bytes big-endian as an unsigned value. Masking each byte with 255 stops
            // sign extension: 0x80, 0x00, 0x00, 0x01 gives 2147483649, not a negative number.
            return (bArr[i].toLong() and 255L shl 24) + (bArr[i + 1].toLong() and 255L shl 16) + (bArr[i + 2].toLong() and 255L shl 8) + (bArr[i + 3].toLong() and 255L)
        }

        @JvmStatic
        fun appendQueryParams(str: String, map: Map<String?, String?>): String {
            val sb = StringBuilder()
            val it = map.entries.iterator()
            val next = it.next()
            sb.append(next.key)
            sb.append("=")
            sb.append(if (next.value != null) URLEncoder.encode(
                next.value,
                "UTF-8"
            ) else "")
            while (it.hasNext()) {
                val next2 = it.next()
                sb.append("&")
                sb.append(next2.key)
                sb.append("=")
                sb.append(if (next2.value != null) URLEncoder.encode(
                    next2.value,
                    "UTF-8"
                ) else "")
            }
            val sb2 = sb.toString()
            return if (sb2.isEmpty()) {
                str
            } else if (str.contains("?")) {
                // Keys are appended as given and values are URL-encoded as UTF-8, with null
                // becoming empty. "a?x=1" plus {y: "b c"} gives "a?x=1&y=b+c". "a?" becomes
                // "a?&y=b+c", because only a trailing '&' is reused. "a" becomes "a?y=b+c".
                str + if (!str.endsWith("&")) "&$sb2" else sb2
            } else {
                "$str?$sb2"
            }
        }

        @JvmStatic
        fun readNtpTime(i: Int, bArr: ByteArray): Long {
            // This inverts writeNtpTime. Seconds 2208988801 and fraction 0x80000000 give (1 *
            // 1000) + 500 = 1500 ms. The low fraction bits are truncated, so the result is exact
            // only to the millisecond.
            return ((this.readUnsignedInt(i, bArr) - 2208988800L) * 1000) + (this.readUnsignedInt(
                i + 4,
                bArr
            ) * 1000 / 4294967296L)
        }
    }

}
