package com.ixrivia.ad.bean

/**
 *
 * <p>description：最新的版本信息</p>
 */
data class AppLatestVersionVo(
    val desc: String? = null,
    val force: Boolean? = false,
    val title: String? = null,
    val url: String? = null,
    val version: String? = null
)
