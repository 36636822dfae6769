/*
 * Wraps one product identifier string in an immutable data class.
 */
package com.ixrivia.ad.bean.request

data class CreateOrderRequest(

    val product_id: String

)
