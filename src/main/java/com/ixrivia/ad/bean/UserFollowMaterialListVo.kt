package com.ixrivia.ad.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A collected material: the same fields as LiveMaterialListVo plus the time it was collected.
 */
@Parcelize
data class UserFollowMaterialListVo(
    val video_id: String? = null,
    val video_url: String? = null,
    var is_follow: Boolean? = null,
    val hot: Int? = null,
    val desc: String? = null,
    val like_count: String? = null,
    val play_count: String? = null,
    val material_type: Int? = null,
    val cover: String? = null,
    val avatar: String? = null,
    val nick_name: String? = null,
    val running_days: Int? = null,
    val begin_time: Long? = null,
    val end_time: Long? = null,
    val add_time: Long? = null
) : Parcelable
