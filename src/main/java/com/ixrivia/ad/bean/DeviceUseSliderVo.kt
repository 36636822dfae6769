/*
 * Holds an optional slider-use flag and expiry value, both null by default.
 */
package com.ixrivia.ad.bean

data class DeviceUseSliderVo(
    val is_use_slider:Boolean? = null,
    val slider_status_expires_in:Long? = null
)
