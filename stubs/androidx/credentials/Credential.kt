// Stand-in for AndroidX Credentials' Credential (see CredentialManager): a credential of a type, with its data.
package androidx.credentials

import android.os.Bundle

abstract class Credential(val type: String, val data: Bundle)
