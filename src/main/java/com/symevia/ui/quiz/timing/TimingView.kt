/*
 * Screen contract for the timing quiz step, toggling its next button.
 */
package com.symevia.ui.quiz.timing

import quiz.QuizStepView

interface TimingView : QuizStepView {
    fun setNextEnabled(enable: Boolean)
}
