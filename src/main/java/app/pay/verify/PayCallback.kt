package app.pay.verify

/**
 * Told how a payment verification ended: the verification code on success, or a failure.
 */
interface PayCallback {
    fun onSuccess(code: String?)

    fun onFailure()
}
