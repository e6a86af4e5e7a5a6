// Stand-in for AndroidX Credentials' CredentialOption (see CredentialManager): one kind of credential asked for.
package androidx.credentials

import android.os.Bundle

abstract class CredentialOption(val type: String, val requestData: Bundle)
