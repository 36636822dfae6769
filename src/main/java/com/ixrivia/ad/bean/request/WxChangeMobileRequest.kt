/*
 * Groups a mobile number with new_code and old_code, all three required and non-null.
 */
package com.ixrivia.ad.bean.request

data class WxChangeMobileRequest(
    val mobile:String,
    val new_code:String,
    val old_code:String
)
