package chat.albemex.android

import android.content.Intent
import android.os.Bundle
import app.callback.ResponseDispatcher
import chat.albemex.android.im.model.OfflinePushExtInfo
import chat.albemex.android.login.UserLoginActivity
import com.albemex.sdk.UserManager

/**
 * The splash screen the app starts with. A saved login first gets a fresh access token (which
 * also logs in to IM); then [navigateNext] opens the main screen, or the login screen without a
 * login, and the page that a tapped offline push names.
 */
class LauncherActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (UserManager.isLogin()) {
            // The answer (kind 14) calls navigateNext whether the refresh worked or not; a refresh
            // token the server no longer accepts makes the SDK log the user out.
            UserManager.refreshToken(ResponseDispatcher(this, 14))
        } else {
            navigateNext()
        }
    }

    fun navigateNext() {
        if (isFinishing) return
        val target = if (UserManager.isLogin()) MainActivity::class.java else UserLoginActivity::class.java
        startActivity(Intent(this, target))
        // A tapped offline push opens the app with its page in the "ext" extra.
        if (UserManager.isLogin()) intent.getStringExtra("ext")?.let { OfflinePushExtInfo.readFromJson(it)?.startPage(this) }
        finish()
    }
}
