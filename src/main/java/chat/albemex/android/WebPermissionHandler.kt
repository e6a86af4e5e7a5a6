/*
 * Handles permission and player bridge calls, with the branch again fixed by the actionType given
 * at construction. The two permission branches read a comma-separated scope string, and the
 * request branch maps each token to Android permission names, choosing storage or media
 * permissions by SDK level. In these branches a reply goes out only when the scope is missing or
 * yields no entries, and the reply is then 0. The remaining branches only read fields from the
 * payload.
 */
package chat.albemex.android

import android.Manifest
import android.content.Context
import android.os.Build
import chat.albemex.android.common.webview.handler.BaseBridgeHandler
import com.google.gson.JsonObject
import com.smallbuer.jsbridge.core.CallBackFunction
import app.util3.StringUtil

internal class WebPermissionHandler(private val actionType: Int) : BaseBridgeHandler() {

    companion object {
        /**
         * The codes are not in numeric order: 0 is the status check and 1 is the request.
         */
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
                // Each token maps to zero or more permissions and flatMap joins them, e.g.
                // "CAMERA,ALBUM" below TIRAMISU gives CAMERA, READ_EXTERNAL_STORAGE and
                // WRITE_EXTERNAL_STORAGE. Tokens must match exactly, so " ALBUM" with a leading
                // space or "album" maps to nothing.
                val permissions = data.getString("scope")?.split(",")?.flatMap {
                    when (it) {
                        "CAMERA" -> StringUtil.singletonList(Manifest.permission.CAMERA)
                        "ALBUM" -> {
                            // Below TIRAMISU the album asks for the storage pair; on TIRAMISU and
                            // later it asks for the image and video media permissions.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                listOf(*
                                    arrayOf(
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                )
                            } else {
                                listOf(*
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
                // Reached empty when scope is missing or every token is unknown, e.g. "MIC"; the
                // reply is then 0.
                if (permissions.isNullOrEmpty()) {
                    function.sendSuccess(
                        context,
                        0
                    )
                }
            }
            TYPE_CHECK_PERMISSION_STATUS -> {
                // split on a non-null string always gives at least one element (even "" gives
                // [""]), so only a missing scope counts as empty here.
                val permissions = data.getString("scope")?.split(",")?.toTypedArray()
                if (permissions.isNullOrEmpty()) {
                    function.sendSuccess(
                        context,
                        0
                    )
                }
            }
            TYPE_PLAYER_INIT -> {
                data.getString("product_id")?.also {
                    if (it.isNotEmpty()) {
                        data.getString("fk_link")
                        // fk_type is read only when product_id is present and non-empty.
                        data.getInt("fk_type")?.also { chatType ->
                            data.getInt("order_type")

                        }
                    }
                }
            }
            TYPE_CHANNEL -> {
                data.getString("channel_name")
            }
            // any other type carries an effect download
            else -> {
                data.getString("effect_url")
            }
        }
    }
}
