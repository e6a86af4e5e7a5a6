package payment

import kotlinx.coroutines.sync.Mutex

/**
 * Lets one purchase run at a time.
 */
class PurchaseLock : Mutex by Mutex()
