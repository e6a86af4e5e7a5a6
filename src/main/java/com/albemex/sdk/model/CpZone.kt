/*
 * Pairs two CpUser records with rule text, a DailyTaskInfo, hot degree values and a Long settle
 * timestamp; no property has a default, so callers pass all ten.
 */
package com.albemex.sdk.model

data class CpZone(
     var cp_rule_desc: String?,
     var cp_rule_url: String?,
     var daily_task_info: DailyTaskInfo?,
     var hot_degree: Int?,
     var hot_degree_goal: Int?,
     var hot_degree_hint: String?,
     var hot_degree_settle_timestamp: Long?,
     var last_day_cnt: Int?,
     var user1: CpUser?,
     var user2: CpUser?
)
