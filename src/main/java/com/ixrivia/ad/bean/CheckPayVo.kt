/*
 * Carries a payment check result; pay_success and trade_status are both nullable and default to
 * null.
 */
package com.ixrivia.ad.bean

data class CheckPayVo(
    val pay_success: Boolean? = null,
    val trade_status: Long? = null
)
