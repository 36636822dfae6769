/*
 * Bundles optional filter values with a required integer type, and can be passed between Android
 * components as a Parcelable.
 */
package com.ixrivia.ad.bean.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelable code is generated from these constructor properties, and any filter left unset
 * stays null.
 */
@Parcelize
data class FollowListRequest(
    val ad_type: Long? = null,
    val collect_type: Long? = null,
    val duration: Long? = null,
    val keyword: String? = null,
    val layout_type: Long? = null,
    val tag_id: Long? = null,
    val type: Int,
    val video_type1: Long? = null,
    val video_type2: Long? = null,
    val video_type3: Long? = null,
) : Parcelable
