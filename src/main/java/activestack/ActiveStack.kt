/*
 * Pairs a stack's name and identity code with an optional weak reference.
 */
package activestack

import java.lang.ref.WeakReference

data class ActiveStack(
    val name: String,
    val identityCode: String,
    val weakStackObj: WeakReference<Any>?
)
