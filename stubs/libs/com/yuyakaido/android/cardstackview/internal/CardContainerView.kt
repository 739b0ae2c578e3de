// Stands in for com.yuyakaido.android.cardstackview.internal.CardContainerView (CardStackView 1.x,
// not on Maven Central): one card of a CardStackView. Touches drag it; let go far enough and it
// flies off in that direction and leaves the stack, otherwise it springs back.
package com.yuyakaido.android.cardstackview.internal

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.yuyakaido.android.cardstackview.CardStackView
import com.yuyakaido.android.cardstackview.SwipeDirection
import kotlin.math.abs

open class CardContainerView(context: Context) : FrameLayout(context) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    private val stack: CardStackView?
        get() = parent as? CardStackView

    override fun onTouchEvent(event: MotionEvent): Boolean {
        handleTouchEvent(event)
        return true
    }

    protected fun handleTouchEvent(event: MotionEvent) {
        val stack = stack ?: return
        if (stack.topView !== this) return
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (!moved && abs(dx) < touchSlop && abs(dy) < touchSlop) return
                moved = true
                translationX = dx
                translationY = dy
                rotation = MAX_ROTATION * dx / width.coerceAtLeast(1)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!moved) return
                val direction = swipeDirection()
                if (direction == null) {
                    animate().translationX(0f).translationY(0f).rotation(0f).start()
                } else {
                    val distance = 2f * maxOf(stack.width, stack.height)
                    animate()
                        .translationX(when (direction) {
                            SwipeDirection.Left -> -distance
                            SwipeDirection.Right -> distance
                            else -> translationX
                        })
                        .translationY(when (direction) {
                            SwipeDirection.Top -> -distance
                            SwipeDirection.Bottom -> distance
                            else -> translationY
                        })
                        .withEndAction { stack.onSwiped() }
                        .start()
                }
            }
        }
    }

    /** The direction the card was dragged beyond a third of its size, if any. */
    private fun swipeDirection(): SwipeDirection? {
        val x = translationX / width.coerceAtLeast(1)
        val y = translationY / height.coerceAtLeast(1)
        return when {
            abs(x) >= abs(y) && x <= -THRESHOLD -> SwipeDirection.Left
            abs(x) >= abs(y) && x >= THRESHOLD -> SwipeDirection.Right
            abs(y) > abs(x) && y <= -THRESHOLD -> SwipeDirection.Top
            abs(y) > abs(x) && y >= THRESHOLD -> SwipeDirection.Bottom
            else -> null
        }
    }

    internal fun resetPosition() {
        animate().cancel()
        translationX = 0f
        translationY = 0f
        rotation = 0f
    }

    private companion object {
        const val THRESHOLD = 1f / 3
        const val MAX_ROTATION = 20f
    }
}
