/*
 * Holds optional user profile values; the four is_ flags default to false rather than null, and
 * vip_level alone is a var that can be reassigned after construction.
 */
package com.ixrivia.ad.bean

data class MaterialUserInfoVo(
    val avatar:String? = null,
    val end_time:Long? = null,
    val id:Long? = null,
    val is_bind_wechat:Boolean? = false,
    val is_set_password:Boolean? = false,
    val is_slave:Boolean? = false,
    val is_vip:Boolean? = false,
    val level_name:String? = null,
    val mobile:String? = null,
    val nick_name:String? = null,
    var vip_level:Int? = null
)
