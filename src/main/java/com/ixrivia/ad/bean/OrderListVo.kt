/*
 * Describes one order: its number, subject, fee, trade type and add_time, with every field
 * defaulting to null.
 */
package com.ixrivia.ad.bean

data class OrderListVo(
        val add_time: Long? = null,
        val order_no: String? = null,
        val subject: String? = null,
        val total_fee: Double? = null,
        val trade_type: String? = null
)
