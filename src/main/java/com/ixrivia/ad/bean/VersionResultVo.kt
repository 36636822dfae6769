/*
 * Wraps an optional AppLatestVersionVo; latest_version is null when no value is given.
 */
package com.ixrivia.ad.bean

data class VersionResultVo(
    val latest_version: AppLatestVersionVo? = null
)
