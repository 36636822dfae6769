/*
 * Carries an optional keyword and a status that defaults to 0.
 */
package com.ixrivia.ad.bean.request

data class MonitorAuthorRequest(
    val keyword: String? = null,
    val status: Int? = 0
)
