/*
 * Holds four nullable, mutable result fields, each required as a constructor argument.
 */
package com.albemex.sdk.model

data class TaskActionResultBean(var action: Int?,
                               var client_jump_link: String?,
                               var task_is_finished: Boolean?,
                               var toast: String?) {

}
