/*
 * Serializable token pair, so it can be put into a Bundle or Intent.
 */
package com.ixrivia.ad.bean

import java.io.Serializable

data class AccessTokenDto(
    val access_token: String? = null,
    val expires_in: Long? = null
): Serializable
