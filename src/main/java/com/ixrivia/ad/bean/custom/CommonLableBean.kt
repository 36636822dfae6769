/*
 * Text label with a nullable Int id; value defaults to empty; Java-serializable.
 */
package com.ixrivia.ad.bean.custom

import java.io.Serializable

data class CommonLableBean(
    var text:String?,
    var id:Int?,
    var value: String? = "",
):Serializable
