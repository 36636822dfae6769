package com.ixrivia.ad.utils;

import android.os.SystemClock;

/**
 * 双击判断（如按两次返回键退出）
 */
public final class DoubleClickHelper {

    /** 两次点击的最大间隔 */
    private static final long INTERVAL = 1500;

    private static long sLastClickTime;

    private DoubleClickHelper() {
    }

    /**
     * 距上一次调用不超过 1.5 秒时返回 true
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = sLastClickTime != 0 && now - sLastClickTime < INTERVAL;
        // A detected double click resets the clock, so a third quick tap starts a new pair. This
        // state is shared by all callers.
        sLastClickTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
