/*
 * Groups a current task, its total prizes and a task list, with a check for having no task data.
 */
package com.albemex.sdk.model

data class AnchorTaskInfo(
    var task: Task?,
    var total_prize: List<TotalPrize>?,
    var task_list: List<Task>?
) {
    /**
     * True only when the task has no id and task_list is null or empty. total_prize is not
     * considered.
     */
    fun isEmpty(): Boolean {
        return task?.id == null && (task_list == null || task_list!!.isEmpty())
    }
}
