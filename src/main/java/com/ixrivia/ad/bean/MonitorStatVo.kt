/*
 * Groups counts as Long fields while play_count and sales stay String, and each field is null
 * unless given.
 */
package com.ixrivia.ad.bean

data class MonitorStatVo(
    val amaterial_count: Long? = null,
    val cid_material_count: Long? = null,
    val good_material_count: Long? = null,
    val live_material_count: Long? = null,
    val play_count: String? = null,
    val sales: String? = null,
    val smaterial_count: Long? = null
)
