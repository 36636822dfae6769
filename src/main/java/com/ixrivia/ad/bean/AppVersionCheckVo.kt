/*
 * Holds version-check data; every property is nullable and defaults to null, except force_update,
 * which defaults to false.
 */
package com.ixrivia.ad.bean

data class AppVersionCheckVo(
    val download_url: String? = null,
    val force_update: Boolean? = false,
    val inhouse: Int? = null,

    val md5: String? = null,
     val title: String? = null,
    val version: String? = null,
    val whats_new: String? = null
)
