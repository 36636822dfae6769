/*
 * Identifies one monitor by id, which stays null when omitted.
 */
package com.ixrivia.ad.bean.request

data class MonitorAuthorInfoRequest(
    val monitor_id: Long? = null
)
