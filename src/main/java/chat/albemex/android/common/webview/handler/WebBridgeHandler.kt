/*
 * Maps the ten bridge names below to fresh handler instances and registers them with the Bridge
 * library in a single call. Pages can reach these handlers only after init has run. Calling init
 * again builds a new map and registers new instances.
 */
package chat.albemex.android.common.webview.handler

import android.util.ArrayMap
import com.smallbuer.jsbridge.core.Bridge
import com.smallbuer.jsbridge.core.BridgeHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object WebBridgeHandler {
    /**
     * Private mutable source behind eventFlow; with no replay, events emitted while nobody
     * collects are lost.
     */
    private val _eventFlow = MutableSharedFlow<Pair<String, Any?>>()
    val eventFlow = _eventFlow.asSharedFlow()

    var globalCacheEnable: Boolean = false

    fun init() {
        val handler = ArrayMap<String, BridgeHandler>()
        handler["ucoo_app_platform"] = AppPlatformBridgeHandler()
        handler["ucoo_app_channel"] = AppChannelBridgeHandler()
        handler["ucoo_app_version"] = AppVersionBridgeHandler()
        handler["ucoo_toast"] = ToastBridgeHandler()
        handler["jump"] = TaskBridgeHandler()
        handler["go_to_public"] = GotoCpPublishHandler()
        handler["ucoo_android_cache_enable"] = CacheEnableBridgeHandler()
        handler["ucoo_api_error"] = GoldNotEnough()
        handler["ucoo_copy"] = CopyTextHandler()
        handler["ucoo_ism_device_id"] = ISMHandler()
        Bridge.registerHandler(handler)
    }
}
