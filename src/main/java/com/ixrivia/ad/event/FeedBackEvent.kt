package com.ixrivia.ad.event

/**
 * EventBus 事件。
 * msg：3 登录或会员变化，4 用户信息已加载，6/7 搜索历史，9 监控列表变化，10 收藏状态（data 为 FollowVideoResult）。
 * msgStr：微信授权回调的 state（如 "WX_BINDING"），此时 data 为微信返回的 code。
 */
class FeedBackEvent<T>(val msg: Int, val msgStr: String?, val data: T?) {

    /**
     * For numeric events; msgStr is left null.
     */
    constructor(msg: Int, data: T) : this(msg, null, data)

    /**
     * For string-keyed events. msg is 0, which none of the listed codes use.
     */
    constructor(msgStr: String?, data: T) : this(0, msgStr, data)
}

/**
 * 只带 msg 的事件；写成函数是因为没有 data 时类型参数无从推断
 */
fun FeedBackEvent(msg: Int): FeedBackEvent<Any?> = FeedBackEvent(msg, null, null)
