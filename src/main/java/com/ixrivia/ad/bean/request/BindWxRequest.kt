package com.ixrivia.ad.bean.request

/**
 * Body of thirdWxBind, sent as {"code": "..."}.
 */
data class BindWxRequest(val code: String)
