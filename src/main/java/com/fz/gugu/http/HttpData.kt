package com.fz.gugu.http

/**
 * The envelope of every ApiServer answer. data is nullable, so callers check it as well as
 * success.
 */
data class HttpData<T>(
    val code: Int,
    val success: Boolean,
    val message: String?,
    val data: T?
)
