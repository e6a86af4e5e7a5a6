/*
 * Packs many small deferred actions into one Runnable. kind selects a branch, and owner, firstArg
 * and secondArg are cast to whatever that branch needs, so a caller must pair each kind with
 * matching argument types or run throws ClassCastException. The branches cover query callbacks,
 * login result handling, intent handling, tracking, chat parsing, file hash checks, reflective
 * billing queries, lifecycle observer registration, decoder teardown, HTTP callback delivery,
 * key-value file writes and queued task completion. The secondary constructor fixes kind at 17,
 * which falls into the else branch.
 */
package androidx.room

import android.content.Context
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaExtractor
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import billing.AlbumLauncher
import billing.BillingClient2
import billing.BillingClientV2Wrapper
import billing.BillingClientWrapper
import billing.BillingConnectionHelper
import billing.BillingProxyHandler
import billing.BillingProxyInvocationHandler
import billing.BillingPurchaseCallback
import com.facebook.FacebookException
import com.facebook.FacebookServiceException
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.galbelix.common.ext.CallbackDisposable
import com.tencent.qcloud.track.service.BeaconTrackService
import com.tencent.qcloud.track.service.ClsTrackService
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.yy.yyeva.util.EvaJniUtil
import app.fensatix.FensaTix
import app.filecache.AppKVStore
import app.filecache.FileUtils
import app.filecache.PendingTaskQueue
import host.FragmentHost
import ok.HttpCall2
import ok.HttpCallback
import ok.HttpResponse
import video.decoder.task.VideoRenderTask
import sink.ObjectSink
import tasks.AppServerInfo
import tasks.FileCheckTask
import tech.renlefen.mgp.base.ThreadUtils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Proxy
import kotlin.jvm.internal.Ref

/**
 * 合并后的 Runnable 包装类
 */
class e_2(
    val owner: Any?,
    val firstArg: Any?,
    val kind: Int,
    val secondArg: Any?,
) : Runnable {

    /**
     * The argument order differs from the primary constructor: key becomes firstArg and task
     * becomes secondArg, matching the casts in the else branch.
     */
    constructor(queue: PendingTaskQueue, task: Runnable, key: String) : this(queue, key, 17, task)

    override fun run() {
        when (kind) {
            // Kinds 0 and 1 forward to the same receiver type and differ only in passing the
            // arguments as an Array or as a List.
            0 -> {
                QueryInterceptorDatabase.g(
                    owner as QueryInterceptorDatabase,
                    firstArg as String,
                    secondArg as Array<Any?>
                )
            }

            1 -> {
                QueryInterceptorDatabase.d(
                    owner as QueryInterceptorDatabase,
                    firstArg as String,
                    secondArg as List<Any?>
                )
            }

            2 -> {
                val handler = owner as CustomTabLoginMethodHandler
                val request = firstArg as LoginClient.Request
                val values = secondArg as Bundle
                // A FacebookException from z skips the success call and reaches E with null values
                // and the exception instead. One thrown by the first E call also lands in that
                // catch.
                try {
                    handler.z(request, values)
                    handler.E(request, values, null)
                } catch (e: FacebookException) {
                    handler.E(request, null, e)
                }
            }

            3 -> {
                val handler = owner as NativeAppLoginMethodHandler
                val request = firstArg as LoginClient.Request
                val extras = secondArg as Bundle
                // The service exception is caught before its supertype, so its error fields reach
                // E. Swapping the two catch clauses would route every failure through the
                // message-only call.
                try {
                    handler.z(request, extras)
                    handler.F(request, extras)
                } catch (e: FacebookServiceException) {
                    val error = e.c
                    handler.E(request, error.e, error.m(), error.c.toString())
                } catch (e: FacebookException) {
                    handler.E(request, null, e.message, null)
                }
            }

            4 -> {
                val intent = firstArg as Intent
                val sink = secondArg as ObjectSink
                val service = owner as com.google.firebase.messaging.h
                // The finally block completes the sink with null whether handleIntent returns or
                // throws, and any exception still propagates out of run.
                try {
                    service.handleIntent(intent)
                } finally {
                    sink.put(null)
                }
            }

            // Kinds 5 to 7 only unpack and forward, passing the name and map, or the two lists,
            // through unchanged.
            5 -> {
                BeaconTrackService.a(
                    owner as BeaconTrackService,
                    firstArg as String,
                    secondArg as Map<*, *>
                )
            }

            6 -> {
                ClsTrackService.a(
                    owner as ClsTrackService,
                    firstArg as String,
                    secondArg as Map<*, *>
                )
            }

            7 -> {
                ChatMessageParser.b(
                    owner as IUIKitCallback,
                    firstArg as List<*>,
                    secondArg as List<*>
                )
            }

            8 -> {
                // An empty or null firstArg counts as verified whatever hash is computed. For
                // example, 'AB12' against 'ab12' also verifies because the comparison ignores
                // case.
                val file = owner as File
                val hash = com.bumptech.glide.c_2.f(file)
                val originalHash = firstArg as String?
                val isVerified = if (TextUtils.isEmpty(originalHash)) true else originalHash.equals(
                    hash,
                    ignoreCase = true
                )
                // The hash is computed on the thread calling run, and only the result, with both
                // hashes and the verdict, is handed to postUITask inside a FileCheckTask.
                ThreadUtils.postUITask(
                    FileCheckTask(
                        secondArg as FragmentHost,
                        file,
                        originalHash,
                        isVerified,
                        hash
                    )
                )
            }

            9 -> {
                // The ref's element is read only now, so whatever BillingClient2 it holds at run
                // time is used, not the one present when this Runnable was built.
                val billingClientWrapper = owner as Ref.ObjectRef<*>
                // Once FensaTix tracks this class, the subscription query is skipped entirely.
                // Throws are reported rather than propagated.
                if (!FensaTix.isTracked(BillingConnectionHelper::class.java)) {
                    try {
                        (billingClientWrapper.element as BillingClient2).queryPurchasesAsync(
                            InAppPurchaseUtils.IAPProductType.SUBS,
                            BillingPurchaseCallback(
                                firstArg as InAppPurchaseUtils.BillingClientVersion,
                                secondArg as Context,
                                1
                            )
                        )
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(e, BillingConnectionHelper::class.java)
                    }
                }
            }

            10 -> {
                // The listener is a dynamic proxy implementing listenerInterface, created with
                // that interface's own class loader. Its calls go to BillingProxyHandler, which
                // receives the product type and the follow-up Runnable.
                val billingV1Wrapper = owner as BillingClientWrapper
                if (!FensaTix.isTracked(
                        BillingClientWrapper::class.java
                    )
                ) {
                    try {
                        val proxy = Proxy.newProxyInstance(
                            billingV1Wrapper.listenerInterface.classLoader,
                            arrayOf(
                                billingV1Wrapper.listenerInterface
                            ),
                            BillingProxyHandler(
                                billingV1Wrapper,
                                firstArg as InAppPurchaseUtils.IAPProductType,
                                secondArg as Runnable
                            )
                        )
                        val clientClass = billingV1Wrapper.clientClass
                        val queryMethod = billingV1Wrapper.queryMethod
                        // The client lookup has its own isTracked check and try. When tracked, or
                        // when the lookup throws, null is passed on as the receiver instead of
                        // ending the query early.
                        val client = if (!FensaTix.isTracked(billingV1Wrapper)) {
                            try {
                                billingV1Wrapper.client
                            } catch (e: Throwable) {
                                FensaTix.reportCrash(e, billingV1Wrapper)
                                null
                            }
                        } else {
                            null
                        }
                        // The reflective query gets the product type's b field and the proxy as
                        // its two arguments.
                        AlbumLauncher.invokeMethod(
                            clientClass,
                            client,
                            queryMethod,
                            (firstArg as InAppPurchaseUtils.IAPProductType).b,
                            proxy
                        )
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(e, BillingClientWrapper::class.java)
                    }
                }
            }

            11 -> {
                // This follows kind 10, except that the handler receives its two values packed in
                // an array and the query argument is built reflectively below.
                val billingV2Wrapper = owner as BillingClientV2Wrapper
                if (!FensaTix.isTracked(
                        BillingClientV2Wrapper::class.java
                    )
                ) {
                    try {
                        val proxy = Proxy.newProxyInstance(
                            billingV2Wrapper.listenerInterface.classLoader,
                            arrayOf(
                                billingV2Wrapper.listenerInterface
                            ),
                            BillingProxyInvocationHandler(
                                billingV2Wrapper,
                                arrayOf(
                                    firstArg as InAppPurchaseUtils.IAPProductType,
                                    secondArg as Runnable
                                )
                            )
                        )
                        val clientClass = billingV2Wrapper.clientClass
                        val queryMethod = billingV2Wrapper.queryMethod
                        val client = if (!FensaTix.isTracked(billingV2Wrapper)) {
                            try {
                                billingV2Wrapper.client
                            } catch (e: Throwable) {
                                FensaTix.reportCrash(e, billingV2Wrapper)
                                null
                            }
                        } else {
                            null
                        }
                        val resultClass = billingV2Wrapper.resultClass
                        // The parameter is built in three reflective steps, read inside out. First
                        // getBuilderMethod is called statically on builderClass, then setterMethod
                        // is called on that builder with the product type's b, then buildMethod is
                        // called on the result. The last two calls are looked up through
                        // resultClass. A throw or a tracked wrapper leaves param null.
                        val param = if (!FensaTix.isTracked(billingV2Wrapper)) {
                            try {
                                AlbumLauncher.invokeMethod(
                                    resultClass,
                                    AlbumLauncher.invokeMethod(
                                        resultClass,
                                        AlbumLauncher.invokeMethod(
                                            billingV2Wrapper.builderClass,
                                            null as Any?, billingV2Wrapper.getBuilderMethod
                                        ),
                                        billingV2Wrapper.setterMethod,
                                        (firstArg as InAppPurchaseUtils.IAPProductType).b
                                    ),
                                    billingV2Wrapper.buildMethod
                                )
                            } catch (e: Throwable) {
                                FensaTix.reportCrash(e, billingV2Wrapper)
                                null
                            }
                        } else {
                            null
                        }
                        AlbumLauncher.invokeMethod(
                            clientClass,
                            client,
                            queryMethod,
                            param,
                            proxy
                        )
                    } catch (e: Throwable) {
                        FensaTix.reportCrash(e, BillingClientV2Wrapper::class.java)
                    }
                }
            }

            12 -> {
                val disposable = owner as CallbackDisposable
                // Registration is skipped entirely once the disposable reports disposed, so a
                // cancelled caller never attaches its observer.
                if (!disposable.disposed.get()) {
                    (firstArg as Lifecycle).addObserver(secondArg as LifecycleObserver)
                }
            }

            13 -> {
                val decoder = owner as com.yy.yyeva.decoder.a_2
                val codec = firstArg as MediaCodec?
                val extractor = secondArg as MediaExtractor?
                val jniUtil = EvaJniUtil
                // The texture is cleared before anything is released. Teardown then goes in order:
                // the codec is stopped before it is released, then the extractor is released, then
                // decoder.l is released and set to null.
                jniUtil.renderClearFrame(decoder.b.textureId)

                // A throw inside this block skips the releases that follow it. The state updates
                // after the catch still run.
                try {
                    codec?.let {
                        it.stop()
                        it.release()
                    }
                    extractor?.let { it.release() }
                    decoder.l?.let { it.release() }
                    decoder.l = null
                    // Both counters in decoder.k.value are zeroed, so the next run starts from
                    // zero.
                    decoder.k.value.apply {
                        startTime = 0L
                        elapsed = 0L
                    }
                    decoder.b.eventDispatcher.dispatchStop()
                    decoder.b.lastFrame = -1
                    jniUtil.releaseTexture(decoder.b.textureId)
                } catch (e: Throwable) {
                    "release e=$e"
                }

                // These steps run whether or not the release block threw. i_2 is cleared and
                // onVideoComplete(false) fires before the looping timer is reset.
                decoder.i_2 = false
                decoder.onVideoComplete(false)

                val state = decoder.b
                if (state.isLooping) {
                    state.timer.reset()
                }

                // The VideoRenderTask is posted only when decoder.n is set and decoder.c has a
                // handler. g is set to 1 afterwards in every case.
                if (decoder.n) {
                    decoder.c.handler?.post(VideoRenderTask(decoder, 3))
                }

                decoder.g = 1
            }

            14 -> {
                val httpCall = (owner as AppServerInfo).call as HttpCall2
                val callback = firstArg as HttpCallback
                // Cancellation is checked at delivery time. A call cancelled after its response
                // arrived still reports onFailure with IOException("Canceled"), and the response
                // is dropped.
                if (httpCall.rawCall.isCanceled()) {
                    callback.onFailure(httpCall, IOException("Canceled"))
                } else {
                    callback.onResponse(httpCall, secondArg as HttpResponse)
                }
            }

            15 -> {
                // Failure delivery has no cancellation check, and the stored Throwable reaches
                // onFailure unchanged.
                val httpCall = (owner as AppServerInfo).call as HttpCall2
                (firstArg as HttpCallback).onFailure(httpCall, secondArg as Throwable)
            }

            16 -> {
                val value = secondArg as ByteArray
                val store = owner as AppKVStore
                // baseDir and subDir are joined by plain string concatenation, then firstArg is
                // the file name. For example, baseDir '/data/kv/', subDir 'a/' and key 'x' give
                // /data/kv/a/x.
                val targetFile = File(store.baseDir + store.subDir, firstArg as String)

                // 先写入临时文件，再替换目标文件
                try {
                    // The write goes to name.tmp beside the target. If createFileIfAbsent returns
                    // false, nothing is written and the target keeps its old content.
                    val tempFile = File(targetFile.parent, targetFile.name + ".tmp")
                    if (FileUtils.createFileIfAbsent(tempFile)) {
                        val accessFile = RandomAccessFile(tempFile, "rw")
                        try {
                            // setLength first cuts off any longer leftover content from an earlier
                            // temp file, so the file ends up exactly value.size bytes.
                            accessFile.setLength(value.size.toLong())
                            accessFile.write(value)
                        } finally {
                            FileUtils.closeQuietly(accessFile)
                        }
                        // The old target is deleted before the rename. If the delete fails, the
                        // rename is skipped and the temp file stays beside the old target.
                        if (!targetFile.exists() || targetFile.delete()) {
                            tempFile.renameTo(targetFile)
                        }
                    }
                } catch (e: Throwable) {
                }
            }

            else -> {
                val task = secondArg as Runnable
                val key = firstArg as String
                val queue = owner as PendingTaskQueue
                try {
                    // The task runs first and the key is dispatched in finally, so the queue
                    // receives the key even when the task throws. That exception still propagates
                    // from run.
                    task.run()
                } finally {
                    queue.dispatch(key)
                }
            }
        }
    }

}
