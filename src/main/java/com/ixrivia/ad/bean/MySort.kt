package com.ixrivia.ad.bean

/**
 * The sort direction is numeric; no mapping of its values is defined here.
 */
data class MySort(
        val sort: Long? = null,
        val sort_field: String? = null
)
