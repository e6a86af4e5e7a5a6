/*
 * Groups a scene type, target user id and invite code, all nullable.
 */
package com.albemex.sdk.model

data class InviteCpRequestBody(
    var scene_type: Int?,
    var target_user_id: Int?,
    var invite_code: String?
)
