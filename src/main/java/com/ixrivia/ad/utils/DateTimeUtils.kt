/*
 * Formats epoch-second timestamps as text and parses server time strings as GMT+8 dates. Both use
 * "yyyy-MM-dd HH:mm:ss" when the pattern is null or empty, and both log failures instead of
 * throwing.
 */
package com.ixrivia.ad.utils

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.util.Date
import java.util.TimeZone

class DateTimeUtils {
    companion object {
        fun getStrTime(time: Long, format: String?): String {
            // A timestamp of 0 is treated as missing and shown as "--".
            if (time == 0L) {
                return "--"
            }
            val dateFormat =
                TimeUtils.getSafeDateFormat(if (format.isNullOrEmpty()) "yyyy-MM-dd HH:mm:ss" else format)
            val timeStr = try {
                // The input is in seconds, so it is multiplied by 1000, for example 1700000000
                // becomes 1700000000000 ms. No time zone is set here, unlike in getDate.
                dateFormat.format(
                    Date(
                        (time * 1000)
                    )
                )
            } catch (e: Exception) {
                // When formatting fails, the result is "" rather than "--".
                LogUtils.e(e, "")
                ""
            }
            return timeStr
        }

        fun getDate(serverTime: String?, format: String?): Date? {
            val dateFormat =
                TimeUtils.getSafeDateFormat(if (format.isNullOrEmpty()) "yyyy-MM-dd HH:mm:ss" else format)
            // 设置时区为东八区
            dateFormat.timeZone = TimeZone.getTimeZone("GMT+8:00")
            val date = try {
                // A null string, or text that does not fit the pattern, makes parse throw; the
                // catch turns this into a null return.
                dateFormat.parse(serverTime)
            } catch (e: Exception) {
                LogUtils.e(e, "")
                null
            }
            return date
        }
    }
}
