/*
 * Converts the action bar height that BarUtils reports in pixels into dp.
 */
package com.ixrivia.ad.config

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils

class WindowUtils {
    companion object{
        fun barHeight(): Int {
            return ConvertUtils.px2dp(BarUtils.getActionBarHeight().toFloat())
        }
    }


}
