/*
 * Pairs a mobile number with the code entered for it.
 */
package com.ixrivia.ad.bean.request

data class MaterialSmsCodeReceiveRequest(val code:String, val mobile:String)
