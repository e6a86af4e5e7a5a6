// Stand-in for AndroidX Credentials' NoCredentialException (see CredentialManager): no credential to give.
package androidx.credentials.exceptions

class NoCredentialException(errorMessage: CharSequence? = null) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage)
