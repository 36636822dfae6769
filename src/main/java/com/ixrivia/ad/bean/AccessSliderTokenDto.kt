/*
 * Token response with an access token, its lifetime and slider flags.
 */
package com.ixrivia.ad.bean

data class AccessSliderTokenDto(
    val access_token: String? = null,
    val expires_in: Long? = null,
    val is_use_slider: Boolean? = null,
    val slider_status_expires_in: Long? = null
)
