/*
 * Holds one author entry as a plain value, where every field is nullable and defaults to null,
 * except is_monitor, which defaults to false.
 */
package com.ixrivia.ad.bean

/**
 * is_monitor is the only var, so it can be changed in place, and since data-class equality covers
 * it, changing it alters equals and hashCode.
 */
data class MonitorSearchAuthorVo(
    val aup: String? = null,
    val avatar: String? = null,
    val display_id: String? = null,
    val fans: String? = null,
    val gmv: String? = null,
    val inc_fans: String? = null,
    val is_live: Boolean? = null,
    val is_living: Boolean? = null,
    var is_monitor: Boolean? = false,
    val is_shop: Boolean? = null,
    val is_sku: Boolean? = null,
    val market_categorie: String? = null,
    val market_level: Long? = null,
    val market_type: MarketTypeVo? = null,
    val nick_name: String? = null,
    val pi: String? = null,
    val tag: String? = null,
    val tv_url: String? = null,
    val uid: String? = null
)
