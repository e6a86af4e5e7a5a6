package chat.albemex.android.viewmodel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import app.common.CommonUtils
import chat.albemex.android.R
import chat.albemex.android.login.UserRegisterActivity
import chat.albemex.android.login.UserUploadHeadActivity
import com.albemex.sdk.UserManager
import com.albemex.sdk.model.AlbeMexResponse
import com.albemex.sdk.model.UserData
import com.albemex.sdk.model.UserFillRes
import com.albemex.sdk.request.AlbeMexRequest
import com.google.gson.JsonObject
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import navigation.ChatNavigator

/**
 * The last register step: the new user picks an avatar (uploaded at once), may type an invite
 * code, and finishes the profile with the nickname and birthday from the register screen.
 */
class UserUploadHeadViewModel : BaseViewModel() {

    var nickname = MutableLiveData<String>()

    var birthday = MutableLiveData<String>()

    var inviteCode = MutableLiveData<String>()

    /**
     * The uploaded avatar's URL; null until an upload succeeded, which keeps the next button off.
     */
    var userHeadurl = MutableLiveData<String>()

    private var headPicker: ActivityResultLauncher<String>? = null

    fun initData() {
        val activity = activity as UserUploadHeadActivity? ?: return
        // Registered while the screen is created, as activity results must be.
        headPicker = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { uploadHead(it) }
        }
        // The register screen let the nickname through unchecked, so it is checked here, before
        // an avatar is uploaded for it.
        UserManager.checkName(nickname.value ?: "") { handleCheckNameResponse(this, it) }
    }

    fun onChooseHead(view: View) {
        headPicker?.launch("image/*")
    }

    fun onGotoApp(view: View) {
        val activity = activity as UserUploadHeadActivity?
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Off until the answer, so a second tap sends no second fill.
        view.isEnabled = false
        activity.showLoading("")
        val request = AlbeMexRequest.UserInfoFillReq()
        request.nickname = nickname.value
        // Only the female choice of the register screen comes this way.
        request.gender = 2
        request.birthday = birthday.value
        request.avatar_url = userHeadurl.value ?: ""
        request.invite_code = inviteCode.value
        UserManager.register(request) { handleGotoAppResponse(activity, view, it) }
    }

    private fun uploadHead(uri: Uri) {
        val activity = activity as UserUploadHeadActivity? ?: return
        activity.showLoading("")
        // The name only lends its extension to the uploaded file.
        val name = uri.lastPathSegment?.takeIf { it.contains('.') } ?: "avatar.jpg"
        UserManager.uploadAvatar(name, uri) { handleUploadHeadResponse(activity, this, it) }
    }

    companion object {
        fun handleCheckNameResponse(model: UserUploadHeadViewModel, response: AlbeMexResponse<*>) {
            val activity = model.activity as UserUploadHeadActivity? ?: return
            val isOk = (response.data as JsonObject?)?.get("is_ok")?.asBoolean ?: true
            if (response.isSuccess() && !isOk) {
                // Taken: back to the register screen, which proposes a fresh random nickname.
                CommonUtils.showToastById(R.string.toast_nickname_taken)
                activity.startActivity(Intent(activity, UserRegisterActivity::class.java))
                activity.finish()
            }
        }

        fun handleUploadHeadResponse(
            activity: UserUploadHeadActivity?, model: UserUploadHeadViewModel?, response: AlbeMexResponse<*>
        ) {
            activity?.dismissLoading()
            if (response.isSuccess()) {
                model?.userHeadurl?.value = (response.data as UserData?)?.avatar_url
            } else {
                CommonUtils.showToast(response.msg)
            }
        }

        fun handleGotoAppResponse(activity: UserUploadHeadActivity?, button: View?, response: AlbeMexResponse<*>) {
            activity ?: return
            activity.dismissLoading()
            button?.isEnabled = true
            if (response.isSuccess()) {
                // As on the register screen: a guide private room wins over a pushed audio room,
                // and with neither the main screen opens on the party tab.
                val fill = response.data as UserFillRes?
                val roomId = when {
                    fill == null -> 0
                    fill.guide_private_room_id > 0 -> fill.guide_private_room_id
                    else -> fill.index_push_audioroom_id
                }
                if (roomId > 0) {
                    val extras = Bundle()
                    extras.putInt("room_id", roomId)
                    ChatNavigator.startMain(activity, extras, null, null)
                } else {
                    ChatNavigator.startMain(activity, null, "party", "party")
                }
                activity.finish()
            } else {
                CommonUtils.showToast(response.msg)
            }
        }
    }
}
