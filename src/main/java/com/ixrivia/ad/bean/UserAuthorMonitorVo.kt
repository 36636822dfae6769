/*
 * Holds one author monitoring record as an immutable data class value.
 */
package com.ixrivia.ad.bean

/**
 * The monitor_day, monitor_interval and status fields default to 0, not null, when they are
 * omitted.
 */
data class UserAuthorMonitorVo(
    val avatar: String? = null,
    val begin_time: Long? = null,
    val end_time: Long? = null,
    val fans: String? = null,
    val material_count: Long? = null,
    val monitor_day: Int? = 0,//监测天数
    val monitor_interval: Int? = 0,//更新频率
    val monitor_id: Long? = null,
    val nick_name: String? = null,
    val play_count: String? = null,
    val sales: String? = null,
    val uid: String? = null,
    val status: Int? = 0
)
