package com.ixrivia.ad.bean

/**
 * Unlike the author monitor, monitor_day and monitor_interval here are Long and default to null,
 * not 0; status defaults to 0.
 */
data class UserKeywordMonitorVo(
    val begin_date_code: Long? = null,//关注起始日
    val begin_time: Long? = null,//订单创建时间
    val end_date_code: Long? = null,//关注截至日
    val end_time: Long? = null,//订单终止时间
    val keyword: String? = null,//关注词
    val material_count: Long? = null,//素材总数
    val monitor_day: Long? = null,//监测天数
    val monitor_id: Long? = null,//订单号
    val monitor_interval: Long? = null,//更新频率
    val play_count: String? = null,//总播放量
    val sales: String? = null,//总销量
    val status: Int? = 0
)
