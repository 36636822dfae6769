/*
 * Turns a horizontal ViewPager into a vertical one. The page transformer cancels the normal
 * sideways slide and moves pages up and down instead, and the touch overrides swap each event's
 * coordinates so that vertical drags drive ViewPager's own horizontal paging logic.
 */
package com.ixrivia.ad.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

class VerticalViewPager : ViewPager {
    constructor(context: Context) : super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }
    private fun init() {
        setPageTransformer(true, VerticalPageTransformer())
    }
    private inner class VerticalPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // Pages more than one page away are hidden.
            if (position < -1) {
                view.alpha = 0f
            } else if (position <= 1) {
                view.alpha = 1f
                // Cancels ViewPager's sideways offset, and the next lines slide the page by its
                // height, so position -1 sits one page above.
                view.translationX = view.width * -position
                val yPosition = position * view.height
                view.translationY = yPosition
            } else {
                view.alpha = 0f
            }
        }
    }
    //交换触摸坐标的X与Y，使横向滑动逻辑作用于纵向
    private fun swapXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()
        // With width 1000, height 2000 and y 1000, the new x is 1000 / 2000 * 1000 * 1.6 = 800.
        val swappedX = ev.y / height * width * 1.6
        val swappedY = ev.x / width * height
        ev.setLocation(swappedX.toFloat(), swappedY.toFloat())
        return ev
    }
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.x
        val y = ev.y
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // The event is changed in place, so its own location is put back before the children get
        // it.
        ev.setLocation(x, y)
        return intercepted
    }
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Here the swapped event goes straight to ViewPager's drag handling and its location is
        // not put back.
        return super.onTouchEvent(swapXY(ev))
    }
}
