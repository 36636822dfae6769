/*
 * Pairs a mobile number with an open_id, serializable as one object.
 */
package com.ixrivia.ad.bean.request

import java.io.Serializable

data class MaterialWxSmsSendRequest(
    val mobile: String,
    val open_id: String
):Serializable
