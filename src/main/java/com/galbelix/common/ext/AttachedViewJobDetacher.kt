/*
 * Callback that removes the job from its view's attach-state listeners.
 */
package com.galbelix.common.ext

private class AttachedViewJobDetacher(private val job: AttachedViewJob) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        job.view.removeOnAttachStateChangeListener(job)
    }
}
