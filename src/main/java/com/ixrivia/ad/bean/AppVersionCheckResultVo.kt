/*
 * Version-check response wrapping a VersionResultVo and a success flag.
 */
package com.ixrivia.ad.bean

data class AppVersionCheckResultVo(
    val result: VersionResultVo? = null,
    val success: Boolean? = null
)
