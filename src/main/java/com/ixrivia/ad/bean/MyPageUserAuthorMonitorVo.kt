/*
 * Bundles one page of UserAuthorMonitorVo items with MyPagination and MySort; all fields are
 * nullable.
 */
package com.ixrivia.ad.bean

data class MyPageUserAuthorMonitorVo(
        val items: List<UserAuthorMonitorVo>? = null,
        val pagination: MyPagination? = null,
        val sort: MySort? = null
)
