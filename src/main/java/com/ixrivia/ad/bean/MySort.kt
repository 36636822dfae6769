package com.ixrivia.ad.bean

/**
 * The sort direction is numeric; the shown code gives no mapping of its values.
 */
data class MySort(
        val sort: Long? = null,
        val sort_field: String? = null
)
