/*
 * Pairs a mobile number with a slider captcha parameter for sending a code.
 */
package com.ixrivia.ad.bean.request

data class MaterialSmsSliderCodeSendRequest(val captcha_verify_param:String, val mobile:String)
