/*
 * Holds one page of rank entries plus a flag for further pages.
 */
package com.albemex.sdk.model

class RankListDataBean {
    /**
     * Fields are read-only and, lacking constructor parameters, start as false and null.
     */
    val has_next_page: Boolean = false
    val user_infos: List<RankUserInfoData>? = null
}
