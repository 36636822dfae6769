/*
 * Pairs a set of payment parameters with a trade number; either may be null.
 */
package com.ixrivia.ad.bean

data class WeixinPayVo (
  val payment  : WeixinAppAPIPayment? = null,
  val trade_no : String?              = null

)
