package com.ixrivia.ad.bean.request

/**
 * Body of loginWxReceiveCode and changeValidSms, sent as {"code": "..."}.
 */
data class WxLoginRequest(val code: String)
