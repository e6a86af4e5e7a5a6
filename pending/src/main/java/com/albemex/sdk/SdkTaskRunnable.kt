/*
 * Runs one of four background jobs behind a single Runnable. Each constructor fixes taskType and
 * stores its arguments in the shared target, key, value, extra and callback fields. run() then
 * dispatches on taskType to a private method that casts those fields back to the types that
 * constructor stored. Because the meaning of each field changes with taskType, a method is only
 * correct when paired with its own constructor.
 */
package com.albemex.sdk

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import api.ApiRequest
import app.common.CommonUtils
import app.dispatch.MessageBuilder
import app.sdk.core.BackgroundTask
import callback.HttpCallback
import http.HttpClientHolder
import http.HttpService
import http.InitCallbackState
import http.RequestLogTask
import listener.ResponseListener
import manager.RequestManager
import org.json.JSONObject
import report.MgListResult
import response.HttpResponse
import tech.renlefen.logger.LogUtils
import tech.renlefen.mgp.base.ThreadUtils
import tech.renlefen.mgp.logger.SudLogger
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import okhttp3.Request

/**
 * Runs one of several background jobs; [taskType] is set by the constructor used.
 */
class SdkTaskRunnable : Runnable {
    /**
     * Selects the job in run(): 0, 1, 2 or 3, depending on which constructor built this object.
     */
    @JvmField val taskType: Int
    /**
     * The object the job acts on. It is the user service, HttpService, URL or RequestManager,
     * depending on taskType.
     */
    @JvmField val target: Any?
    @JvmField val key: String?
    @JvmField val value: Any?
    @JvmField val extra: Any?
    @JvmField val callback: Any?

    constructor(albeMexUserService: AlbeMexUserService?, key: String?, uri: Uri?, value: String?, albeMexCallback: AlbeMexCallback?) {
        taskType = 0
        target = albeMexUserService
        this.key = key
        extra = uri
        this.value = value
        callback = albeMexCallback
    }

    /**
     * Stores the url in key and the ApiRequest in value, which are the slots fetchUrl reads them
     * back from.
     */
    constructor(httpService: HttpService?, url: String?, apiRequest: ApiRequest?, httpCallback: HttpCallback?, initCallbackState: InitCallbackState?) {
        taskType = 1
        target = httpService
        key = url
        value = apiRequest
        extra = httpCallback
        callback = initCallbackState
    }

    /**
     * Here value holds the result holder and extra holds the lock, the reverse of how constructors
     * 1 and 3 use those two slots.
     */
    constructor(url: URL?, ref: Ref.ObjectRef<String>?, kid: String?, reentrantLock: ReentrantLock?, condition: Condition?) {
        taskType = 2
        target = url
        value = ref
        key = kid
        callback = condition
        extra = reentrantLock
    }

    /**
     * timestamp is not stored in any field, so runRequest never receives it.
     */
    constructor(requestManager: RequestManager?, key: String?, timestamp: Long, data: Any?, httpCallback: HttpCallback?, listener: ResponseListener?) {
        taskType = 3
        target = requestManager
        this.key = key
        value = data
        extra = httpCallback
        callback = listener
    }

    /**
     * Any taskType other than 0, 1 or 2 falls through to runRequest.
     */
    override fun run() {
        when (taskType) {
            0 -> runUserServiceTask()
            1 -> fetchUrl()
            2 -> fetchPublicKey()
            else -> runRequest()
        }
    }

    private fun runUserServiceTask() {
        AlbeMexUserService.runCreateFamily(target as AlbeMexUserService, key, extra as Uri?, value as String?, callback as AlbeMexCallback?)
    }

    private fun fetchUrl() {
        val apiRequest = value as ApiRequest
        val httpCallback = extra as HttpCallback?
        val httpService = target as HttpService
        val url1 = key

        // Stays empty unless the response JSON has a url field. BackgroundTask receives it in
        // every case.
        var resultUrl = ""
        val httpResponse = HttpResponse(1)
        // Raw response, stored on the request when it can't be parsed
        var responseBody = ""
        try {
            // Preset to success, so a code other than 0 can only come from the empty-url check or
            // the catch block.
            httpResponse.code = 0
            httpResponse.msg = "success"
            val str = apiRequest.url
            val u: Request = HttpService.newRequestBuilder(str, httpCallback).url(url1!!).get().build()
            val response = HttpClientHolder.client!!.newCall(u).execute()
            val str4 = response.body()!!.string()
            val e = RequestLogTask(url1, str, 0)
            ThreadUtils.postUITask(e)
            responseBody = str4
            // getString throws when the key is absent, which jumps to the catch. A present but
            // empty value instead sets code -1 without throwing.
            resultUrl = JSONObject(str4).getString("url")
            if (TextUtils.isEmpty(resultUrl)) {
                httpResponse.code = -1
                httpResponse.msg = "url is null or empty"
            }
        } catch (e: Exception) {
            val info1 = "fqs error :" + LogUtils.getErrorInfo(e)
            SudLogger.e(HttpService.TAG, info1)
            LogUtils.file("HttpService", info1)
            if (httpResponse.code == 0) {
                // A code of 0 here means no earlier failure was recorded, so one is derived from
                // the exception.
                httpResponse.code = CommonUtils.errorCode(e)
                httpResponse.msg = e.toString()
            }
            // The raw body, code and message are copied onto the request only on the exception
            // path.
            apiRequest.resultUrl = responseBody
            apiRequest.code = httpResponse.code
            val msg2 = httpResponse.msg
            if (msg2 != null) {
                apiRequest.message = msg2
            }
        }
        val name = apiRequest.name
        val code = apiRequest.code
        val info2 = apiRequest.toString()
        // Both UI posts happen on success and on failure, in this order: first the list result,
        // then the BackgroundTask carrying the response and the url.
        ThreadUtils.postUITask(MgListResult(info2, name, code))
        val backgroundTask = BackgroundTask(httpService, httpResponse, resultUrl, callback as InitCallbackState?)
        ThreadUtils.postUITask(backgroundTask)
    }

    private fun fetchPublicKey() {
        val urlConnection = target as URL
        val ref = value as Ref.ObjectRef<String>
        val key = key
        val lock = extra as ReentrantLock
        val condition = callback as Condition
        val connection = urlConnection.openConnection() as HttpURLConnection
        try {
            try {
                val reader = InputStreamReader(connection.inputStream, di.a_2.a)
                val bufferedReader = BufferedReader(reader, DEFAULT_BUFFER_SIZE)
                val str = MessageBuilder.readAll(bufferedReader)
                connection.inputStream.close()
                // optString returns an empty string, not null, when the key is missing.
                ref.element = JSONObject(str).optString(key)
            } catch (e: Exception) {
                Log.d(
                    CommonUtils::class.java.name,
                    if (e.message != null)
                        e.message!!
                    else
                        "Error getting public key"
                )
            }
        } finally {
            connection.disconnect()
            // Wake the thread waiting for the key, whether it was found or not
            lock.withLock {
                // signal must be called while holding the lock, hence withLock. It wakes one
                // thread waiting on this condition.
                condition.signal()
            }
        }
    }

    /**
     * Forwards the key, data, callback and listener unchanged to the manager's sender.
     */
    private fun runRequest() {
        val requestManager = target as RequestManager
        val str = key
        val obj = value
        val httpCallback = extra as HttpCallback?
        val listener = callback as ResponseListener?
        requestManager.sender.send(str, obj, httpCallback, listener)
    }
}
