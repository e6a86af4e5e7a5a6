/*
 * Carries one task record as plain data, with every property nullable and mutable and none given a
 * default.
 */
package com.albemex.sdk.model

/**
 * The generated equals, hashCode and copy cover all seventeen properties, so changing any field
 * changes equality.
 */
data class Task (
        var can_finish: Boolean?,
        var condition_times: Int?,
        var condition_type: Int?,
        var desc: String?,
        var expired_ts: Long?,
        var finished: Boolean?,
        var hint: String?,
        var id: Int?,
        var prize: String?,
        var prize_type: Int?,
        var progress_amount: Int?,
        var progress_info: String?,
        var task_icon: String?,
        var title: String?,
        var series_title: String?,
        var series_jump_url: String?,
        var btn_title: String?) {

}
