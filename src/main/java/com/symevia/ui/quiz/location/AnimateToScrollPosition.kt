/*
 * Animates a scroll state to the offset held in a float state, rounding it to whole pixels, and
 * suspends until the scroll ends.
 */
package com.symevia.ui.quiz.location

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

internal suspend fun animateToScrollPosition(
    scrollState: ScrollState,
    scrollToPosition: MutableState<Float>
) {
    // For example, a stored 120.6f scrolls to 121.
    scrollState.animateScrollTo(scrollToPosition.value.roundToInt())
}
