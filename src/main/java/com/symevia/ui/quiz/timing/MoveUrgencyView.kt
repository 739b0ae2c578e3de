package com.symevia.ui.quiz.timing

import com.symevia.ui.quiz.QuizStepView

/**
 * Presenter turns Next off when the selection is cleared and on when one is made.
 */
interface MoveUrgencyView : QuizStepView {
    fun enableNextButton(enable: Boolean)
}
