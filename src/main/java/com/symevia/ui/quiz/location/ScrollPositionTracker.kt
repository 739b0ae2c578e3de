/*
 * Records the vertical position of a laid-out element within its parent, so a later scroll can
 * animate to it.
 */
package com.symevia.ui.quiz.location

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent

private class ScrollPositionTracker(private val scrollToPosition: MutableState<Float>) :
    (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        // For example, an element placed 240px below its parent's top stores 240f, and the x
        // offset is dropped.
        scrollToPosition.value = it.positionInParent().y
    }
}
