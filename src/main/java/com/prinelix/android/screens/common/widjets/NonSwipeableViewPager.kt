/*
 * A ViewPager that ignores all touch input, so pages change only through code such as
 * setCurrentItem, and whose page transitions always last 350 ms.
 */
package com.prinelix.android.screens.common.widjets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class NonSwipeableViewPager : ViewPager {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        try {
            // Replace the pager's scroller with one of fixed duration
            val myClass = ViewPager::class.java
            // Reaches the private mScroller field by reflection. If the field is missing or
            // inaccessible, the stack trace is printed and the stock scroller stays in use.
            val scroller = myClass.getDeclaredField("mScroller")
            scroller.isAccessible = true
            scroller.set(this, FixedDurationScroller(getContext()))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Never allow swiping
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Never allow swiping
        return false
    }

    inner class FixedDurationScroller(context: Context) :
        Scroller(context, DecelerateInterpolator()) {
        /**
         * Whatever duration the pager requests is replaced by 350 ms.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // we will change animation duration here.
            super.startScroll(startX, startY, dx, dy, 350)
        }
    }
}
