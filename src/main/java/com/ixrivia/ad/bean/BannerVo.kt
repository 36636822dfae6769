/*
 * Holds banner data; every property is nullable and defaults to null, so callers must null-check
 * each field before use.
 */
package com.ixrivia.ad.bean

data class BannerVo(
    val app_id: String? = null,
    val branner_cover: String? = null,
    val cover: String? = null,
    val mini_program_type: Int? = null,
    val path: String? = null,
    val type: Int? = null,
    val url: String? = null,
    val wx_user_name: String? = null
)
