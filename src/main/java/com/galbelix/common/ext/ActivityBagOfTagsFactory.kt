/*
 * Zero-argument function object that builds a fresh ReferenceBag each time it is invoked.
 */
package com.galbelix.common.ext

internal object ActivityBagOfTagsFactory : () -> ReferenceBag {
    override fun invoke(): ReferenceBag {
        return ReferenceBag()
    }
}
