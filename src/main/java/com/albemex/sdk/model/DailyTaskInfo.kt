/*
 * Holds one snapshot of daily task data: twenty nullable, mutable properties of counters, flags,
 * text, a Long timestamp, one nested OngoingActivity and a TaskInfo list.
 */
package com.albemex.sdk.model

/**
 * No property has a default, so each must be passed, even as null; equals, hashCode and copy cover
 * all twenty, so changing one after storing the object in a hash set changes its hash.
 */
data class DailyTaskInfo(
    var audioroom_hot_degree: Int?,
    var audioroom_target_duration: Int?,
    var audioroom_together_duration: Int?,
    var checked_hot_degree: Int?,
    var cp_checked_status: Boolean?,
    var cp_coin_hot_degree: Int?,
    var cp_coin_target: Int?,
    var daily_task_finished: Boolean?,
    var daily_task_note: String?,
    var daily_task_title: String?,
    var gift_coin_cnt: Int?,
    var my_checked_status: Boolean?,
    var ongoing_activity: OngoingActivity?,
    var private_room_hot_degree: Int?,
    var private_room_target_duration: Int?,
    var private_room_together_duration: Int?,
    var show_finish_status_stamp: Boolean?,
    var task_end_timestamp: Long?,
    var task_infos: List<TaskInfo>?,
    var version: Int?
)
