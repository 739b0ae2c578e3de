/*
 * Screen contract for the move-urgency quiz step, toggling its next button.
 */
package com.symevia.ui.quiz.timing

import quiz.QuizStepView

interface MoveUrgencyView : QuizStepView {
    fun setNextEnabled(enable: Boolean)
}
