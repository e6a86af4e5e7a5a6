// Stand-in for AndroidX Credentials' GetCredentialRequest (see CredentialManager): the credentials asked for.
package androidx.credentials

class GetCredentialRequest private constructor(val credentialOptions: List<CredentialOption>) {
    /**
     * This stub's builder only collects credential options; the AndroidX builder also offers
     * setters such as origin and preferences, which are absent here.
     */
    class Builder {
        private val options = mutableListOf<CredentialOption>()

        fun addCredentialOption(credentialOption: CredentialOption): Builder {
            options.add(credentialOption)
            return this
        }

        fun build(): GetCredentialRequest {
            require(options.isNotEmpty()) { "credentialOptions should not be empty" }
            return GetCredentialRequest(options.toList())
        }
    }
}
