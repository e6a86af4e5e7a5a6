/*
 * Function object producing a fresh HashMap with Any keys per call.
 */
package com.galbelix.common.ext

internal class ReferenceBagTagMapFactory(private val bag: ReferenceBag) : () -> HashMap<Any, Any?> {
    override fun invoke(): HashMap<Any, Any?> {
        return HashMap()
    }
}
