package com.symevia.ui.quiz.timing

import com.symevia.ui.quiz.QuizStepView

/**
 * Presenter only ever enables Next, after a date has been picked.
 */
interface TimingView : QuizStepView {
    fun enableNextButton(enable: Boolean)
}
