/*
 * Bundles one page of OrderListVo items with MyPagination and MySort; every field defaults to
 * null.
 */
package com.ixrivia.ad.bean

data class MyPageOrderListVo(
        val items: List<OrderListVo>? = null,
        val pagination: MyPagination? = null,
        val sort: MySort? = null
)
