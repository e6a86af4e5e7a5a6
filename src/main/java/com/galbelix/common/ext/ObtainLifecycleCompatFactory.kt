/*
 * Private singleton factory returning a new ActivityLifecycleCompat on every invocation.
 */
package com.galbelix.common.ext

private object ObtainLifecycleCompatFactory : () -> ActivityLifecycleCompat {
    override fun invoke(): ActivityLifecycleCompat {
        return ActivityLifecycleCompat()
    }
}
