/*
 * Routes activity results to the screen or helper that registered for them, with one callback
 * class serving several unrelated result contracts. The kind chosen at construction decides how
 * the untyped result and target are cast, so each kind must be paired with the matching contract
 * and target type or the casts throw ClassCastException. Results either update UI state directly,
 * such as a location label or an album thumbnail, or are handed to other code, such as a crop
 * listener, a profile update request or a web fragment's permission handler.
 */
package app.activity.result

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.callback3.ResponseDispatcher
import chat.albemex.android.common.location.LocationData
import chat.albemex.android.common.region.RegionCity
import chat.albemex.android.common.webview.JsBridgeWebFragment
import chat.albemex.android.databinding.MyAlbumListItemViewBinding
import chat.albemex.android.ui.mine.UserProfileActivity
import chat.albemex.android.ui.square.PublishMomentActivity
import com.canhub.cropper.CropException
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.MediaInfo
import com.albemex.sdk.request.AlbeMexRequest
import com.albemex.sdk.util.GlideUtil
import com.canhub.cropper.CropImageView.CropResult

/**
 * target is typed as Any because each kind casts it to a different type; both values are fixed for
 * the life of the registration.
 */
class ActivityResultDispatcher<O>(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                // A null result means no location came back; the activity's location is still
                // overwritten with null, but the button keeps its previous text.
                val locationData = result as LocationData?
                val activity = target as PublishMomentActivity
                activity.location = locationData

                locationData?.let {
                    activity.binding.publishLocationBtn.text = it.displayName
                }
            }

            1 -> throw UnsupportedOperationException("no app code creates this kind; PendantHelper exists nowhere")

            2 -> {
                val cropResult = result as CropResult
                val requester = target as ImagePermissionRequester

                when (val error = cropResult.error) {
                    null -> {
                        val uri = cropResult.uriContent
                        // On success albumConfig must be non-null or the !! throws; the cropped
                        // content uri replaces the stored uri, while path is passed through
                        // unchanged.
                        val config = requester.albumConfig!!.path
                        requester.listener.onUriResult(uri, config)
                    }

                    // A failed crop falls back to the original image; a cancelled one does nothing
                    !is CropException.Cancellation -> {
                        requester.albumConfig?.let {
                            val uri = it.uri
                            val config = it.path
                            requester.listener.onUriResult(uri, config)
                        }
                    }
                }
            }

            3 -> {
                val cropResult = result as CropResult
                val controller = target as AlbumDragController

                // Failed and cancelled crops are both ignored here, with no fallback to the
                // original image as in kind 2.
                if (cropResult.error == null) {
                    val item = controller.callback
                    val mediaInfo = item.first as MediaInfo

                    // Only local media is updated, and when the crop returns the same uri as
                    // orginUri neither the image view nor the model changes.
                    if (mediaInfo.isLocal()) {
                        val uri = mediaInfo.orginUri
                        val uri2 = cropResult.uriContent

                        if (!uri.equals(uri2)) {
                            GlideUtil.load(uri2, (item.second as MyAlbumListItemViewBinding).imgView)
                            mediaInfo.orginUri = uri2
                        }
                    }
                }
            }

            4 -> {
                val activityResult = result as ActivityResult
                val activity = target as UserProfileActivity

                // A RESULT_OK result with no Intent, or an Intent with no region_key extra, is
                // dropped without any message.
                if (activityResult.resultCode == Activity.RESULT_OK && activityResult.data != null) {
                    activityResult.data!!
                        .getParcelableExtra<RegionCity>("region_key")
                        ?.let { region ->
                            val updateReq = AlbeMexRequest.UpdateUserInfoReq().apply {
                                // The server receives the region's abbreviation and its Chinese
                                // name as the label; ResponseDispatcher kind 7 is given the
                                // activity and the region.
                                this.region = region.abbreviation
                                this.region_label = region.chineseName
                            }

                            UserManager.modifyUserInfo(
                                updateReq,
                                ResponseDispatcher(
                                    7,
                                    activity,
                                    region
                                )
                            )
                        }
                }
            }

            // Permission results arrive as a map from permission name to granted flag and are
            // forwarded unchanged.
            5 -> JsBridgeWebFragment.onPermissionsResult(
                target as JsBridgeWebFragment,
                result as Map<String, Boolean>
            )

            else -> throw UnsupportedOperationException("CanHub cropper internal (CropImageActivity pick result): not in this build")
        }
    }
}
