/*
 * Function object producing a fresh SparseArray of nullable values on each invocation.
 */
package com.galbelix.common.ext

import android.util.SparseArray

internal class ReferenceBagIntTagMapFactory(private val bag: ReferenceBag) : () -> SparseArray<Any?> {
    override fun invoke(): SparseArray<Any?> {
        return SparseArray<Any?>()
    }
}
