/*
 * Package fragment that forwards both constructor arguments to its base and always reports itself
 * as non-empty.
 */
package app.descriptors

import app.actions.ClickAction
import app.storage.GiftUserHolder

class NonEmptyPackageFragment(storageManager: GiftUserHolder, action: ClickAction) :
    AbstractPackageFragment(
        storageManager, action
    ) {
    override fun isEmpty(): Boolean = false
}
