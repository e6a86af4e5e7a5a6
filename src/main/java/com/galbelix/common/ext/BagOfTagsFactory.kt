package com.galbelix.common.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Each invoke adds one more observer to owner, so calling it twice registers two removals for the
 * same tag.
 */
internal class BagOfTagsFactory(
    private val owner: LifecycleOwner,
    private val tag: Int,
) : () -> ReferenceBag {
    override fun invoke(): ReferenceBag {
        // Drop the owner's entry from the shared bag once it is destroyed.
        owner.lifecycle.doOnLifecycleEvent { event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                bagOfTags.removeTag(tag)
            }
        }
        // The returned bag is new; the hook above touches only the shared entry for tag.
        return ReferenceBag()
    }
}
