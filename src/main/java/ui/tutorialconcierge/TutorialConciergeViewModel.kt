/*
 * Immutable state for the tutorial concierge screen; copies with new values replace it.
 */
package ui.tutorialconcierge

import app.analytics.ScreenSource
import app.ui.common.matchIntroSteps
import com.symevia.ui.tutorialConcierge.ConciergeStep

data class TutorialConciergeViewModel(
    val renterName: String? = null,
    val animationSteps: ArrayList<ConciergeStep> = ArrayList(),
    val currentStep: Int = -1,
    val source: ScreenSource? = null,
    val displayText: List<String> = matchIntroSteps
)
