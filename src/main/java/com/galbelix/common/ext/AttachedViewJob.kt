package com.galbelix.common.ext

import android.view.View
import androidx.core.view.ViewCompat
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Job that is cancelled when its view, attached when the job was created, is detached from the window.
 */
class AttachedViewJob (val view: View, job: Job) : Job by job
,View.OnAttachStateChangeListener{

    // Captures the attach state at construction time.
    var attached : Boolean = ViewCompat.isAttachedToWindow(view)

    init {
        view.addOnAttachStateChangeListener(this)
        // Runs however the job completes, so the view drops this listener and stops referencing
        // the job.
        job.invokeOnCompletion { view.removeOnAttachStateChangeListener(this) }
    }

    override fun onViewAttachedToWindow(v: View) {
        attached = false
    }

    override fun onViewDetachedFromWindow(v: View) {
        // Cancels only while the flag is set; cancel goes to the delegated job.
        if(attached) {
            cancel()
            view.removeOnAttachStateChangeListener(this)
        }
    }
}
