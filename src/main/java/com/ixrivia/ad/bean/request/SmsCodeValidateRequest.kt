package com.ixrivia.ad.bean.request

/**
 * Body of userPasswordChangeValidSms and userAbandonReceiveSms, sent as {"code": "..."}.
 */
data class SmsCodeValidateRequest(val code: String)
