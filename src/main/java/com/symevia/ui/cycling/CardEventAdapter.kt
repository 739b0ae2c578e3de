/*
 * Gives CardStackView.CardEventListener empty bodies for its five callbacks, so open subclasses
 * override only the events they need.
 */
package com.symevia.ui.cycling

import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection

open class CardEventAdapter : CardStackView.CardEventListener {
    override fun onCardDragging(percentX: Float, percentY: Float) {}
    override fun onCardSwiped(direction: SwipeDirection?) {}
    override fun onCardReversed() {}
    override fun onCardMovedToOrigin() {}
    override fun onCardClicked(index: Int) {}
}
