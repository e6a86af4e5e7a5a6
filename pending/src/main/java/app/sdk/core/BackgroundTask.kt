/*
 * Runs one background job per instance, chosen by the integer inputBytes, with the four Any?
 * fields holding that job's arguments cast back to their real types inside run(). The jobs cover
 * saving session metadata and rollouts, user cache loading and file upload, token URL retrieval
 * with retries, filling a config cache, reflective billing product queries, event scheduling, app
 * event prediction, media decoding, speech recognition failure logging and post-download package
 * handling. The secondary constructors reorder their parameters into the primary slots, so which
 * field holds a given value differs per job. A value of the wrong runtime type shows up as a
 * ClassCastException when run() executes, not at construction.
 */
package app.sdk.core

import android.media.MediaCodec
import android.media.MediaExtractor
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import app.fensatix.FensaTix
import app.dispatch.MessageBuilder
import app.manager.ServiceHub
import app.multirole.GameSession
import app.util2.FileUtils
import backends.TransportBackendImpl
import billing.BillingClientV2Wrapper
import billing.BillingClientWrapper
import billing.BillingProxyInvocationHandler
import billing.ReflectionUtils
import asr.AsrSession
import cache.ConfigItem
import cache.ConfigRepository
import callbacks.ScheduleCallback
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.ml.ModelManager
import com.albemex.sdk.AlbeMexCallback
import com.albemex.sdk.AlbeMexUserCache
import com.albemex.sdk.AlbeMexUserService
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.yy.yyeva.decoder.a_2
import common.CloseUtils
import common.DownloadProcessor
import env.EnvConfig
import events.EventLogger
import events.PathStore
import events.PredictionUtils
import gameinit.HttpService
import gameinit.InitCallbackState
import gamepkg.PackageManagerImpl
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.atomic.AtomicMarkableReference
import kotlin.jvm.internal.Ref
import loader.ConfigLoader
import metadata.SessionMetadata
import app.sud.handler.ModelRunner
import network.HttpResponse
import org.json.JSONObject
import pkg.PackageInfo
import appcontext.AppContextProvider
import scheduling.EventScheduler
import sdkutil.SdkUtils
import store.EventStoreWriter
import tasks.TaskRunnable
import tech.renlefen.logger.LogUtils
import tech.renlefen.mgp.logger.SudLogger
import transport.EventDestination
import transport.EventDestinationImpl
import transport.EventPayload

/**
 * Runnable whose work is chosen by [inputBytes]; the other fields hold that work's arguments.
 */
class BackgroundTask(
    val scanDepth: Any?,
    val cachedKeyPair: Any?,
    val signatureBuffer: Any?,
    val token: Any?,
    val inputBytes: Int
) : Runnable {

    /**
     * Job 4: items go to cachedKeyPair, properties to signatureBuffer and entries to token,
     * matching the casts in run().
     */
    constructor(
        loader: ConfigLoader,
        items: SparseArray<*>?,
        entries: ArrayList<*>?,
        properties: HashMap<*, *>?
    ) : this(loader, items, properties, entries, 4)

    /**
     * Job 3: the url goes to cachedKeyPair and the response to signatureBuffer, the reverse of the
     * parameter order.
     */
    constructor(
        service: HttpService,
        response: HttpResponse?,
        url: String?,
        callbackState: InitCallbackState?
    ) : this(service, url, response, callbackState, 3)

    /**
     * Job 10: the response string goes to cachedKeyPair, the client exception to signatureBuffer
     * and the server exception to token.
     */
    constructor(
        serviceHub: ServiceHub,
        clientException: ClientException?,
        serverException: ServerException?,
        response: String?
    ) : this(serviceHub, response, clientException, serverException, 10)

    override fun run() {
        when (inputBytes) {

            // Saves metadata for the session id held in cachedKeyPair: the user id only when the
            // reference is non-null, key data only when the map is non-empty, and rollouts only
            // when the list is non-empty.
            0 -> {
                val params = scanDepth as SessionMetadata
                val reference =
                    (params.userIdReference as AtomicMarkableReference<*>).reference as String?
                val heartbeatTask = cachedKeyPair as String?
                val store = params.store as SessionMetadataStore
                if (reference != null) {
                    store.writeUserId(
                        heartbeatTask,
                        (params.userIdReference as AtomicMarkableReference<*>).reference as String?
                    )
                }

                // The false argument is passed through to writeKeyData unchanged for every key
                // data write in this job.
                val keyData = signatureBuffer as Map<*, *>
                if (!keyData.isEmpty()) {
                    store.writeKeyData(heartbeatTask, keyData, false)
                }

                val rollouts = token as List<*>
                if (!rollouts.isEmpty()) {
                    // Rollouts are written to the session's "rollouts-state" file; on any
                    // serialization or write error the file goes to discardFile, and the writer is
                    // closed in every case.
                    val sessionFile = store.fileStore.getSessionFile(heartbeatTask, "rollouts-state")
                    if (rollouts.isEmpty()) {
                        SessionMetadataStore.handleEmptyFile(
                            sessionFile,
                            "Rollout state is empty for session: $heartbeatTask"
                        )
                    } else {
                        var writer: BufferedWriter? = null
                        try {
                            val protoString = SessionMetadataStore.serializeRollouts(rollouts)
                            val outputStream = FileOutputStream(sessionFile)
                            val charset = SessionMetadataStore.CHARSET
                            // The stream is wrapped with SessionMetadataStore.CHARSET so the text
                            // is encoded with the store's charset rather than the platform
                            // default.
                            writer = BufferedWriter(OutputStreamWriter(outputStream, charset))
                            writer.write(protoString)
                            writer.flush()
                        } catch (e: Exception) {
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e)
                            SessionMetadataStore.discardFile(sessionFile)
                        } finally {
                            CloseUtils.closeQuietly(writer, "Failed to close rollouts state file.")
                        }
                    }
                }
            }

            // Delegates to loadManyUsers with the cache, the id set, the result map and the
            // callback; the casts require a HashSet and a HashMap exactly, not just any Set or
            // Map.
            1 -> {
                val userIds = cachedKeyPair as HashSet<*>
                val users = signatureBuffer as HashMap<*, *>
                AlbeMexUserCache.loadManyUsers(
                    scanDepth as AlbeMexUserCache,
                    userIds,
                    users,
                    token as AlbeMexUserCache.ManyUserCacheCallback
                )
            }

            // Upload job: cachedKeyPair is the string argument and signatureBuffer the Uri of the
            // file to send.
            2 -> {
                val initParams = signatureBuffer as Uri
                val deferredRequest = token as AlbeMexCallback
                AlbeMexUserService.uploadFile(
                    scanDepth as AlbeMexUserService,
                    cachedKeyPair as String?,
                    initParams,
                    deferredRequest
                )
            }

            // Handles the token URL response, and does nothing without a callback state. A
            // non-empty URL is stored on the service and reported as success; otherwise a failure
            // text is built from the app id, the test flag, ret_code and the response message.
            3 -> {
                val service = scanDepth as HttpService
                val callbackState = token as InitCallbackState?
                if (callbackState != null) {
                    val url = cachedKeyPair as String?
                    if (!TextUtils.isEmpty(url)) {
                        service.tokenUrl = url
                        callbackState.onSuccess()
                    } else {
                        val prefix = MessageBuilder.newBuilder("getFQSInfo fail appId=")
                            .append(EnvConfig.appId).toString()
                        val builder = StringBuilder(prefix)
                        builder.append(
                            MessageBuilder.newBuilder(" isTestEnv=").append(EnvConfig.isTestEnv).toString()
                        )
                        builder.append(" ")
                        val versionName = signatureBuffer as HttpResponse
                        builder.append(" ret_code=" + versionName.retCode)
                        builder.append(" null == getSDKTokenUrl || getSDKTokenUrl.isEmpty(), Please contact SUD, Open production environment service")
                        val message = versionName.message
                        if (message != null) {
                            builder.append(message)
                        }
                        // The ret_code and assembled text are computed before the retry check so
                        // both the retry path and onFailure use the same response data.
                        val retCode = versionName.retCode
                        val errorMessage = builder.toString()
                        val maxRetryCount = callbackState.maxRetryCount
                        // Retries only while maxRetryCount is positive and retryCount is below it.
                        // With a maximum of 3 the counts go 0, 1, 2, 3 and the response at count 3
                        // reaches onFailure; a maximum of 0 fails on the first bad response.
                        if (maxRetryCount > 0) {
                            val retryCount = callbackState.retryCount
                            if (retryCount < maxRetryCount) {
                                // Retry the request with an incremented attempt count.
                                val nextRetry = retryCount + 1
                                val retryService = callbackState.service
                                val appKey = callbackState.appKey
                                val context = callbackState.context
                                val appId = callbackState.appId
                                val isTestEnv = callbackState.isTestEnv
                                val listener = callbackState.listener
                                // The new state carries the incremented count so the next response
                                // is compared against it; the return keeps this attempt from also
                                // calling onFailure.
                                retryService.requestFqsInfo(
                                    appId,
                                    nextRetry,
                                    InitCallbackState(
                                        retryService, context, appId, appKey,
                                        isTestEnv, listener, maxRetryCount, nextRetry
                                    )
                                )
                                return
                            }
                        }
                        callbackState.listener.onFailure(retCode, errorMessage)
                    }
                }
            }

            // Fills the shared config cache from a loaded result, but only when items, entries,
            // properties, extraItems and itemIds are all null or empty, so a cache already holding
            // data is left as it is.
            4 -> {
                val initParams = scanDepth as ConfigLoader
                val items = cachedKeyPair as SparseArray<*>?
                val entries = token as List<*>?
                val properties = signatureBuffer as HashMap<*, *>?
                val cache = (initParams.repository as ConfigRepository).cache
                // The emptiness checks and the copies run under the cache's lock, so two loads
                // cannot both see it empty and fill it twice.
                synchronized(cache) {
                    // Only fill the cache when every part of it is still empty.
                    val cachedItems = cache.items
                    if (cachedItems == null || cachedItems.size() <= 0) {
                        val cachedEntries = cache.entries
                        if (cachedEntries == null || cachedEntries.size <= 0) {
                            val cachedProperties = cache.properties
                            if (cachedProperties == null || cachedProperties.size <= 0) {
                                val extraItems = cache.extraItems
                                if (extraItems == null || extraItems.size() <= 0) {
                                    val itemIds = cache.itemIds
                                    if (itemIds == null || itemIds.size <= 0) {
                                        // Items are copied only when the cache has a map to put
                                        // them into; their ids are then appended to itemIds and
                                        // sorted, which keeps itemIds in ascending order.
                                        if (items != null && cache.items != null) {
                                            for (i in 0 until items.size()) {
                                                cache.items.put(items.keyAt(i), items.valueAt(i) as ConfigItem)
                                            }
                                            if (cache.itemIds != null) {
                                                val size = items.size()
                                                for (i in 0 until size) {
                                                    cache.itemIds.add((items.valueAt(i) as ConfigItem).id)
                                                }
                                                Collections.sort(cache.itemIds)
                                            }
                                        }
                                        if (entries != null) {
                                            val currentEntries = cache.entries
                                            currentEntries?.addAll(entries)
                                        }
                                        // Each key is cast to String and each value to String?, so
                                        // a property map with other types throws here while the
                                        // lock is held.
                                        if (properties != null && cache.properties != null) {
                                            for (key in properties.keys) {
                                                val value = properties[key] as String?
                                                cache.properties.put(key as String, value)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Queries billing product details by reflection: a dynamic proxy of the library's
            // listener class routes callbacks through BillingProxyInvocationHandler with
            // callbackWrapper, params are built from the product type and id list, and queryMethod
            // is invoked with those params and the proxy. The whole job is skipped once FensaTix
            // tracks the wrapper class.
            5 -> {
                val ensureContainer = scanDepth as BillingClientWrapper
                val callbackWrapper = cachedKeyPair as Runnable
                val handler = signatureBuffer as InAppPurchaseUtils.IAPProductType
                // Must be an ArrayList at runtime, since it is cast to one when the params are
                // built.
                val service = token as List<*>

                // The whole query is skipped once FensaTix tracks this class. Any throwable is
                // reported to it instead of propagating.
                if (!FensaTix.isTracked(BillingClientWrapper::class.java)) {
                    try {
                        val clazz =
                            ensureContainer.listenerClass
                        val proxy = Proxy.newProxyInstance(
                            clazz.classLoader,
                            arrayOf(clazz),
                            BillingProxyInvocationHandler(
                                ensureContainer,
                                callbackWrapper
                            )
                        )
                        val instItem =
                            ensureContainer.paramsFactory.create(
                                handler,
                                service as ArrayList<*>
                            )
                        val instContainer =
                            ensureContainer.billingClientClass
                        val instKey = ensureContainer.queryMethod
                        var instDownload: Any? = null
                        // When the wrapper instance itself is tracked, or reading billingClient
                        // throws, instDownload stays null and invokeMethod is still called with
                        // null as its target.
                        if (!FensaTix.isTracked(ensureContainer)) {
                            try {
                                instDownload =
                                    ensureContainer.billingClient
                            } catch (error: Throwable) {
                                FensaTix.reportCrash(
                                    error,
                                    ensureContainer
                                )
                            }
                        }
                        ReflectionUtils.invokeMethod(
                            instContainer,
                            instDownload,
                            instKey,
                            instItem,
                            proxy
                        )
                    } catch (throwable: Throwable) {
                        FensaTix.reportCrash(
                            throwable,
                            BillingClientWrapper::class.java
                        )
                    }
                }
            }

            // Same reflective query as job 5 for the second wrapper class; its invocation handler
            // receives the callback inside an array.
            6 -> {
                val ensureContainer = scanDepth as BillingClientV2Wrapper
                val callbackWrapper = cachedKeyPair as Runnable
                val handler = signatureBuffer as InAppPurchaseUtils.IAPProductType
                val service = token as List<*>

                if (!FensaTix.isTracked(BillingClientV2Wrapper::class.java)) {
                    try {
                        val clazz =
                            ensureContainer.listenerClass
                        val classLoader =
                            clazz.classLoader
                        val stubInst = arrayOf(clazz)
                        val proxy = Proxy.newProxyInstance(
                            classLoader,
                            stubInst,
                            BillingProxyInvocationHandler(
                                ensureContainer,
                                arrayOf<Any>(callbackWrapper)
                            )
                        )
                        val instItem =
                            ensureContainer.buildQueryParams(
                                handler,
                                service as ArrayList<*>
                            )
                        // When buildQueryParams returns null, no query method is invoked and the
                        // callback is never handed to the billing client.
                        if (instItem != null) {
                            val instContainer =
                                ensureContainer.billingClientClass
                            val instKey = ensureContainer.queryMethod
                            var instDownload: Any? = null
                            if (!FensaTix.isTracked(ensureContainer)) {
                                try {
                                    instDownload =
                                        ensureContainer.billingClient
                                } catch (error: Throwable) {
                                    FensaTix.reportCrash(
                                        error,
                                        ensureContainer
                                    )
                                }
                            }
                            ReflectionUtils.invokeMethod(
                                instContainer,
                                instDownload,
                                instKey,
                                instItem,
                                proxy
                            )
                        }
                    } catch (throwable: Throwable) {
                        FensaTix.reportCrash(
                            throwable,
                            BillingClientV2Wrapper::class.java
                        )
                    }
                }
            }

            // Schedules an event: the destination's backend name selects a transport backend, and
            // an unregistered name gives the callback an IllegalArgumentException. Otherwise the
            // event is decorated by the backend and a TaskRunnable is run through the event
            // store's runCritical before the callback gets null.
            7 -> {
                val target = cachedKeyPair as EventDestination
                val callback = signatureBuffer as ScheduleCallback
                val event = token as EventPayload
                val scheduler = scanDepth as EventScheduler
                val logger = EventScheduler.LOGGER
                try {
                    val transportBackend =
                        scheduler.backendRegistry.getBackend((target as EventDestinationImpl).backendName)
                    if (transportBackend == null) {
                        val message =
                            "Transport backend '" + (target as EventDestinationImpl).backendName + "' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val modifiedEvent = (transportBackend as TransportBackendImpl).decorate(event)
                        val persistenceStore = scheduler.eventStore
                        val task = TaskRunnable(scheduler, target as EventDestinationImpl, 3, modifiedEvent)
                        (persistenceStore as EventStoreWriter).runCritical(task)
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning(
                        "Error scheduling event " + e.message
                    )
                    callback.onSchedule(e)
                }
            }

            // Runs the app event prediction model: the lowercased app name with the JSON object
            // gives dense features, and the event name in cachedKeyPair, the logger's screen name
            // and the app name give a text feature.
            8 -> {
                val callbackWrapper = scanDepth as JSONObject
                val handler = cachedKeyPair as String
                val ensureContainer = signatureBuffer as EventLogger
                val service = token as String
                // Skipped once FensaTix tracks EventLogger. The inner catch swallows ordinary
                // exceptions, so only other throwables reach reportCrash.
                if (!FensaTix.isTracked(EventLogger::class.java)) {
                    try {
                        try {
                            val result = SdkUtils.getAppName(
                                AppContextProvider.getApplicationContext()
                            )
                            // toLowerCase() without arguments uses the device's default locale.
                            val complexBandwidthProfile = (result as java.lang.String).toLowerCase()
                            val bundle = PredictionUtils.getDenseFeatures(
                                complexBandwidthProfile,
                                callbackWrapper
                            )
                            val runTaskArg: String = PredictionUtils.getTextFeature(
                                handler,
                                ensureContainer.screenName,
                                complexBandwidthProfile
                            )
                            // Without dense features no model task is run and nothing is recorded.
                            if (bundle != null) {
                                val task = ModelManager.Task.MTML_APP_EVENT_PREDICTION
                                val runTaskArgs = arrayOf(
                                    bundle
                                )
                                val predictionResults = arrayOf(
                                    runTaskArg
                                )
                                // The first predicted label is always recorded under the string
                                // held in token; only labels other than "other" are processed
                                // further.
                                val predictedEvents = ModelRunner.runTask(task, runTaskArgs, predictionResults)
                                if (predictedEvents != null) {
                                    val predictedEvent = predictedEvents[0]
                                    PathStore.addPrediction(service, predictedEvent)
                                    if (predictedEvent != "other") {
                                        PredictionUtils.processPredictedResult(
                                            predictedEvent,
                                            handler,
                                            bundle
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Prediction failures are ignored.
                        }
                    } catch (throwable: Throwable) {
                        FensaTix.reportCrash(
                            throwable,
                            EventLogger::class.java
                        )
                    }
                }
            }

            // Calls c with the codec and the current extractor; if it throws, onFailed is reported
            // with code 10002 and b is called with the codec and extractor held in the two
            // references.
            9 -> {
                val ensureContainer = scanDepth as a_2
                @Suppress("UNCHECKED_CAST")
                val callbackWrapper = cachedKeyPair as Ref.ObjectRef<MediaExtractor?>
                val handler = signatureBuffer as MediaCodec
                @Suppress("UNCHECKED_CAST")
                val service = token as Ref.ObjectRef<MediaCodec?>

                try {
                    ensureContainer.c(handler, callbackWrapper.element)
                } catch (throwable: Throwable) {
                    ensureContainer.onFailed(
                        10002,
                        "0x2 MediaCodec exception e=$throwable"
                    )
                    ensureContainer.b(
                        service.element,
                        callbackWrapper.element
                    )
                }
            }

            // ASR failure: marks the session failed and stops recognition first, then logs the
            // client exception, server exception and raw response to file and logger, each only
            // when non-null.
            10 -> {
                val ensureContainer = scanDepth as ServiceHub
                LogUtils.file("TxRealSudASRImpl", "tcc asr onFailure")
                val asrSession = ensureContainer.delegate as AsrSession
                SudLogger.d(asrSession.tag, "tcc asr onFailure")
                asrSession.failed = true
                asrSession.stopASR()
                val handler = signatureBuffer as ClientException?
                if (handler != null) {
                    LogUtils.file(
                        "TxRealSudASRImpl",
                        "tcc asr onFailure clientException：$handler"
                    )
                    SudLogger.d(
                        asrSession.tag,
                        "tcc asr onFailure clientException：$handler"
                    )
                }

                val callbackWrapper = token as ServerException?
                if (callbackWrapper != null) {
                    LogUtils.file(
                        "TxRealSudASRImpl",
                        "tcc asr onFailure serverException：$callbackWrapper"
                    )
                    SudLogger.d(
                        asrSession.tag,
                        "tcc asr onFailure serverException：$callbackWrapper"
                    )
                }

                val service = cachedKeyPair as String?
                if (service != null) {
                    LogUtils.file(
                        "TxRealSudASRImpl",
                        "tcc asr onFailure response：$service"
                    )
                    SudLogger.d(
                        asrSession.tag,
                        "tcc asr onFailure response：$service"
                    )
                }
            }

            else -> {
                // Any value not matched above runs this download-finished step: an older stored
                // package for the same game id is deleted when its path differs, then the manager
                // records the new file and the result goes to the GameSession in token.
                val ensureContainer = scanDepth as DownloadProcessor
                val builder = MessageBuilder.newBuilder("processor onDownloadSuccess 子线程start:")
                val callbackWrapper = cachedKeyPair as File
                LogUtils.file(
                    "RealSudGamePackageManager",
                    builder.append(callbackWrapper.absolutePath).toString()
                )
                val handler = signatureBuffer as PackageInfo
                val downloadManager = handler.gameId
                val runnable = ensureContainer.manager
                val manager = runnable as PackageManagerImpl
                val localGamePackageInfo =
                    manager.packageStore.getPackage(downloadManager.toString())
                // Nothing is deleted when no package is stored for this game id or its file name
                // is empty.
                if (localGamePackageInfo != null && !TextUtils.isEmpty(localGamePackageInfo.fileName)) {
                    val buffer = manager.getPackageDir(
                        localGamePackageInfo.packageVersion
                    )
                    // File equality compares paths, not contents, so a download written to the
                    // same path as the stored package is kept.
                    val packageInfo = File(buffer, localGamePackageInfo.fileName)
                    // Remove the previously stored package when the download replaced it.
                    if (packageInfo != callbackWrapper) {
                        val path = packageInfo.absolutePath
                        LogUtils.file(
                            "RealSudGamePackageManager",
                            "deleteOldPackage oldFile:$path newFile:" + callbackWrapper.absolutePath
                        )
                        FileUtils.deleteFile(path)
                    }
                }

                // Runs whether or not an old file was found or deleted, so every completed
                // download reaches the GameSession.
                val result = manager.onPackageDownloaded(handler, callbackWrapper)
                (token as GameSession).setResult(result)
            }
        }
    }
}
