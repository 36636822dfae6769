package com.ixrivia.ad.bean

//用户画像
data class PersonaItemVo(
    val name: String? = null,
    val value: Double? = null
)
