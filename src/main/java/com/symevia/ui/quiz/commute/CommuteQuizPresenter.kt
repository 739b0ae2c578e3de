package com.symevia.ui.quiz.commute

import analytics.EventTracker
import app.presenter.Presenter

import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.CommuteData
import com.symevia.data.model.User
import com.symevia.data.session.AppSessionInterface

import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

/**
 * Presenter for the parent quiz step, responsible for navigating through the ordered children steps.
 */
class CommuteQuizPresenter @Inject constructor(
  session: AppSessionInterface,
  private val commuteBus: CommuteBus,
  private val experimentsManager: ExperimentsManagerInterface,
  private val analytics: EventTracker
) : Presenter<CommuteQuizView>() {

  /**
   * take(1) ends each subscription after the session's first user, so later session changes
   * never republish.
   */
  private val user: Observable<User> = session.user
    .take(1)

  /** Current step, indicating which child is currently shown */
  private var currentStep = 0

  /** Total number of steps that the quiz will go through */
  private var numberOfSteps = 0

  /**
   * Resets to the first step. Each call adds another user subscription, and each one publishes
   * once.
   */
  fun init(numberOfSteps: Int) {
    this.numberOfSteps = numberOfSteps
    currentStep = 0

    // Publishes a new CommuteData built only from the user id, replacing the bus value the child
    // steps read and copy.
    disposables += user.subscribe {
      commuteBus.publish(
        CommuteData(
          userId = it.id
        )
      )
    }
  }

  /** Advance the progress step and inform view */
  fun goToNextStep() {
    // currentStep can reach numberOfSteps. With 3 steps, calls move to 1, 2 and 3, and a fourth
    // throws IllegalArgumentException.
    require(currentStep < numberOfSteps)
    view?.goToStep(++currentStep)
  }

  /**
   * Called whenever the view becomes visible; tracks nothing (the steps track their answers).
   */
  fun onViewVisible() {
    // no-op
  }

  /** Back to the first commute step. */
  fun reset() {
    currentStep = 0
  }

  fun canAdvance(): Boolean = currentStep < numberOfSteps

  /**
   * Moves to the previous step in the quiz.
   *
   * @returns true if handled, if the presenter is on the first step of the quiz and should
   * be delegated upward, returns false.
   */
  fun onBackPressed(): Boolean =
    if (currentStep > 0) {
      // Prefix decrement, so the view receives the step being moved to.
      view?.goToStep(--currentStep)
      true
    } else {
      false
    }
}
