/*
 * Bundles one page of UserFollowMaterialListVo items with MyPagination and MySort; all fields are
 * nullable.
 */
package com.ixrivia.ad.bean

data class MyPageUserFollowMaterialListVo(
        val items: List<UserFollowMaterialListVo>? = null,
        val pagination: MyPagination? = null,
        val sort: MySort? = null
)
