// Stands in for com.yuyakaido.android.cardstackview.CardStackView (CardStackView 1.x, not on
// Maven Central): a stack of two cards, the top one over the next. The top card can be dragged
// away by touch; a swiped card goes under the stack.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.yuyakaido.android.cardstackview.internal.CardContainerView

class CardStackView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface CardEventListener {
        fun onCardDragging(percentX: Float, percentY: Float)

        fun onCardSwiped(direction: SwipeDirection?)

        fun onCardReversed()

        fun onCardMovedToOrigin()

        fun onCardClicked(index: Int)
    }

    init {
        repeat(2) {
            addView(CardContainerView(context), LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /** The card on top, the one a swipe moves. */
    val topView: CardContainerView
        get() = getChildAt(childCount - 1) as CardContainerView

    internal fun onSwiped() {
        val swiped = topView
        removeView(swiped)
        swiped.resetPosition()
        addView(swiped, 0)
    }
}
