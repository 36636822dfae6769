/*
 * Describes a recursive category node: children holds nested CategoryVo values and, like every
 * other property, defaults to null.
 */
package com.ixrivia.ad.bean

data class CategoryVo(
    val children: List<CategoryVo>? = null,
    val count: Int? = null,
    val disabled: Boolean? = null,
    val label: String? = null,
    val level: Long? = null,
    val out_put_level: Long? = null,
    val parent_id: Long? = null,
    val value: Int? = null
)
