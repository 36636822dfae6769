/*
 * Holds one monitored keyword with its time window and two MonitorStatVo snapshots as an immutable
 * value.
 */
package com.ixrivia.ad.bean

/**
 * Only status must be supplied; monitor_day here defaults to null, unlike MonitorAuthorVo.
 */
data class MonitorKeywordVo(
    val begin_time: Long? = null,
    val day30_monitor_stat: MonitorStatVo? = null,
    val day_monitor_stat: MonitorStatVo? = null,
    val end_time: Long? = null,
    val keyword: String? = null,
    val monitor_day: Long? = null,
    val monitor_id: Long? = null,
    val status:Int
)
