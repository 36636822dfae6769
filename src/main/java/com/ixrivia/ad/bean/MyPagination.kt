/*
 * Holds nullable limit, page and total_count values; total_count is an Int, while the other two
 * are Long.
 */
package com.ixrivia.ad.bean

data class MyPagination(
        val limit: Long? = null,
        val page: Long? = null,
        val total_count: Int? = null
)
