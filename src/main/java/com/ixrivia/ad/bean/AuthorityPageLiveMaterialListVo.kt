/*
 * Groups a page of LiveMaterialListVo items with an is_authority flag, pagination and sort, all
 * nullable and null by default.
 */
package com.ixrivia.ad.bean

data class AuthorityPageLiveMaterialListVo(
    val is_authority: Boolean? = null,
    val items: List<LiveMaterialListVo>? = null,
    val pagination: MyPagination? = null,
    val sort: MySort? = null
)
