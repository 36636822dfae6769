/*
 * Reloads an activity in place: it reuses the activity's own launch intent, adds a RELOAD extra,
 * then finishes it and starts it again with transitions turned off.
 */
package com.ixrivia.ad.utils

import android.app.Activity
import android.content.Intent

class ActivityUtils {
    companion object {
        fun restartActivity(context: Activity) {
            // 获取Intent对象
            val intent = context.intent
            // 添加一个标志，以便于后续处理
            intent.putExtra("RELOAD", true)
            context.overridePendingTransition(0, 0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.finish()
            context.overridePendingTransition(0, 0)
            context.startActivity(intent)
        }
    }
}
