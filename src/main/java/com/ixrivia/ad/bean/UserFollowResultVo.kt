/*
 * Carries the outcome of a follow request; is_follow and error_msg are both null when no value is
 * supplied.
 */
package com.ixrivia.ad.bean

data class UserFollowResultVo(
    val error_msg: String? = null,
    val is_follow: Boolean? = null
)
