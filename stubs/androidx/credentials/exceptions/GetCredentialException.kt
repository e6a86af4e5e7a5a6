// Stand-in for AndroidX Credentials' GetCredentialException (see CredentialManager): getCredential failed.
package androidx.credentials.exceptions

abstract class GetCredentialException(val type: String, val errorMessage: CharSequence? = null) :
    Exception(errorMessage?.toString())
