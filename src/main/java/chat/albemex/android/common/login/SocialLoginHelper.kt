/*
 * Starts a social sign-in for an activity and hands the resulting token to a ResultListener,
 * picking the path from an integer type. On the Google path, a random string made from 15
 * secure-random bytes goes into a Credential Manager request that runs in a coroutine. The
 * response is unpacked on the main thread, and any failure becomes a toast. On the Facebook path,
 * a ServiceHub callback is registered on the SDK's LoginManager, and then either the login screen
 * opens or the current token is reported at once. Both paths wrap the activity in a WeakReference
 * inside a WeakListenerHolder, which the later callbacks read from.
 */
package chat.albemex.android.common.login

import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import chat.albemex.android.BaseActivity
import chat.albemex.android.R
import app.util.callback.ResultListener
import app.util.callback.WeakListenerHolder
import app.manager.ServiceHub
import app.util3.StringUtil
import app.common.CommonUtils
import codec.HexAlphabet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import java.security.SecureRandom

/**
 * Type 2 runs Google sign-in through Credential Manager and type 3 runs Facebook login. Any other
 * type does nothing. Success is reported through ResultListener.onResult with the same type.
 */
object SocialLoginHelper {
    @JvmStatic
    fun startLogin(
        loginActivity: BaseActivity,
        loginType: Int,
        loginListener: ResultListener?,
    ) {
        // Each branch builds its own weak reference and holder, so nothing is shared between
        // calls.
        when (loginType) {
            2 -> {
                val activity = WeakReference(loginActivity)
                val loginCallback = WeakListenerHolder(activity, loginListener)
                // The parameter still holds the activity strongly, so get() is non-null here.
                // Inside the block, the name activity refers to the activity itself, not the weak
                // reference.
                activity.get()?.let { activity ->
                    // google sign in
                    val cookie = ByteArray(15)
                    // A new SecureRandom fills 15 bytes, which the loop below turns into a
                    // 30-character string.
                    SecureRandom().nextBytes(cookie)
                    val hexArray = HexAlphabet.DIGITS
                    val hexChars = CharArray((cookie.size * 2))
                    for (i in cookie.indices) {
                        // Masking with 0xFF undoes sign extension. For example, the byte -89
                        // becomes 167, so v ushr 4 is 10 and v and 0x0F is 7, and those two
                        // indexes pick the pair of characters from HexAlphabet.DIGITS.
                        val v = cookie[i].toInt() and 0xFF
                        hexChars[i * 2] = hexArray[v ushr 4]
                        hexChars[i * 2 + 1] = hexArray[v and 0x0F]
                    }
                    val hexCookie = String(hexChars).uppercase()
                    // The uppercased random string is the only argument given to the Google
                    // option, and the request carries just this one option.
                    val googleIdOption = GetSignInWithGoogleOption(hexCookie)
                    val request: GetCredentialRequest = GetCredentialRequest.Builder()
                        .addCredentialOption(googleIdOption)
                        .build()
                    // getCredential suspends, so it runs in a coroutine instead of on the caller's
                    // thread. The lambda captures the strong activity for the create and
                    // getCredential calls.
                    GlobalScope.launch {
                        try {
                            val credentialManager: CredentialManager =
                                CredentialManager.create(activity)
                            val result = credentialManager.getCredential(
                                context = activity,
                                request = request
                            )
                            Log.d(
                                "GoogleLogin",
                                "Received a credential response"
                            )
                            // Listener calls and toasts happen on the main thread.
                            withContext(Dispatchers.Main) {
                                val credential = result.credential
                                // From here on the activity is read back only through the holder's
                                // weak reference. If it has been cleared, the toast context and
                                // the login_failed text are both null.
                                val activityWeak = loginCallback.ref
                                val callback = loginCallback.listener
                                when (credential) {
                                    // GoogleIdToken credential
                                    is GoogleIdTokenCredential -> {
                                        // The credential class alone is not enough; its type
                                        // string must also match the Google ID token type before
                                        // its data bundle is parsed.
                                        if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                                            try {
                                                val googleIdTokenCredential =
                                                    GoogleIdTokenCredential.createFrom(credential.data)
                                                val idToken = googleIdTokenCredential.idToken
                                                Log.d(
                                                    "GoogleLogin",
                                                    "Received a google id token response"
                                                )
                                                // On success, the listener gets type 2 and the raw
                                                // ID token string.
                                                callback?.onResult(2, idToken)
                                            } catch (e: GoogleIdTokenParsingException) {
                                                Log.e(
                                                    "GoogleLogin",
                                                    "Received an invalid google id token response",
                                                    e
                                                )
                                                // A bundle that fails to parse is not reported to
                                                // the listener; only the exception message is shown
                                                // as a toast.
                                                CommonUtils.showToastOnMain(
                                                    activityWeak.get() as Context?,
                                                    e.message
                                                )
                                            }
                                        } else {
                                            // Catch any unrecognized credential type here.
                                            Log.e(
                                                "GoogleLogin",
                                                "Unexpected type of credential"
                                            )
                                            // A matching class with a different type string shows
                                            // the generic login_failed text.
                                            CommonUtils.showToastOnMain(
                                                activityWeak.get() as Context?,
                                                (activityWeak.get() as AppCompatActivity?)?.getString(
                                                    R.string.login_failed
                                                )
                                            )
                                        }
                                    }
                                    is CustomCredential -> {
                                        // A CustomCredential with the Google ID token type is
                                        // unpacked from its data exactly like the branch above.
                                        // The difference is that the listener is called before the
                                        // log line.
                                        if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                                            try {
                                                val googleIdTokenCredential =
                                                    GoogleIdTokenCredential.createFrom(credential.data)
                                                val idToken = googleIdTokenCredential.idToken
                                                callback?.onResult(2, idToken)
                                                Log.d(
                                                    "GoogleLogin",
                                                    "Received a google id token response111"
                                                )
                                            } catch (e: GoogleIdTokenParsingException) {
                                                Log.e(
                                                    "GoogleLogin",
                                                    "Received an invalid google id token response",
                                                    e
                                                )
                                                CommonUtils.showToastOnMain(
                                                    activityWeak.get() as Context?,
                                                    e.message
                                                )
                                            }
                                        } else {
                                            // Catch any unrecognized credential type here.
                                            Log.e(
                                                "GoogleLogin",
                                                "Unexpected type of credential"
                                            )
                                            CommonUtils.showToastOnMain(
                                                activityWeak.get() as Context?,
                                                (activityWeak.get() as AppCompatActivity?)?.getString(
                                                    R.string.login_failed
                                                )
                                            )
                                        }
                                    }
                                    else -> {
                                        // Catch any unrecognized credential type here.
                                        Log.e(
                                            "GoogleLogin",
                                            "Unexpected type of credential"
                                        )
                                        // Any other credential class ends in the same login_failed
                                        // toast, and the listener is never called.
                                        CommonUtils.showToastOnMain(
                                            activityWeak.get() as Context?,
                                            (activityWeak.get() as AppCompatActivity?)?.getString(
                                                R.string.login_failed
                                            )
                                        )
                                    }
                                }
                            }
                        } catch (e: GetCredentialException) {
                            // This is where every GetCredentialException raised by getCredential
                            // lands. The listener is not told; the user sees only the exception
                            // message.
                            Log.d(
                                "GoogleLogin",
                                "Failed to get a credential",
                                e
                            )
                            withContext(Dispatchers.Main) {
                                // This toast uses the activity captured strongly by the lambda,
                                // not the holder's weak reference.
                                CommonUtils.showToastOnMain(activity, e.message)
                            }
                        }
                    }
                }
            }
            3 -> {
                // The Facebook path wraps the activity the same way so that ServiceHub can reach
                // the activity and listener later.
                val activity = WeakReference(loginActivity)
                // As for Google, the holder keeps the activity only weakly; ServiceHub kind 28 reads
                // it back for the failure toast and hands a success to the listener.
                val loginCallback = WeakListenerHolder(activity, loginListener)
                // LoginManager.getInstance() is the SDK's shared login manager.
                val manager = LoginManager.getInstance()
                // A new CallbackManager is created and the ServiceHub is registered on each call.
                // This happens before the active-token check, so it runs even when the token is
                // reported directly below.
                manager.registerCallback(CallbackManager.Factory.create(), ServiceHub(loginCallback, 28))
                activity.get()?.let { activity ->
                    val accessTokenActive = AccessToken.isCurrentAccessTokenActive()
                    Log.i(
                        "FaceBookLogin",
                        "Meta login current AccessToken active :$accessTokenActive"
                    )
                    // With an active token the login screen is skipped and its token is reported
                    // straight away, further down.
                    if (!accessTokenActive) {
                        // The result comes back later through the callback registered above.
                        manager.logInWithReadPermissions(activity, StringUtil.singletonList("public_profile"))
                        // Returning from inside the inline let leaves startLogin, so the direct
                        // report below is skipped while the login screen is shown.
                        return
                    }
                    // An empty token is reported when there is no current token.
                    val userToken = AccessToken.getCurrentAccessToken()?.token ?: ""
                    // This report goes to the listener parameter itself, not through the holder,
                    // and happens synchronously on the caller's thread with type 3.
                    loginListener?.onResult(3, userToken)
                }
            }
            else -> {}
        }
    }
}
