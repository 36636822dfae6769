package com.ixrivia.ad.impl

import android.os.SystemClock
import android.view.View

/**
 *
 * 连击事件监听器
 */
abstract class MultiClickListener(private var count: Int = 7, private var duration: Long = 10 * 1000) : View.OnClickListener {

    /**
     * Holds the times of the last count clicks, oldest first. A value of 0 means no click is
     * recorded in that slot.
     */
    private val hits = LongArray(count)

    override fun onClick(v: View) {
        // Shift left so the oldest time drops out and the last slot is free. For example, with the
        // default count seven clicks within 10 s trigger the callback.
        System.arraycopy(hits, 1, hits, 0, hits.size - 1)
        hits[hits.size - 1] = SystemClock.uptimeMillis()
        if (hits[0] >= SystemClock.uptimeMillis() - duration) {
            onClickValid(v)
            // Zeroing the array means the next trigger needs a full new run of count clicks.
            for ((index, value) in hits.withIndex()) {
                hits[index] = 0
            }
        }
    }

    abstract fun onClickValid(v: View)

}
