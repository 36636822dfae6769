/*
 * Carries two Int counts and a Long update_time, each null unless given.
 */
package com.ixrivia.ad.bean

data class MonitorUpdateVo(
    val monitor_count: Int? = null,
    val power_count: Int? = null,
    val update_time: Long? = null
)
