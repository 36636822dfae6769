/*
 * Holds one required nick_name string, and the data class adds equality and copy.
 */
package com.ixrivia.ad.bean.request

data class SetNickNameRequest(val nick_name:String)
