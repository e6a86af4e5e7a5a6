// Stand-in for Google Identity's GoogleIdTokenParsingException (see GoogleIdTokenCredential): data that holds no ID token.
package com.google.android.libraries.identity.googleid

class GoogleIdTokenParsingException(cause: Throwable? = null) : Exception(cause)
