/*
 * Bundles a received code with the mobile number and open_id.
 */
package com.ixrivia.ad.bean.request

data class MaterialWxSmsReceiveRequest(
    val code: String,
    val mobile: String,
    val open_id: String
)
