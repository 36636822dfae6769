/*
 * Bundles the app-payment parameters, each a nullable string that defaults to null.
 */
package com.ixrivia.ad.bean

/**
 * Backticks let the Kotlin keyword package serve as a property name.
 */
data class WeixinAppAPIPayment (
  val appid     : String? = null,
  val `package` : String? = null,
  val noncestr  : String? = null,
  val partnerid : String? = null,
  val prepayid  : String? = null,
  val sign      : String? = null,
  val timestamp : String? = null

)
