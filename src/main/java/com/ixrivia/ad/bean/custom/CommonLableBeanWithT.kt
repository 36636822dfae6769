/*
 * Generic text label carrying a typed value2; value defaults to empty, and the class is not
 * Serializable.
 */
package com.ixrivia.ad.bean.custom

data class CommonLableBeanWithT<T>(
    var text:String?,
    var value2:T?,
    var value: String? = "",
)
