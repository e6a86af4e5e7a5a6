package payment

/**
 * Told how a purchase ended: 1 paid, 2 failed, 3 canceled by the user.
 */
interface PayCallback {
    fun onPayResult(status: Int)
}
