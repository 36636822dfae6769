package com.ixrivia.ad.bean.custom

import com.ixrivia.ad.bean.request.RangeFilter

/**
 * Only m_lv1 is required, but every field defaults to null, so callers must set it.
 */
data class MoreDialogSelectBean(// a,一级分区 m_lv1 int 必填
    var m_lv1: Int? = null,
    // b,视频类型 video_type int 可不填
    var video_type: Int? = null,
    // c,榜单类型筛选 hot int 可不填
    var hot: Int? = null,
    // d,价格筛选 price 可不填
    var price: RangeFilter? = null,
    // e,赞数筛选 likes 可不填
    var likes: RangeFilter? = null,
)
