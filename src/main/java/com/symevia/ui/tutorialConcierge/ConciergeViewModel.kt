/*
 * Holds the tutorial state. An InitEvent builds the step list and sets currentStep to zero, and
 * each NextIntent becomes an AdvanceEvent that adds one to currentStep. DismissIntent never
 * reaches the reducer; instead it finishes the screen through the navigator. reduce returns an
 * updated copy for these two events and the unchanged state for any other event.
 */
package com.symevia.ui.tutorialConcierge

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import com.symevia.R
import ui.tutorialconcierge.TutorialConciergeViewModel

class ConciergeViewModel : NavigatorModel<ConciergeIntent, TutorialConciergeViewModel>() {

  data class InitEvent(
    val renterName: String?,
    val goesToBestBets: Boolean
  ) : MviEvent

  object AdvanceEvent : MviEvent

  /**
   * Takes the eight steps from buildSteps and appends a ninth closing text step that fades out and
   * removes the animation.
   */
  private fun buildReadyStepList(renterFirstName: String?): ArrayList<ConciergeStep> =
    buildSteps(renterFirstName).apply {
      add(
        ConciergeStep.TextStep(
          "Looks like you’re ready to go",
          "Based on what you told me, let’s start with the best combo of price, location, and amenities."
        )
          .setRemoveAnimation()
          .setShouldFadeOut()
      )
    }

  private fun buildSteps(renterFirstName: String?): ArrayList<ConciergeStep> {
    // A null name leaves the welcome title as it is, while a name X makes the title end in ", X".
    val nameText = if (renterFirstName == null) {
      ""
    } else ", $renterFirstName"
    return arrayListOf(
      ConciergeStep.TextStep(
        "Welcome to Apartment List$nameText",
        "I’m your Rental Matchmaker and I’m here to guide you through your apartment search."
      ).setShouldFadeOut(),
      ConciergeStep.TextStep(
        "I will show you one place at a time",
        "After evaluating a place, click one of these buttons to share your reaction."
      ),
      ConciergeStep.AnimationStep(R.raw.concierge_next_card),
      ConciergeStep.AnimationStep(R.raw.concierge_share_reaction)
        .setClickable(),
      ConciergeStep.AnimationStep(R.raw.concierge_discover_tab),
      ConciergeStep.TextStep(
        "Now that you have some favorites...",
        "Open the Short List to narrow down and contact your favorite places."
      )
        .setHideAnimation(false),
      ConciergeStep.AnimationStep(R.raw.concierge_shortlist_tab)
        .setClickable(),
      ConciergeStep.AnimationStep(R.raw.concierge_if_no_cards)
        .setHasGotItButton()
    )
  }

  override fun getInitialState(): TutorialConciergeViewModel {
    return TutorialConciergeViewModel()
  }

  override fun reduce(state: TutorialConciergeViewModel, event: MviEvent): TutorialConciergeViewModel {
    when (event) {
      is InitEvent -> return state.copy(
        renterName = event.renterName,
        animationSteps = if (event.goesToBestBets) {
          // When goesToBestBets is true, the nine-step list ending in the ready message is used;
          // otherwise the eight-step list is used.
          buildReadyStepList(event.renterName)
        } else {
          buildSteps(event.renterName)
        },
        currentStep = 0
      )
      is AdvanceEvent -> return state.copy(currentStep = state.currentStep + 1)
    }

    return state
  }

  override fun mapIntents(intents: Observable<ConciergeIntent>): Observable<out MviEvent> =
    Observable.mergeArray(
      intents.ofType(ConciergeIntent.NextIntent::class.java)
        .map { AdvanceEvent }
    )

  /**
   * Dismiss is handled as a side effect rather than mapped to an event, so it never changes state.
   * If no navigator is set, the call is skipped.
   */
  override fun createIntentsDisposable(intents: Observable<ConciergeIntent>): CompositeDisposable =
    CompositeDisposable(
      intents.ofType(ConciergeIntent.DismissIntent::class.java)
        .subscribe { getNavigator()?.finishWithResult() }
    )

  override fun bind(intents: Observable<ConciergeIntent>) {
    // super.bind runs first, and the logging subscriptions are then added to the same disposables.
    super.bind(intents)

    // Log every incoming intent
    disposables.add(
      intents.subscribe { Timber.v("intent: $it") }
    )

    // Log every state mutation event
    disposables.add(
      events.subscribe { Timber.v("state mutation: $it") }
    )
  }
}
