/*
 * A ViewPager whose touch interception catches any Exception from the superclass and prints it
 * instead of letting it propagate.
 */
package com.symevia.ui.photos

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that swallows exceptions thrown while intercepting touch events
 */
class HackyViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning false leaves the gesture to the child views.
            false
        }
    }
}
