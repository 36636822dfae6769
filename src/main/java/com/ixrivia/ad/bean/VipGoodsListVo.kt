/*
 * Holds VIP membership level, expiry, remaining days and product details; each field is nullable
 * and defaults to null.
 */
package com.ixrivia.ad.bean

data class VipGoodsListVo (

  val current_level      : Int?         = null,
  val current_level_name : String?      = null,
  val end_time           : Long?        = null,
  val left_days          : Long?        = null,
  val product            : ProductInfo? = null

)
