/*
 * Wraps an optional version-check result with a nullable success flag, both defaulting to null.
 */
package com.ixrivia.ad.bean

data class ResultAppVersionCheckResultVo(
    val result: AppVersionCheckResultVo? = null,
    val success: Boolean? = null
)
