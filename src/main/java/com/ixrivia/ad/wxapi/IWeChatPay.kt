package com.ixrivia.ad.wxapi

/**
 * 微信支付结果回调
 */
interface IWeChatPay {
    /**
     * code is delivered on success. msg carries the failure text.
     */
    fun onSuccess(code: String)
    fun onFail(msg: String)
}
