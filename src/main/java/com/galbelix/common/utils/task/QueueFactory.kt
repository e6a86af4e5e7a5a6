/*
 * Returns a new empty list of StackTaskHolder on each call, so callers never share one.
 */
package com.galbelix.common.utils.task

import java.util.ArrayList

internal object QueueFactory : () -> ArrayList<StackTaskHolder<*>> {
    override fun invoke(): ArrayList<StackTaskHolder<*>> {
        return ArrayList()
    }
}
