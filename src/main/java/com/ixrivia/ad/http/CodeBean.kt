package com.ixrivia.ad.http

/**
 * The outer shape of every answer; ResponseInterceptor replaces data with its decrypted payload.
 */
class CodeBean {
    /**
     * These defaults apply when a field is absent: code 0, success false, data null.
     */
    var code: Int = 0
    var message: String? = null
    var success: Boolean = false
    var data: Any? = null
}
