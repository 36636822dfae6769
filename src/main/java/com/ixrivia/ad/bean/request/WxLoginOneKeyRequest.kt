/*
 * Pairs a required open_id with a token, and neither field may be null.
 */
package com.ixrivia.ad.bean.request

data class WxLoginOneKeyRequest(
    val open_id:String,
    val token:String
)
