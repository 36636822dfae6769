package com.ixrivia.ad.bean.request

/**
 * Body of loginOneClick, sent as {"token": "..."}.
 */
data class OneKeyLoginRequest(val token: String)
