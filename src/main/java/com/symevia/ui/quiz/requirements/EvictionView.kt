/*
 * Contract for the eviction quiz step, which only toggles the Next button.
 */
package com.symevia.ui.quiz.requirements

import com.symevia.ui.quiz.QuizStepView

interface EvictionView : QuizStepView {
    fun enableNextButton(enable: Boolean)
}
