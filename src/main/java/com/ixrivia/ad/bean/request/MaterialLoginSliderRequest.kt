/*
 * Login data: user name, password and an optional slider captcha parameter.
 */
package com.ixrivia.ad.bean.request

data class MaterialLoginSliderRequest(
    val captcha_verify_param: String? = null,/*滑块验证码*/
    val password: String,
    val user_name:String
)
