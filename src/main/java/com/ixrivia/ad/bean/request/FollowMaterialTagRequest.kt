/*
 * Has the same two fields as FollowMaterialRequest, an integer type and a video identifier.
 */
package com.ixrivia.ad.bean.request

data class FollowMaterialTagRequest(

    val type: Int,
    val video_id: String
)
