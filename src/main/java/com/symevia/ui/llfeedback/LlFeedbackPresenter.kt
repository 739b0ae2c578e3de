/*
 * Drives a two-step feedback screen, a star rating followed by free text. mapIntents turns intents
 * into events, reduce folds them into FeedbackViewModel, and createIntentsDisposable separately
 * sends analytics and ends the screen. An InitEvent on the events stream starts a listing fetch,
 * and its success fills in the property name. The tracking methods read the latest model from
 * stateChannel, so the property id, session data and rating must already be reduced in before a
 * submit or close, or the survey post is skipped.
 */
package com.symevia.ui.llfeedback

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import analytics.EventTracker
import analytics.InteractionAction
import analytics.SmsFeedbackType
import com.symevia.data.api.LLFeedbackApiInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import app.feedback.FeedbackStep
import app.feedback.FeedbackViewModel
import app.feedback.SessionData
import timber.log.Timber
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.extensions.toRentalId

class LlFeedbackPresenter(
  private val listingRepository: ListingRepositoryInterface,
  private val llFeedbackApi: LLFeedbackApiInterface,
  private val analytics: EventTracker,
  private val initialViewModel: FeedbackViewModel,
) : NavigatorModel<FeedbackIntent, FeedbackViewModel>() {

  data class InitEvent(val propertyId: String, val sessionData: SessionData) : MviEvent
  data class StarSelectedEvent(val rating: Int) : MviEvent
  object FreeFormEvent : MviEvent

  override fun getInitialState(): FeedbackViewModel = initialViewModel

  /**
   * Any other event, including listing events that are not Success, returns the model unchanged.
   * Only Success clears isLoading.
   */
  override fun reduce(model: FeedbackViewModel, event: MviEvent): FeedbackViewModel {
    return when (event) {
      is InitEvent -> model.copy(
        propertyId = event.propertyId,
        sessionData = event.sessionData
      )

      is StarSelectedEvent -> model.copy(starRating = event.rating)

      is ListingEvent.Success -> model.copy(
        isLoading = false,
        propertyName = event.listing.displayName
      )

      // The step only moves forward here. No event leads back to StarRating.
      FreeFormEvent -> model.copy(feedbackStep = FeedbackStep.FreeForm)

      else -> model
    }
  }

  override fun mapIntents(intents: Observable<FeedbackIntent>): Observable<out MviEvent> {
    // InitEvent is read from the events stream, not from intents, so fetching starts only when an
    // InitEvent is emitted there. flatMap runs one fetch per InitEvent.
    val initEvents = events.ofType(InitEvent::class.java).flatMap { fetchListing(it) }
    val starSelected = intents.ofType(FeedbackIntent.StarSelected::class.java).map { mapToStarSelectedEvent(it) }
    // Next is also subscribed to in createIntentsDisposable as the star-submit analytics event, so
    // one tap both advances the step and is tracked.
    val starSubmit = intents.ofType(FeedbackIntent.Next::class.java).map { mapToFreeFormEvent(it) }
    return Observable.mergeArray(
      initEvents,
      starSelected,
      starSubmit
    )
  }

  override fun createIntentsDisposable(intents: Observable<FeedbackIntent>): CompositeDisposable {
    // distinctUntilChanged makes START fire once per step. Moving from StarRating to FreeForm
    // sends SMS_STAR START and then SMS_TEXT START, while rating or name updates send nothing
    // more.
    val inputType = stateChannel
      .map { it.feedbackStep }
      .distinctUntilChanged()
    val startDisposable = inputType.subscribe {
      trackStart(it)
    }

    val starSubmitDisposable = intents.ofType(FeedbackIntent.Next::class.java).subscribe { trackStarSubmit(it) }
    val starCloseDisposable = intents.ofType(FeedbackIntent.Cancel::class.java).subscribe { trackStarClose() }
    val freeFormSubmitDisposable = intents.ofType(FeedbackIntent.SubmitFreeForm::class.java).subscribe { trackFreeFormSubmit(it) }
    val freeFormCloseDisposable = intents.ofType(FeedbackIntent.Done::class.java).subscribe { trackFreeFormClose() }

    return CompositeDisposable(startDisposable, starSubmitDisposable, starCloseDisposable, freeFormSubmitDisposable, freeFormCloseDisposable)
  }

  // Bind on presenter override
  override fun bind(intents: Observable<FeedbackIntent>) {
    // The base subscriptions are set up first, then every intent and event is logged at verbose
    // level under the same disposables.
    super.bind(intents)

    // track intents
    disposables += intents.subscribe { intent -> logIntent(intent) }

    // track state mutations
    disposables += events.subscribe { event -> logStateMutation(event) }
  }

  private fun logIntent(intent: FeedbackIntent) {
    Timber.v("intent: $intent")
  }

  private fun logStateMutation(event: MviEvent) {
    Timber.v("state mutation: $event")
  }

  private fun fetchListing(event: InitEvent) =
    listingRepository.fetchListing(event.propertyId.toRentalId())

  private fun mapToStarSelectedEvent(intent: FeedbackIntent.StarSelected) = StarSelectedEvent(intent.rating)

  private fun mapToFreeFormEvent(intent: FeedbackIntent.Next) = FreeFormEvent

  private fun trackStart(step: FeedbackStep) {
    // This when is an expression over FeedbackStep, so adding a step needs a branch here.
    val smsType = when (step) {
      FeedbackStep.StarRating -> SmsFeedbackType.SMS_STAR
      FeedbackStep.FreeForm -> SmsFeedbackType.SMS_TEXT
    }
    val state = stateChannel.value
    // rentalId is null when no model is available yet or propertyId is unset, and the event is
    // still tracked with that null id.
    val rentalId = state?.propertyId?.toRentalId()
    analytics.trackSmsFeedback(smsType, InteractionAction.START, rentalId)
  }

  private fun trackStarSubmit(intent: FeedbackIntent.Next) {
    val state = stateChannel.value
    val rentalId = state?.propertyId?.toRentalId()
    analytics.trackSmsFeedback(SmsFeedbackType.SMS_STAR, InteractionAction.SUBMIT, rentalId)
  }

  private fun trackStarClose() {
    val state = stateChannel.value
    val rentalId = state?.propertyId?.toRentalId()
    analytics.trackSmsFeedback(SmsFeedbackType.SMS_STAR, InteractionAction.CLOSE, rentalId)
    // Closing at the star step posts nothing and finishes with no argument, unlike the free-form
    // paths, which pass true.
    getNavigator()?.finishWithResult()
  }

  private fun trackFreeFormSubmit(intent: FeedbackIntent.SubmitFreeForm) {
    val state = stateChannel.value
    val rentalId = state?.propertyId?.toRentalId()
    analytics.trackSmsFeedback(SmsFeedbackType.SMS_TEXT, InteractionAction.SUBMIT, rentalId)
    // Post response
    if (state?.propertyId != null && state.sessionData != null && state.starRating != null) {
      llFeedbackApi.postSurveyResponse(
        externalId = state.propertyId,
        sessionData = state.sessionData,
        surveyScore = state.starRating,
        message = intent.message.orEmpty()
      ).subscribe({}, { Timber.e(it) })
    }
    // The screen finishes right away without waiting for the post to complete.
    getNavigator()?.finishWithResult(true)
  }

  private fun trackFreeFormClose() {
    val state = stateChannel.value
    val rentalId = state?.propertyId?.toRentalId()
    analytics.trackSmsFeedback(SmsFeedbackType.SMS_TEXT, InteractionAction.CLOSE, rentalId)
    // Post response with no message
    if (state?.propertyId != null && state.sessionData != null && state.starRating != null) {
      // The guard is the same as on submit, so closing the text step still sends the star score
      // with an empty message.
      llFeedbackApi.postSurveyResponse(
        externalId = state.propertyId,
        sessionData = state.sessionData,
        surveyScore = state.starRating,
        message = ""
      ).subscribe({}, { Timber.e(it) })
    }
    getNavigator()?.finishWithResult(true)
  }

}
