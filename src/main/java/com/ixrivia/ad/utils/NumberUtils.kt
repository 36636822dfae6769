/*
 * Formats a ratio as percentage text without the sign, and masks phone numbers. Both helpers are
 * stateless.
 */
package com.ixrivia.ad.utils

import android.icu.text.DecimalFormat

class NumberUtils {
    companion object {
        //转为百分数，最多保留1位小数，去掉百分号
        fun formatDoublePrecent(num: Double?): String {
            try {
                // The % pattern multiplies by 100, so 0.1234 gives "12.3%", and dropping the last
                // character leaves "12.3". Any exception returns "0".
                val temp = DecimalFormat("0.#%").format(num)
                return temp.substring(0, temp.length - 1)
            } catch (e: Exception) {
                return "0"
            }
        }


        fun hidePhoneNo(phoneNo: String): String  {
            val length = phoneNo.length
            val sb = StringBuffer()
            for (i in 0..length - 1) {
                if (i < 3 || i >= length - 4) {
                    sb.append(phoneNo[i])
                } else {
                    sb.append("*")
                }
            }
            return sb.toString()
        }
    }
}
