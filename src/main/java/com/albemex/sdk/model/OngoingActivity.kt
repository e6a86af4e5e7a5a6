/*
 * Holds one activity's name, description, day index and bonus list, each nullable.
 */
package com.albemex.sdk.model

data class OngoingActivity(
        var activity_bonus_list: List<ActivityBonus>?,
        var activity_day_index: Int?,
        var activity_desc: String?,
        var activity_name: String?)
