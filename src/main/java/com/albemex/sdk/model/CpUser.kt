/*
 * Holds one user's profile values as nullable mutable properties; medal is typed Any, while
 * medal_list holds typed Medal items.
 */
package com.albemex.sdk.model

data class CpUser(
     var age: Int?,
     var avatar_frame: String?,
     var avatar_url: String?,
     var country_flag: String?,
     var gender: Int?,
     var height: Int?,
     var level: Int?,
     var medal: Any?,
     var medal_list: List<Medal>?,
     var nickname: String?,
     var public_id: String?,
     var userid: Int?
)
