/*
 * Holds a login result: bind and scan flags, an open id, suggested mobiles and an access token,
 * all nullable.
 */
package com.ixrivia.ad.bean

import java.io.Serializable

/**
 * Serializable allows Java serialization, which succeeds only if the token and list objects are
 * serializable at runtime.
 */
data class WxLoginResultVo(
    val is_bind_mobile: Boolean? = null,
    val is_scanned: Boolean? = null,
    val open_id: String? = null,
    val suggest_mobiles: List<String>? = null,
    val token: AccessTokenDto? = null
) : Serializable
