// Stands in for com.yuyakaido.android.cardstackview.internal.CardContainerView (CardStackView 1.x,
// not on Maven Central): one card of a CardStackView, which the app's SwipeClickCardContainerView
// extends and hands its touches. No built layout stacks cards, so a touch moves no card.
package com.yuyakaido.android.cardstackview.internal

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

open class CardContainerView(context: Context) : FrameLayout(context) {

    protected fun handleTouchEvent(event: MotionEvent) {}
}
