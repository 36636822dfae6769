package com.ixrivia.ad.widget

import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VerticalViewPagerTest {

    /** A touch the pager does not take reaches the children at the place it was made. */
    @Test
    fun childrenGetTheTouchWhereItWas() {
        val pager = VerticalViewPager(RuntimeEnvironment.getApplication())
        pager.layout(0, 0, 1000, 2000)
        val t = SystemClock.uptimeMillis()
        val ev = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300f, 500f, 0)
        pager.onInterceptTouchEvent(ev)
        assertEquals(300f, ev.x)
        assertEquals(500f, ev.y)
    }
}
