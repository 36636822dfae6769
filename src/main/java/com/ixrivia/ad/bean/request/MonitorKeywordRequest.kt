/*
 * Carries only an optional monitor_id, null unless the caller sets it.
 */
package com.ixrivia.ad.bean.request

data class MonitorKeywordRequest(
    val monitor_id: Long? = null
)
