// Stands in for com.yuyakaido.android.cardstackview.CardStackView (CardStackView 1.x, not on
// Maven Central): shows an ArrayAdapter's items as a stack of cards, the top one over the next.
// The top card can be dragged away by touch or swiped by code with a given animation; a swiped
// card goes under the stack and shows the item after the next one.
package com.yuyakaido.android.cardstackview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ArrayAdapter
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

    private var adapter: ArrayAdapter<*>? = null
    private var containerClass: Class<out CardContainerView> = CardContainerView::class.java
    internal var cardEventListener: CardEventListener? = null
        private set

    /** Adapter position of the item on the top card. */
    internal var topIndex = 0
        private set

    private val observer = object : DataSetObserver() {
        override fun onChanged() {
            topIndex = 0
            bindCards()
        }

        override fun onInvalidated() = onChanged()
    }

    init {
        createCards()
    }

    /** The card on top, the one a swipe moves. */
    val topView: CardContainerView
        get() = getChildAt(childCount - 1) as CardContainerView

    /** The card under the top one. */
    val bottomView: CardContainerView
        get() = getChildAt(0) as CardContainerView

    fun setAdapter(adapter: ArrayAdapter<*>) {
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter.registerDataSetObserver(observer)
        observer.onChanged()
    }

    fun setCardEventListener(listener: CardEventListener?) {
        cardEventListener = listener
    }

    /** The class of the card views, made with a (Context) constructor. */
    fun setCardContainerViewClass(containerClass: Class<out CardContainerView>) {
        this.containerClass = containerClass
        createCards()
        bindCards()
    }

    /** Plays animation on the top card, then takes the card off the stack. */
    fun swipe(direction: SwipeDirection, animation: AnimatorSet) {
        if (topIndex >= (adapter?.count ?: 0)) return
        animation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                onSwiped(direction)
            }
        })
        animation.start()
    }

    internal fun onSwiped(direction: SwipeDirection) {
        val swiped = topView
        removeView(swiped)
        swiped.resetPosition()
        addView(swiped, 0)
        topIndex++
        bind(swiped, topIndex + 1)
        cardEventListener?.onCardSwiped(direction)
    }

    private fun createCards() {
        removeAllViews()
        repeat(2) {
            val card = containerClass.getConstructor(Context::class.java).newInstance(context)
            addView(card, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    private fun bindCards() {
        bind(topView, topIndex)
        bind(bottomView, topIndex + 1)
    }

    /** Shows the item at position on card, or hides the card when there is none. */
    private fun bind(card: CardContainerView, position: Int) {
        val adapter = adapter
        if (adapter == null || position >= adapter.count) {
            card.visibility = INVISIBLE
            return
        }
        val old = card.getChildAt(0)
        val content = adapter.getView(position, old, card)
        if (content !== old) {
            card.removeAllViews()
            card.addView(content)
        }
        card.visibility = VISIBLE
    }
}
