// Stand-in for AndroidX Credentials' CustomCredential (see CredentialManager): a provider-defined credential.
package androidx.credentials

import android.os.Bundle

open class CustomCredential(type: String, data: Bundle) : Credential(type, data)
