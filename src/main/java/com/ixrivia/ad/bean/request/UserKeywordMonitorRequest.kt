/*
 * Holds an optional keyword, which defaults to null when not supplied.
 */
package com.ixrivia.ad.bean.request

data class UserKeywordMonitorRequest(val  keyword:String? = null)
