package com.ixrivia.ad.wxapi

/**
 * 支付宝 PayTask.payV2 返回的结果，resultStatus 为 "9000" 表示客户端认为支付成功
 */
class PayResult(rawResult: Map<String, String>?) {
    /**
     * Null when the map is null or has no resultStatus. Compare it as a string.
     */
    val resultStatus: String? = rawResult?.get("resultStatus")
}
