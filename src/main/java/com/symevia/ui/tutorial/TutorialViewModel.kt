/*
 * Immutable tutorial screen state, holding an optional event source plus step, description and
 * style, each with a default.
 */
package com.symevia.ui.tutorial

import com.symevia.util.analytics.EventSource

data class TutorialViewModel(
    val source: EventSource? = null,
    val step: TutorialStep = TutorialStep.INTRO,
    val description: TutorialDescription = TutorialDescription.DEFAULT,
    val style: TutorialStyle = TutorialStyle.SWIPE)
