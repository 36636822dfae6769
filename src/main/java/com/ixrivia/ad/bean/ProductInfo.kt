/*
 * Holds one product record whose snake_case fields are all nullable and default to null, so any
 * subset can be built; two functions return the stored banner and pop flags unchanged.
 */
package com.ixrivia.ad.bean

data class ProductInfo(
    val banner: String? = null,
    val bottom_tag: String? = null,
    val convert_days: Long? = null,
    val daily_rate: String? = null,
    val desc: String? = null,
    val display_market_price: String? = null,
    val display_price: String? = null,
    val end_time: Long? = null,
    val is_banner: Int? = null,
    val is_pop: Int? = null,
    val month: Long? = null,
    val order_type: Int? = null,
    val price: Long? = null,
    val product_id: String? = null,
    val title: String? = null,
    val total_days: Long? = null,
    val up_tag: String? = null,
    val vip_level: Long? = null,
    val vip_level_name: String? = null  ,
    val benefits_url: String? = null
) {
    // VipActivity reads these flags as calls.
    @JvmName("isBannerOf") fun is_banner() = is_banner
    /**
     * JvmName changes only the JVM method name: Kotlin code calls is_pop(), Java sees isPopOf(),
     * and the result may be null.
     */
    @JvmName("isPopOf") fun is_pop() = is_pop
}
