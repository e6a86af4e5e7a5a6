package chat.albemex.android.common.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.appcompat.app.AppCompatActivity
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset
import com.facebook.login.CodeChallengeMethod
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginClient
import com.facebook.login.p_2
import com.facebook.login.q_2
import com.facebook.login.s_2
import com.facebook.login.t_2
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import chat.albemex.android.BaseActivity
import chat.albemex.android.R
import app.util.callback.ResultListener
import app.util.callback.WeakListenerHolder
import app.sdk.core.AppContextHolder
import app.manager.ServiceHub
import app.util3.StringUtil2
import app.common.CommonUtils
import app.fensatix.FensaTix
import util.tasks.FutureCanceller
import codec.HexAlphabet
import config.LoginConfig
import registry.CallbackStore
import sdk.AppContextProvider
import sdk.SdkEnvironment
import delegate.AppServerInfo
import com.bumptech.glide.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import java.security.SecureRandom
import java.util.UUID

/**
 * Type 2 runs Google sign-in through Credential Manager and type 3 runs Facebook login. Any other
 * type does nothing. Success is reported through ResultListener.onLoginResult with the same type.
 */
object SocialLoginHelper {
    fun startLogin(
        loginActivity: BaseActivity,
        loginType: Int,
        loginListener: ResultListener?,
    ) {
        when (loginType) {
            2 -> {
                // The holder keeps the activity only weakly. The result handler reads it back
                // through loginCallback.ref, so a destroyed activity gives a null context for the
                // toast.
                val activity = WeakReference(loginActivity)
                val loginCallback = WeakListenerHolder(activity, loginListener)
                activity.get()?.let { activity ->
                    // google sign in
                    val cookie = ByteArray(15)
                    // A fresh random value is made on each call. 15 bytes give 30 characters, two
                    // per byte.
                    SecureRandom().nextBytes(cookie)
                    val hexArray = HexAlphabet.DIGITS
                    val hexChars = CharArray((cookie.size * 2))
                    for (i in cookie.indices) {
                        // The mask makes the byte unsigned. For example, 0xAB gives v = 171, a
                        // high nibble of 10 and a low nibble of 11. That picks indexes 10 and 11
                        // of HexAlphabet.DIGITS, so DIGITS needs at least 16 entries.
                        val v = cookie[i].toInt() and 0xFF
                        hexChars[i * 2] = hexArray[v ushr 4]
                        hexChars[i * 2 + 1] = hexArray[v and 0x0F]
                    }
                    val hexCookie = String(hexChars).uppercase()
                    val googleIdOption = GetSignInWithGoogleOption(hexCookie)
                    val request: GetCredentialRequest = GetCredentialRequest.Builder()
                        .addCredentialOption(googleIdOption)
                        .build()
                    // This coroutine is not tied to the activity's lifecycle, so it keeps running
                    // if the screen is closed. Only GetCredentialException is caught below, and
                    // that includes the user cancelling the picker.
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
                            // The listener and the toasts run on the main thread, so the handling
                            // switches there after the suspending call returns.
                            withContext(Dispatchers.Main) {
                                val credential = result.credential
                                val activityWeak = loginCallback.ref
                                val callback = loginCallback.listener
                                when (credential) {
                                    // GoogleIdToken credential
                                    is GoogleIdTokenCredential -> {
                                        // A matching class alone is not enough; the type string
                                        // must also be the Google ID token type before the data is
                                        // parsed.
                                        if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                                            try {
                                                val googleIdTokenCredential =
                                                    GoogleIdTokenCredential.createFrom(credential.data)
                                                val idToken = googleIdTokenCredential.a
                                                Log.d(
                                                    "GoogleLogin",
                                                    "Received a google id token response"
                                                )
                                                // The listener receives type 2 and the raw ID token.
                                                callback?.onLoginResult(2, idToken)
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
                                    is CustomCredential -> {
                                        // The same token can arrive as a CustomCredential of this
                                        // type, so it is parsed from credential.data in the same
                                        // way.
                                        if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                                            try {
                                                val googleIdTokenCredential =
                                                    GoogleIdTokenCredential.createFrom(credential.data)
                                                val idToken = googleIdTokenCredential.a
                                                callback?.onLoginResult(2, idToken)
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
                                        // Any other credential class counts as a failed login. A
                                        // toast is shown and the listener is not called.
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
                            Log.d(
                                "GoogleLogin",
                                "Failed to get a credential",
                                e
                            )
                            withContext(Dispatchers.Main) {
                                // The strong activity from the enclosing let is used here, not the
                                // weak one.
                                CommonUtils.showToastOnMain(activity, e.message)
                            }
                        }
                    }
                }
            }
            3 -> {
                val activity = WeakReference(loginActivity)
                val loginCallback =
                    FutureCanceller()
                // The canceller carries the weak activity, the listener and a fresh CallbackStore,
                // and this call chain is handed that same instance.
                loginCallback.owner = activity
                loginCallback.key = loginListener
                val ins = CallbackStore()
                loginCallback.future = ins
                val manager = t_2.b.a()
                val defaultCallback = p_2(manager, ServiceHub(loginCallback, 28))
                // Put replaces any callback already stored under the Login request code in this
                // store.
                ins.callbacks.put(RequestCodeOffset.Login.toRequestCode(), defaultCallback)
                AppContextHolder(loginCallback)
                activity.get()?.let { activity ->
                    val accessTokenActive = AccessToken.isCurrentAccessTokenActive()
                    Log.i(
                        "FaceBookLogin",
                        "Meta login current AccessToken active :$accessTokenActive"
                    )
                    // With an active token the login screen is skipped and the stored name is
                    // reported straight away, further down.
                    if (!accessTokenActive) {
                        val manager1 = t_2.b.a()
                        val instance = loginCallback.future as CallbackStore
                        val permissions = StringUtil2
                            .listOf("public_profile") as Collection<String>
                        val loginConfig = LoginConfig(permissions)
                        // PKCE: fall back to a plain challenge if hashing the verifier fails
                        var codeChallenge = loginConfig.codeVerifier
                        var challengeMethod = CodeChallengeMethod.S256
                        try {
                            codeChallenge = e_2.e(codeChallenge)
                        } catch (e: FacebookException) {
                            challengeMethod = CodeChallengeMethod.PLAIN
                        }
                        val request = LoginClient.Request(
                            loginConfig.permissions.toSet(),
                            SdkEnvironment.getApplicationId(),
                            UUID.randomUUID().toString(),
                            loginConfig.nonce,
                            loginConfig.codeVerifier,
                            codeChallenge,
                            challengeMethod,
                        )
                        request.g = AccessToken.isCurrentAccessTokenActive()
                        request.k = null
                        request.l = false
                        request.n = false
                        request.o = false
                        val callerActivity = AppServerInfo(activity, instance)
                        val activity1 = activity as? Activity
                        val info = s_2.a.c(activity1)
                        info?.let {
                            val isOpenChatTalking = request.n
                            // request.n was set to false just above, so the event name here is
                            // always "fb_mobile_login_start".
                            val eventName =
                                if (isOpenChatTalking) "foa_mobile_login_start" else "fb_mobile_login_start"
                            // Logging is skipped for an object already flagged as crashing. Any
                            // throwable while logging goes to FensaTix instead of stopping the
                            // login.
                            if (!FensaTix.isObjectCrashing(it)) {
                                try {
                                    val parameters =
                                        s_2.b(request.f)
                                    try {
                                        val extras =
                                            JSONObject()
                                        extras.put(
                                            "login_behavior",
                                            LoginBehavior.NATIVE_WITH_FALLBACK.toString()
                                        )
                                        extras.put(
                                            "request_code",
                                            RequestCodeOffset.Login.toRequestCode()
                                        )
                                        extras.put(
                                            "permissions",
                                            TextUtils.join(",", request.c)
                                        )
                                        extras.put(
                                            "default_audience",
                                            request.d.toString()
                                        )
                                        extras.put(
                                            "isReauthorize",
                                            request.g
                                        )
                                        val facebookVersion = it.c
                                        if (facebookVersion != null) {
                                            extras.put("facebookVersion", facebookVersion)
                                        }
                                        if (request.m != null) {
                                            extras.put(
                                                "target_app",
                                                request.m.b
                                            )
                                        }
                                        // The extras travel as one JSON string in the event
                                        // parameters.
                                        parameters.putString("6_extras", extras.toString())
                                    } catch (e: JSONException) {
                                        // the event is still logged without the extras
                                    }
                                    it.b.a(parameters, eventName)
                                } catch (var9: Throwable) {
                                    FensaTix.handleThrowable(
                                        var9,
                                        it
                                    )
                                }
                            }
                        }
                        val callback = CallbackStore.lock
                        val requestCode = RequestCodeOffset.Login.toRequestCode()
                        val staticCallback = q_2(
                            manager1
                        )
                        // Only the first registration for this request code is kept. Later calls
                        // leave the existing static callback in place, and the lock guards the
                        // shared map.
                        synchronized(callback) {
                            if (!CallbackStore.staticCallbacks.containsKey(requestCode)) {
                                CallbackStore.staticCallbacks[requestCode] = staticCallback
                            }
                        }
                        val loginIntent = Intent()
                        loginIntent.setClass(
                            SdkEnvironment.getApplicationContext(),
                            com.facebook.FacebookActivity::class.java
                        )
                        loginIntent.setAction(request.b.toString())
                        val loginExtras = Bundle()
                        loginExtras.putParcelable("request", request)
                        loginIntent.putExtra("com.facebook.LoginFragment:Request", loginExtras)
                        // A null from resolveActivity means no matching activity is declared, so
                        // the code goes straight to the error path.
                        if (!(
                                    SdkEnvironment.getApplicationContext().packageManager.resolveActivity(
                                        loginIntent,
                                        0
                                    ) == null
                                    )
                        ) {
                            try {
                                RequestCodeOffset.Login.toRequestCode()
                                callerActivity.startForResult(loginIntent)
                                // A successful start ends startLogin here. The result comes back
                                // later through the registered callbacks.
                                return
                            } catch (var7: ActivityNotFoundException) {
                            }
                        }
                        val error = FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
                        val fragment =
                            callerActivity.resultRegistryOwner as ActivityResultRegistryOwner?
                        val f: Activity? =
                            if (fragment is Activity) fragment else null
                        var logCode = LoginClient.Result.Code.ERROR
                        // The failure is logged with this request before the exception is thrown
                        // to the caller of startLogin. The listener is not called on this path.
                        t_2.a(f, logCode, null, error, false, request)
                        throw error
                    }
                    // An empty name is reported when there is no current token or its field is
                    // null.
                    val userName = AppContextProvider.getInstance().currentAccessToken?.f ?: ""
                    loginListener?.onLoginResult(3, userName)
                }
            }
            else -> {}
        }
    }
}
