/*
 * Card container that sends each touch to its children and then to the inherited handleTouchEvent,
 * always claiming it.
 */
package com.symevia.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import com.yuyakaido.android.cardstackview.internal.CardContainerView

@SuppressLint("ViewConstructor")
class SwipeClickCardContainerView(
    context: Context
) : CardContainerView(context) {

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        super.dispatchTouchEvent(event)
        handleTouchEvent(event)
        // Returning true keeps this view receiving the rest of each gesture.
        return true
    }

    override fun onTouchEvent(event: MotionEvent) = true

}
