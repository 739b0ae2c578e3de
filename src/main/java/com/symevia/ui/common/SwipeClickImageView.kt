package com.symevia.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * A specialized version of AppCompatImageView that ignores a click once the user has moved
 * beyond a small threshold of movement, e.g. while swiping.
 */
class SwipeClickImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val swipeClickImpl = SwipeClickViewImplementation()

    /**
     * The tracker sees each event before the default handling, which is what issues the click
     * after the finger lifts.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        swipeClickImpl.onTouchEvent(event)
        return super.onTouchEvent(event)
    }

    /**
     * Past the threshold this returns true without running the listener, so the click counts as
     * handled but does nothing.
     */
    override fun performClick(): Boolean {
        return swipeClickImpl.shouldCancelOnClick || super.performClick()
    }
}
