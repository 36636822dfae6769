/*
 * Holds one monitored author's profile, time window and two MonitorStatVo snapshots as an
 * immutable value.
 */
package com.ixrivia.ad.bean

/**
 * Only status and dy_web_url have no default, so every caller must supply them; monitor_day
 * defaults to 0L rather than null.
 */
data class MonitorAuthorVo(
    val avatar: String? = null,
    val begin_time: Long? = null,
    val day30_monitor_stat: MonitorStatVo? = null,
    val day_monitor_stat: MonitorStatVo? = null,
    val end_time: Long? = null,
    val fans: String? = null,
    val monitor_day: Long? = 0L,
    val monitor_id: Long? = null,
    val nick_name: String? = null,
    val uid: String? = null,
    val status:Int,
    val dy_web_url:String
)
