// Stand-in for AndroidX Credentials' CredentialManager (credentials 1.2.0 would reach the framework's credential service or Play services, neither of which can sign in here).
package androidx.credentials

import android.content.Context
import androidx.credentials.exceptions.NoCredentialException

/**
 * No credential provider is reachable, so getCredential always fails with NoCredentialException, the
 * app's failure path.
 */
interface CredentialManager {
    suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse

    companion object {
        @JvmStatic
        fun create(context: Context): CredentialManager = Unreachable
    }

    private object Unreachable : CredentialManager {
        override suspend fun getCredential(context: Context, request: GetCredentialRequest): GetCredentialResponse =
            throw NoCredentialException("No credentials available: no sign-in service is reachable")
    }
}
