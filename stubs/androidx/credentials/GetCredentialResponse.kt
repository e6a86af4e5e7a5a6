// Stand-in for AndroidX Credentials' GetCredentialResponse (see CredentialManager): the credential given.
package androidx.credentials

class GetCredentialResponse(val credential: Credential)
