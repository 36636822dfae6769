/*
 * Holds the code, mobile number and new password for a password reset.
 */
package com.ixrivia.ad.bean.request

data class MaterialResetPasswordRequest(
    val code: String,
    val mobile: String,
    val password: String
)
