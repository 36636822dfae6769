/*
 * Bundles one page of UserKeywordMonitorVo items with MyPagination and MySort; all fields are
 * nullable.
 */
package com.ixrivia.ad.bean

data class MyPageUserKeywordMonitorVo(
        val items: List<UserKeywordMonitorVo>? = null,
        val pagination: MyPagination? = null,
        val sort: MySort? = null
)
