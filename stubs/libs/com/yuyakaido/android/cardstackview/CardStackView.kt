// Stands in for com.yuyakaido.android.cardstackview.CardStackView (CardStackView 1.x, not on
// Maven Central): its card event listener, the one member built code calls (no built layout
// creates a CardStackView).
package com.yuyakaido.android.cardstackview

class CardStackView {

    interface CardEventListener {
        fun onCardDragging(percentX: Float, percentY: Float)

        fun onCardSwiped(direction: SwipeDirection?)

        fun onCardReversed()

        fun onCardMovedToOrigin()

        fun onCardClicked(index: Int)
    }
}
