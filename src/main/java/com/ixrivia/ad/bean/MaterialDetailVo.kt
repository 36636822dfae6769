/*
 * Holds one material record as an immutable value. Every property is nullable and defaults to
 * null, so a record can be built from any subset of named fields, and the rest stay null.
 */
package com.ixrivia.ad.bean

/**
 * As a data class it gets equals, hashCode, copy and toString over all its constructor properties.
 * Counts such as like_count and play_count are typed String, while goods_count and live_count are
 * Long, so the String ones need parsing before any arithmetic.
 */
data class MaterialDetailVo(
    val asr_content: String? = null,
    val asr_time: Long? = null,
    val avatar: String? = null,
    val aweme_id: String? = null,
    val begin_time: Long? = null,
    val cid_count: Long? = null,
    val cid_creative_count: Long? = null,
    val cid_type: String? = null,
    val collect_count: String? = null,
    val comment_count: String? = null,
    val cover: String? = null,
    val date_code: Long? = null,
    val desc: String? = null,
    val duration: Long? = null,
    val end_time: Long? = null,
    val extract_status: Long? = null,
    val fans_count: String? = null,
    val goods_count: Long? = null,
    val goods_creative_count: Long? = null,
    val height: Long? = null,
    val hot: Int? = null,
    val is_follow: Boolean? = null,
    val like_count: String? = null,
    val live_count: Long? = null,
    val live_creative_count: Long? = null,
    val material_tag: String? = null,
    val material_type: String? = null,
    val nick_name: String? = null,
    val play_count: String? = null,
    val play_count7_day: String? = null,
    val running_days: Int? = null,
    val share_count: String? = null,
    val uid: String? = null,
    val url: String? = null,
    val video_date_code: Long? = null,
    val video_id: String? = null,
    val video_url: String? = null,
    val web_url: String? = null,
    val width: Long? = null,
    val dy_web_url: String? = null,

    )
