/*
 * Groups optional market-type values, an is_pure code and several Double ratios, all null by
 * default.
 */
package com.ixrivia.ad.bean

data class MarketTypeVo(
    val is_pure:Int? = null,
    val live_ratio:Double? = null,
    val market_type:Int? = null,
    val other_ratio:Double? = null,
    val ratio:Double? = null,
    val video_ratio:Double? = null
)
