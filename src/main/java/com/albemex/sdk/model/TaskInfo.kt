/*
 * Groups six nullable task fields, with task_id and task_progress typed as strings.
 */
package com.albemex.sdk.model

data class TaskInfo(
        var task_bonus: String?,
        var task_btn_label: String?,
        var task_id: String?,
        var task_is_finished: Boolean?,
        var task_name: String?,
        var task_progress: String?) {



}
