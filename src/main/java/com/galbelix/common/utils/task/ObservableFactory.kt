/*
 * Supplies a new TaskObservable on each call and can be passed straight to lazy.
 */
package com.galbelix.common.utils.task

import activestack.TaskObservable

internal object ObservableFactory : () -> TaskObservable {
    override fun invoke(): TaskObservable {
        return TaskObservable()
    }
}
