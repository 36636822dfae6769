/*
 * Wraps a single mobile number as the whole request body.
 */
package com.ixrivia.ad.bean.request

data class MobileUseSliderRequest(
    val mobile: String,
)
