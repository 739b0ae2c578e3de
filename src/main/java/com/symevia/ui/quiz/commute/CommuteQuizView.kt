package com.symevia.ui.quiz.commute

import quiz.QuizStepView

/**
 * View capable of backing the parent quiz commute step, and capable of moving between children.
 *
 * @see [CommuteQuizPresenter]
 */
interface CommuteQuizView : QuizStepView {

  /**
   * position is the presenter's current step, from 0 up to the step count.
   */
  fun goToStep(position: Int)

}
