/*
 * Pairs an integer type with a video identifier string as one value.
 */
package com.ixrivia.ad.bean.request

data class FollowMaterialRequest(

    val type: Int,
    val video_id: String
)
