package app.chat.im

import android.content.Context
import com.albemex.sdk.UserManager
import com.tencent.imsdk.v2.V2TIMSDKListener
import logsetup.FileUtils

/**
 * Reacts to IM session events: a kick ends the app session, an expired user sig gets a fresh IM
 * token and logs in again.
 */
class UserSigListener(private val im: ImManager, private val context: Context) : V2TIMSDKListener() {

    override fun onKickedOffline() {
        // The account was logged in on another device. Logging out broadcasts the login state
        // change, which also ends the IM session.
        FileUtils.e("imsdk: kicked offline")
        UserManager.logout()
    }

    override fun onUserSigExpired() {
        FileUtils.e("imsdk: user sig expired")
        UserManager.refreshRCToken { response ->
            if (response.isSuccess()) {
                // A new sig starts a new round of login attempts.
                im.loginRetryCount = 0
                im.login(context)
            }
        }
    }
}
