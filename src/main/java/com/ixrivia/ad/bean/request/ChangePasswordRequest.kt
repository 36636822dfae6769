/*
 * Holds a code and a password together as one immutable data value.
 */
package com.ixrivia.ad.bean.request

data class ChangePasswordRequest(

    val code: String,
    val password: String
)
