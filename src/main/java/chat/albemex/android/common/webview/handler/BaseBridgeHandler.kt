/*
 * Base for the page bridge handlers. The library calls handler with raw JSON text, which is
 * logged, parsed off the main thread and passed to the subclass's handlerV2 on the main thread.
 * Subclasses read fields with the typed JsonObject getters and reply through sendSuccess or
 * sendFailure. Those wrap the result in a JsBridgeResponse, serialize it on the IO dispatcher and
 * hand it to the callback. Every coroutine runs in the scope chosen by obtainCoroutineScope.
 */
package chat.albemex.android.common.webview.handler

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.albemex.sdk.util.GsonUtil
import com.smallbuer.jsbridge.core.BridgeHandler
import com.smallbuer.jsbridge.core.CallBackFunction

import chat.albemex.android.common.util.appScope

import logging.LogConfig
import logging.Logger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseBridgeHandler : BridgeHandler() {
    /**
     * A missing key, an object, an array or JSON null gives null; a string primitive is parsed, so
     * "TRUE" gives true while "1" gives false.
     */
    fun JsonObject.getBoolean(key: String): Boolean? {
        return this[key]?.takeIf { it is JsonPrimitive }?.asJsonPrimitive?.asBoolean
    }
    fun JsonObject.getBooleanOrElse(key: String, defaultValue: Boolean): Boolean {
        return getBoolean(key) ?: defaultValue
    }
    /**
     * A primitive that is not numeric, such as "abc", throws NumberFormatException, which handler
     * turns into a failure response.
     */
    fun JsonObject.getInt(key: String): Int? {
        return this[key]?.takeIf { it is JsonPrimitive }?.asJsonPrimitive?.asInt
    }
    fun JsonObject.getIntOrElse(key: String, defaultValue: Int): Int {
        return getInt(key) ?: defaultValue
    }
    fun JsonObject.getLong(key: String): Long? {
        // Accepts numbers and numeric strings alike, so 42 and "42" both give 42L.
        return this[key]?.takeIf { it is JsonPrimitive }?.asJsonPrimitive?.run {
            if (isNumber) asNumber.toLong() else asString.toLong()
        }
    }
    fun JsonObject.getLongOrElse(key: String, defaultValue: Long): Long {
        return getLong(key) ?: defaultValue
    }
    /**
     * Numbers and booleans come back in string form.
     */
    fun JsonObject.getString(key: String): String? {
        return this[key]?.takeIf { it is JsonPrimitive }?.asJsonPrimitive?.asString
    }
    fun JsonObject.getStringOrElse(key: String, default: String): String {
        return getString(key) ?: default
    }

    /**
     * 在IO线程解析h5传入的JSON数据后交给 [handlerV2] 处理
     */
    final override fun handler(context: Context, data: String, callback: CallBackFunction) {
        // Logs the raw payload before parsing, so malformed input is still recorded.
        val logger = Logger.tag("BridgeHandler")
        val message = "receive data: $data"
        val writer = logger.writer()
        // 3: debug 级别
        if (3 >= (writer.config as LogConfig).minLevel) {
            writer.log(3, message)
        }
        // Runs on Main so handlerV2 may touch UI; only the parse below moves to IO.
        obtainCoroutineScope(context).launch(Dispatchers.Main) {
            try {
                // Blank text skips Gson and passes an empty object, so every getter falls back to
                // its default.
                if (data.isBlank()) {
                    handlerV2(context, JsonObject(), callback)
                    return@launch
                }
                val dataV1 =
                    withContext(Dispatchers.IO) {
                        GsonUtil.gson.fromJson(data, JsonObject::class.java)
                    }
                handlerV2(context, dataV1, callback)
            } catch (e: Exception) {
                // Catches parse errors and anything handlerV2 throws before it returns; the page
                // then gets status -1 with the exception message.
                Logger.tag("BridgeHandler").error(e)
                callback.sendFailure(context, msg = e.message)
            }
        }
    }
    abstract fun handlerV2(context: Context, data: JsonObject, callback: CallBackFunction)

    /**
     * A LifecycleOwner context, such as an activity, gives its lifecycleScope, which is cancelled
     * on destroy, so pending replies are dropped. Any other context falls back to the shared
     * appScope.
     */
    fun obtainCoroutineScope(context: Context): CoroutineScope {
        return (context as? LifecycleOwner)?.lifecycleScope ?: appScope
    }

    fun CallBackFunction.sendFailure(
        context: Context,
        status: Int = -1,
        msg: String? = "failure",
    ) {
        // onCallBack is invoked from the IO thread, and an error here is only logged, never
        // reported to the page.
        obtainCoroutineScope(context).launch(Dispatchers.IO) {
            try {
                GsonUtil.gson
                    .toJson(
                        JsBridgeResponse(
                            status = status,
                            msg = msg,
                            data = null,
                        ),
                    ).also { json ->
                        onCallBack(json)
                        val logger = Logger.tag("BridgeHandler")
                        val message = "failure callback: $json"
                        val writer = logger.writer()
                        // 4: info 级别
                        if (4 >= (writer.config as LogConfig).minLevel) {
                            writer.log(4, message)
                        }
                    }
            } catch (e: Exception) {
                Logger.tag("BridgeHandler").error(e)
            }
        }
    }

    fun CallBackFunction.sendSuccess(
        context: Context,
        data: Any? = null,
        msg: String? = "success",
    ) {
        // Same path as sendFailure but with status 0 and the caller's data.
        obtainCoroutineScope(context).launch(Dispatchers.IO) {
            try {
                GsonUtil.gson
                    .toJson(
                        JsBridgeResponse(
                            status = 0,
                            msg = msg,
                            data = data,
                        ),
                    ).also { json ->
                        onCallBack(json)
                        val logger = Logger.tag("BridgeHandler")
                        val message = "success callback: $json"
                        val writer = logger.writer()
                        // 4: info 级别
                        if (4 >= (writer.config as LogConfig).minLevel) {
                            writer.log(4, message)
                        }
                    }
            } catch (e: Exception) {
                Logger.tag("BridgeHandler").error(e)
            }
        }
    }
}
