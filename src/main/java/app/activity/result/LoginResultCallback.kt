/*
 * Handles two kinds of activity result: a camera permission grant that starts an avatar upload,
 * and a login result passed on to a request-code callback registry. kind picks the branch and
 * fixes how target and holder are cast. In the login branch the result is a pair of result code
 * and Intent, matched against the login request code. Once the result has been delivered, the
 * launcher held by the host is unregistered and cleared.
 */
package app.activity.result

import android.content.Intent
import android.util.Pair
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import app.callback3.ResponseDispatcher
import app.callbacks.AvatarUploadCallback
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
import com.albemex.sdk.UserManager
import delegate.AppServerInfo
import launcher.FragmentHost
import registry.CallbackRegistry
import registry.RequestCallback

class LoginResultCallback(val kind: Int, val target: Any, val holder: Any) :
    ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val isGranted = result as Boolean
                val helper = target as CameraRequester

                // A denied permission does nothing; on grant, the upload sends the photo file's
                // name rather than its full path, together with its content uri.
                if (isGranted) {
                    val uploadFile = helper.photoFile.name
                    val photoUri = helper.photoUri
                    val fragment = (holder as AvatarUploadCallback).fragment

                    fragment.binding.mineAvatarView.isEnabled = false

                    // ResponseDispatcher kind 3 receives the fragment and the photo uri for
                    // handling the upload reply.
                    UserManager.uploadAvatar(
                        uploadFile,
                        photoUri,
                        ResponseDispatcher(3, fragment, photoUri)
                    )
                }
            }

            else -> {
                val result = result as Pair<*, *>
                val info = target as AppServerInfo
                val host = holder as FragmentHost
                val requestCode = RequestCodeOffset.Login.toRequestCode()
                // first is read as any Number and narrowed to Int, so either a boxed Integer or a
                // Long code works.
                val resultCode = (result.first as Number).toInt()
                val data = result.second as Intent?

                // Deliver to the instance callback for the login request code, else to the static one
                val callback =
                    (info.payload as CallbackRegistry).callbacks[requestCode] as RequestCallback?
                if (callback == null) {
                    // The static map is read under CallbackRegistry.lock, while the instance map
                    // above is read without it.
                    val staticCallback = synchronized(CallbackRegistry.lock) {
                        CallbackRegistry.staticCallbacks[requestCode] as RequestCallback?
                    }
                    // If neither map holds a callback, the result is dropped, but the launcher is
                    // still unregistered below.
                    staticCallback?.onActivityResult(resultCode, data)
                } else {
                    callback.onActivityResult(resultCode, data)
                }

                (host.launcher as ActivityResultLauncher<*>?)?.unregister()
                // Cleared after unregistering so that the host holds no launcher once this result
                // has been delivered.
                host.launcher = null
            }
        }
    }
}
