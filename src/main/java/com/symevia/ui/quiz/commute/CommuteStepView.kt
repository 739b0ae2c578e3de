package com.symevia.ui.quiz.commute

import com.symevia.ui.quiz.QuizStepView

/**
 * Interface for the commute step views
 * Provides necessary host for views to perform transition flows that are in the quiz
 */
interface CommuteStepView : QuizStepView {
  fun init(host: CommuteQuizHost)

  /**
   * Does nothing by default, so steps override this only when they react to loading.
   */
  fun onCommuteStepLoaded() = Unit
}
