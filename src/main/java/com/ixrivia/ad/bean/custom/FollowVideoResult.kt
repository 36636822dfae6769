package com.ixrivia.ad.bean.custom

// 关注与未关注作品回调结果
data class FollowVideoResult(
    var isFollow: Boolean? = false,
    var position:Int? = 0,
    var video_id:String? = "",
)
