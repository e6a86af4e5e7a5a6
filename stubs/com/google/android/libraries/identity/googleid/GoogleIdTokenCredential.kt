// Stand-in for Google Identity's GoogleIdTokenCredential (Google sign-in not reachable here).
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CustomCredential

/**
 * A Google ID token read from a credential's data.
 */
class GoogleIdTokenCredential private constructor(val id: String, val idToken: String, data: Bundle) :
    CustomCredential(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data) {

    companion object {
        const val TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        private const val KEY_ID = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID"
        private const val KEY_ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN"

        @JvmStatic
        fun createFrom(data: Bundle): GoogleIdTokenCredential {
            // Reads only the id and token, while Google Identity's class also keeps names, picture
            // and phone number, which are dropped here.
            val id = data.getString(KEY_ID)
            val idToken = data.getString(KEY_ID_TOKEN)
            if (id == null || idToken == null) {
                throw GoogleIdTokenParsingException(IllegalArgumentException("The data holds no Google ID token"))
            }
            return GoogleIdTokenCredential(id, idToken, data)
        }
    }
}
