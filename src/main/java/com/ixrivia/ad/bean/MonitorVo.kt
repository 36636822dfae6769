/*
 * Holds monitor settings and an error_msg; is_monitor defaults to false, all others default to
 * null.
 */
package com.ixrivia.ad.bean

data class MonitorVo(
        val error_msg: String? = null,
        val is_monitor: Boolean? = false,
        val monitor_day: Long? = null,
        val monitor_interval: Long? = null
)
