/*
 * Payment response holding a body string and a trade number.
 */
package com.ixrivia.ad.bean

data class AlipayVo(
    val body: String? = null,
    val trade_no: String? = null
)
