package chat.albemex.android

import android.Manifest
import android.content.Context
import android.os.Build
import chat.albemex.android.common.webview.handler.BaseBridgeHandler
import collection.CollectionOps
import com.google.gson.JsonObject
import com.smallbuer.jsbridge.core.CallBackFunction
import app.util3.StringUtil2

/**
 * actionType picks the branch, so each instance serves a single bridge action.
 */
internal class WebPermissionHandler(private val actionType: Int) : BaseBridgeHandler() {

    companion object {
        private const val TYPE_REQUEST_PERMISSION = 1
        private const val TYPE_CHECK_PERMISSION_STATUS = 0
        private const val TYPE_PLAYER_INIT = 2
        private const val TYPE_CHANNEL = 3
    }

    override fun handlerV2(
        context: Context,
        data: JsonObject,
        function: CallBackFunction
    ) {
        when (actionType) {
            TYPE_REQUEST_PERMISSION -> {
                // scope is comma-separated, so "CAMERA,ALBUM" gives CAMERA plus two album
                // permissions. Names are not trimmed, so "CAMERA, ALBUM" matches only CAMERA.
                // Unknown names add nothing.
                val permissions = getString(data, "scope")?.split(",")?.flatMap {
                    when (it) {
                        "CAMERA" -> StringUtil2.singletonList(Manifest.permission.CAMERA)
                        "ALBUM" -> {
                            // From TIRAMISU on, ALBUM maps to the per-media read permissions
                            // instead of the storage pair.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                CollectionOps.toList(
                                    arrayOf(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                )
                            } else {
                                CollectionOps.toList(
                                    arrayOf(
                                        Manifest.permission.READ_MEDIA_IMAGES,
                                        Manifest.permission.READ_MEDIA_VIDEO
                                    )
                                )
                            }
                        }
                        else -> emptyList()
                    }
                }?.toTypedArray()
                // A missing scope, or one with no recognised names, is answered at once with 0. An
                // empty string ends up here as well.
                if (permissions.isNullOrEmpty()) {
                    sendSuccess(
                        function,
                        context,
                        0
                    )
                }
            }
            TYPE_CHECK_PERMISSION_STATUS -> {
                // Names are kept raw here. "".split(",") yields one empty element, so only a
                // missing scope replies 0.
                val permissions = getString(data, "scope")?.split(",")?.toTypedArray()
                if (permissions.isNullOrEmpty()) {
                    sendSuccess(
                        function,
                        context,
                        0
                    )
                }
            }
            TYPE_PLAYER_INIT -> {
                getString(data,"product_id")?.also {
                    if (it.isNotEmpty()) {
                        getString(data,"fk_link")
                        getInt(data,"fk_type")?.also { chatType ->
                            getInt(data,"order_type")

                        }
                    }
                }
            }
            TYPE_CHANNEL -> {
                getString(data, "channel_name")
            }
            // any other type carries an effect download
            else -> {
                getString(data, "effect_url")
            }
        }
    }
}
