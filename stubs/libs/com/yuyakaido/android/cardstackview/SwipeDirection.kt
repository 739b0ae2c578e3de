// Stands in for com.yuyakaido.android.cardstackview.SwipeDirection (CardStackView 1.x, not on
// Maven Central): the way a card left the stack.
package com.yuyakaido.android.cardstackview

enum class SwipeDirection {
    Left,
    Right,
    Top,
    Bottom
}
