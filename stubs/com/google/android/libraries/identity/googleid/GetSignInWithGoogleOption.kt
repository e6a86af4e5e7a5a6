// Stand-in for Google Identity's GetSignInWithGoogleOption (see androidx.credentials.CredentialManager).
package com.google.android.libraries.identity.googleid

import android.os.Bundle
import androidx.credentials.CredentialOption

/**
 * Asks for a Google ID token for the app's server client id.
 */
class GetSignInWithGoogleOption(val serverClientId: String) : CredentialOption(
    GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL,
    Bundle().apply { putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId) },
)
