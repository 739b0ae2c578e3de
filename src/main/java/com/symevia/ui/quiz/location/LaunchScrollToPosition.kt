/*
 * Starts the scroll animation in a new coroutine on the given scope, so a caller that cannot
 * suspend can trigger it without waiting.
 */
package com.symevia.ui.quiz.location

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun launchScrollToPosition(
    scope: CoroutineScope,
    scrollState: ScrollState,
    scrollToPosition: MutableState<Float>
) {
    // The target is read when the coroutine runs, not at launch.
    scope.launch { animateToScrollPosition(scrollState, scrollToPosition) }
}
