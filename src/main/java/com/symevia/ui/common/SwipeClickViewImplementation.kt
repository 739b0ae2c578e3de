package com.symevia.ui.common

import android.view.MotionEvent
import cc.femto.kommon.extensions.dip

/**
 * Implementation used to reject click events once the user has moved across the screen.
 * Intended to be used by views that may respond to list item clicks while also
 * reacting to gestures like swiping.
 */
class SwipeClickViewImplementation {
    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Stays true until the next ACTION_DOWN, so one swipe cancels the click even if the finger
     * returns to its start.
     */
    var shouldCancelOnClick = false
        private set

    fun onTouchEvent(event: MotionEvent) {
        // UP and CANCEL leave the state alone so performClick can still read the flag after the
        // finger lifts.
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                // If we've moved beyond the threshold our click request should be rejected
                if (Math.abs(touchDownX - event.x) > CANCEL_CLICK_MOVE_THRESHOLD
                        || Math.abs(touchDownY - event.y) > CANCEL_CLICK_MOVE_THRESHOLD) {
                    shouldCancelOnClick = true
                }
            }
            MotionEvent.ACTION_DOWN -> {
                // Reset states
                touchDownX = event.x
                touchDownY = event.y
                shouldCancelOnClick = false
            }
        }
    }

    companion object {
        // A small threshold is given to allow the user to perform a click while not
        // rejecting the click due to slight movement
        private val CANCEL_CLICK_MOVE_THRESHOLD = dip(2)
    }
}
