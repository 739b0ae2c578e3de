/*
 * Runs a swipe-through screen of rentals as a model-view-intent loop: eventsFrom turns intents and
 * repository updates into events, reduce folds them into CyclingViewModel, and sideEffectsFrom
 * reacts to events and view model changes with repository calls, analytics and navigation. A swipe
 * pairs an interest state with the rental currently on top; the reducer records positive ones,
 * moves topRentalId to the next id in rentalIds and may raise a notification prompt. Each new top
 * rental starts a fetch of notifiable interest combinations, which reduce stores and then clears
 * after every advance, so the prompt decision always uses the set fetched for the swiped rental.
 * InitEvent is not produced in eventsFrom and must reach reduce first, since swipes only advance
 * once rentalIds and topRentalId are set.
 */
package com.symevia.ui.cycling

import cc.femto.kommon.extensions.isSuccess
import cc.femto.kommon.mvi.Event
import cc.femto.kotlin.extensions.plusIfNotNull
import com.symevia.data.api.NotifiableMode
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestCombination
import com.symevia.data.model.Listing
import com.symevia.data.repository.InterestCombinationsEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestResult
import com.symevia.data.repository.InterestsEvent
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.NavigatorModel
import com.symevia.ui.main.NavigationTab
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.AppsFlyerEvent
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.CyclingEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.analyticsV3.ContactFormEventSection
import com.symevia.util.analyticsV3.FormEntityAction
import com.symevia.util.analyticsV3.FormEntityObject
import com.symevia.util.analyticsV3.FormEntityObjectLabel
import com.symevia.util.analyticsV3.InteractionEntityObject
import com.symevia.util.analyticsV3.InteractionEntityObjectPlacement
import com.symevia.util.analyticsV3.LdpInteractionEventSection
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.withLatestFrom
import retrofit2.adapter.rxjava2.Result
import timber.log.Timber
import javax.inject.Inject

class CyclingModel @Inject constructor(
  private val interestRepository: InterestRepositoryInterface,
  private val session: AppSessionInterface,
  private val analytics: Analytics
) : NavigatorModel<CyclingIntent, CyclingViewModel>() {

  /**
   * Sets up the cycling session; the order of rentalIds is the order in which rentals are shown,
   * starting with the first.
   */
  data class InitEvent(
    val rentalIds: List<String>,
    val searchUuid: String?,
    val categoryCode: String,
    val categoryTitle: String
  ) : Event

  /**
   * Number of repository interests whose state is anything other than NO_INTEREST.
   */
  private data class PositiveInterestsEvent(
    val positiveInterests: Int
  ) : Event

  /**
   * One swipe, already bound to the rental that was on top when it happened.
   */
  private data class InterestEvent(
    val rentalId: String,
    val state: Interest.State,
    val searchUuid: String?
  ) : Event

  private data class ShortlistDrawerEvent(
    val open: Boolean
  ) : Event

  /**
   * Sent for both approve and deny; a deny additionally sends DenyNotificationEvent to remember
   * the rental.
   */
  private object HideNotificationPromptEvent : Event

  private object DenyNotificationEvent : Event

  override fun initialViewModel(): CyclingViewModel = CyclingViewModel()

  override fun eventsFrom(intents: Observable<CyclingIntent>): Observable<out Event> {
    // Counts interests on every successful repository emission; the distinct check compares the
    // wrapping data class by value, so repeated lists with the same count pass through once.
    val positiveInterestsCount = interestRepository.observable()
      .ofType(InterestsEvent.Success::class.java)
      .map { (interests) ->
        interests.filter { it.state != Interest.State.NO_INTEREST }.size
      }
      .map(::PositiveInterestsEvent)
      .distinctUntilChanged()

    val createNotForMeInterests = intents.ofType(CyclingIntent.SwipeLeft::class.java)
      .doOnNext { track(CyclingEvent.NO_INTEREST) }
      .map { Interest.State.NO_INTEREST }

    val createMaybeInterests = intents.ofType(CyclingIntent.SwipeRight::class.java)
      .doOnNext { track(CyclingEvent.MAYBE) }
      .map { Interest.State.MAYBE }

    val createLoveItInterests = intents.ofType(CyclingIntent.SwipeUp::class.java)
      .doOnNext { track(CyclingEvent.LOVE_IT) }
      .map { Interest.State.LOVE_IT }

    // Null ids are dropped, and withLatestFrom emits nothing until each source has a value, so
    // swipes made before any top rental exists are discarded.
    val topRentalIdPresent = viewModel()
      .map { it.topRentalId.toOptional() }
      .filterSome()
    // Wrapped in an optional rather than filtered, so a null searchUuid still lets the swipe
    // through.
    val searchUuidOptional = viewModel()
      .map { it.searchUuid.toOptional() }

    // For example, a SwipeUp while topRentalId is "r1" and searchUuid is null yields
    // InterestEvent("r1", LOVE_IT, null).
    val interestCreations = Observable.merge(
      createNotForMeInterests,
      createMaybeInterests,
      createLoveItInterests
    )
      .withLatestFrom(topRentalIdPresent, searchUuidOptional)
      .map { (state, rentalId, searchUuid) ->
        InterestEvent(rentalId, state, searchUuid.toNullable())
      }

    // Starts one fetch per distinct top rental; flatMap keeps earlier fetches running, and their
    // events reach reduce as combination results.
    val fetchNotifiableCombinations = viewModel()
      .map { it.topRentalId.toOptional() }
      .filterSome()
      .distinctUntilChanged()
      .flatMap { rentalId -> eventsFetchNotifiableCombinations(rentalId) }

    val openShortlistDrawer = intents.ofType(CyclingIntent.OpenShortlistDrawer::class.java)
      .doOnNext { track(CyclingEvent.SIDE_LIST_OPEN) }
      .map { ShortlistDrawerEvent(true) }

    val closeShortlistDrawer = intents.ofType(CyclingIntent.CloseShortlistDrawer::class.java)
      .doOnNext { track(CyclingEvent.SIDE_LIST_CLOSE) }
      .map { ShortlistDrawerEvent(false) }

    // Approve and deny both hide the prompt; only deny is also recorded via DenyNotificationEvent
    // below.
    val hideNotificationPrompt = Observable.merge(
      intents.ofType(CyclingIntent.ApproveNotification::class.java),
      intents.ofType(CyclingIntent.DenyNotification::class.java)
    ).map { HideNotificationPromptEvent }

    val deniedNotifications = intents.ofType(CyclingIntent.DenyNotification::class.java)
      .map { DenyNotificationEvent }

    return Observable.mergeArray(
      positiveInterestsCount,
      interestCreations,
      fetchNotifiableCombinations,
      openShortlistDrawer,
      closeShortlistDrawer,
      hideNotificationPrompt,
      deniedNotifications
    )
  }

  // Prompts more eagerly while the user has no positive interests yet
  private fun eventsFetchNotifiableCombinations(rentalId: String): Observable<out Event> {
    // take(1) reads positiveInterests once, so the mode is fixed when the fetch starts; with 0
    // positive interests it asks for EAGER_USER_PROMPT.
    return viewModel()
      .map { it.positiveInterests == 0 }
      .take(1)
      .flatMap { hasNoPositiveInterests ->
        interestRepository.notifiableCombinations(
          rentalId,
          when {
            hasNoPositiveInterests -> NotifiableMode.EAGER_USER_PROMPT
            else -> NotifiableMode.USER_PROMPT
          }
        )
      }
  }

  override fun reduce(
    model: CyclingViewModel,
    event: Event
  ): CyclingViewModel {
    // Any event type not matched here leaves the model unchanged.
    return when (event) {
      is InitEvent -> model.copy(
        rentalIds = event.rentalIds.distinct(),
        topRentalId = event.rentalIds.firstOrNull(),
        searchUuid = event.searchUuid,
        categoryCode = event.categoryCode,
        categoryTitle = event.categoryTitle,
        interestCombinations = emptyList()
      )
      is PositiveInterestsEvent -> model.copy(
        positiveInterests = event.positiveInterests
      )
      is InterestEvent -> model
        .run {
          // Only positive states are kept, keyed by rental id, so a later positive swipe on the
          // same rental replaces the earlier state.
          if (event.state.isPositive()) {
            copy(newPositiveInterests = newPositiveInterests + (event.rentalId to event.state))
          } else {
            this
          }
        }
        .let { result ->
          model.rentalIds.let { ids ->
            if (ids == null) {
              // Before InitEvent there is no list to advance through, so only the
              // positive-interest record applies.
              result
            } else {
              // Takes the first combination matching the swipe state from those fetched for the
              // current top rental; null when none match or none have arrived.
              val combination = interestCombinationFor(
                interestCombinations = model.interestCombinations,
                interestState = event.state
              )
              val index = ids.indexOf(event.rentalId)
              // The prompt shows only for a notifiable combination on a rental the repository has
              // not yet notified; rental and combination ids are stored even when it stays hidden,
              // which the tracking side effects rely on.
              val resultWithPrompt = result.copy(
                isNotificationModalVisible = combination?.isNotifiable() == true &&
                  !interestRepository.hasNotifiedRentalId(event.rentalId),
                notificationModalRentalId = event.rentalId,
                notificationModalCombinationId = combination?.id,
                interestCombinations = emptyList()
              )
              when {
                // A rental id outside the list neither advances nor prompts.
                index < 0 -> {
                  // With ids [a, b, c], a swipe on c gives next = 3, outside 0 until 3, so
                  // topRentalId becomes null and isEndOfCategory is set, which closes the screen.
                  result
                }
                else -> when (val next = index + 1) {
                  in (0 until ids.size) -> resultWithPrompt.copy(
                    topRentalId = ids[next]
                  )
                  else -> resultWithPrompt.copy(
                    topRentalId = null,
                    isEndOfCategory = true
                  )
                }
              }
            }
          }
        }
      is ShortlistDrawerEvent -> model.copy(
        shortlistDrawerOpen = event.open
      )
      is HideNotificationPromptEvent -> model.copy(
        isNotificationModalVisible = false
      )
      is DenyNotificationEvent -> model.copy(
        deniedInterests = model.deniedInterests.plusIfNotNull(
          model.notificationModalRentalId
        )
      )
      is InterestCombinationsEvent.Success -> model.copy(
        interestCombinations = event.interestCombinations
      )
      is InterestCombinationsEvent.Error -> model.copy(
        interestCombinations = emptyList()
      )
      else -> model
    }
  }

  /**
   * Returns null for an empty list or when no combination's features state equals the swipe state.
   */
  private fun interestCombinationFor(
    interestCombinations: List<InterestCombination>,
    interestState: Interest.State
  ): InterestCombination? = interestCombinations
    .firstOrNull { it.features.state == interestState }

  override fun sideEffectsFrom(intents: Observable<CyclingIntent>): CompositeDisposable {
    // Persists every swipe, reading categoryCode once from the current view model; flatMap lets
    // several creations run at the same time.
    val interestCreation = events()
      .ofType(InterestEvent::class.java)
      .flatMap { event ->
        viewModel()
          .take(1)
          .flatMap { viewModel ->
            interestRepository.createInterest(
              rentalId = event.rentalId,
              state = event.state,
              searchUuid = event.searchUuid,
              searchCategory = viewModel.categoryCode,
              source = EventSource.LDP_CYCLING
            )
          }
          .map { result -> event.rentalId to result }
      }
      .subscribe { (rentalId, result) -> onInterestCreated(rentalId, result) }

    // On approval, waits for the first non-null prompt rental id, then notifies only when fetching
    // its interest yields InterestResult.Success; any other result sends nothing.
    val notifyApproval = intents.ofType(CyclingIntent.ApproveNotification::class.java)
      .flatMap {
        viewModel()
          .map { it.notificationModalRentalId.toOptional() }
          .filterSome()
          .take(1)
      }
      .flatMap { rentalId ->
        interestRepository.fetchInterest(rentalId)
          .ofType(InterestResult.Success::class.java)
      }
      .flatMap { (interest) ->
        interestRepository.notify(
          interest = interest,
          interestEvent = com.symevia.util.analytics.InterestEvent.LOVE_IT,
          source = EventSource.LDP_CYCLING,
          renterAction = RenterAction.POSITIVE_INTEREST,
          productAction = ProductAction.PROMPTED,
          searchCategory = viewModel.value?.categoryCode
        )
      }
      .subscribe()

    val promptAnswerTracking = Observable
      .merge(
        intents.ofType(CyclingIntent.ApproveNotification::class.java)
          .map { AppsFlyerEvent.ASK_SEND },
        intents.ofType(CyclingIntent.DenyNotification::class.java)
          .map { AppsFlyerEvent.ASK_NO_SEND }
      )
      .subscribe(analytics::trackEvent)

    // For each new prompt rental, logs NO_ASK_NO_SEND when the modal is not visible at that
    // moment, which is the case when the reducer decided not to show it.
    val modalHiddenTracking = viewModel()
      .map { it.notificationModalRentalId.toOptional() }
      .filterSome()
      .distinctUntilChanged()
      .filter(::isNotificationModalHidden)
      .subscribe { analytics.trackEvent(AppsFlyerEvent.NO_ASK_NO_SEND) }

    // Logs each new rental and combination pair, but only when both ids are set.
    val combinationTracking = viewModel()
      .map { it.notificationModalRentalId to it.notificationModalCombinationId }
      .distinctUntilChanged()
      .subscribe { (rentalId, combinationId) ->
        if (rentalId != null && combinationId != null) {
          analytics.trackInterestCombinationsEvent(rentalId, combinationId, EventSource.LDP_CYCLING)
        }
      }

    // Re-reads the latest view model once per new prompt rental and logs the prompt screen and
    // form start only if the modal is visible; a missing combination id is logged as
    // "no_combination_id".
    val notificationModalShown = viewModel()
      .map { it.notificationModalRentalId.toOptional() }
      .filterSome()
      .distinctUntilChanged()
      .flatMap { viewModel.take(1) }
      .subscribe { viewModel ->
        if (viewModel.isNotificationModalVisible) {
          viewModel.notificationModalRentalId?.let { rentalId ->
            analytics.screen(
              ScreenEvent.PI_PROMPT,
              source = EventSource.LDP_CYCLING,
              listing = rentalId
            )
            val combinationId = viewModel.notificationModalCombinationId
            analytics.trackContactFormEvent(
              listing = rentalId,
              section = ContactFormEventSection.CYCLING_TRANSITION,
              action = FormEntityAction.START,
              customParameters = mapOf("combination_id" to (combinationId ?: "no_combination_id"))
            )
          }
        }
      }

    // Logs the form submit for the rental shown in the prompt at the moment of the tap; nothing is
    // logged without one.
    val approvedNotification = intents.ofType(CyclingIntent.ApproveNotification::class.java)
      .flatMap {
        viewModel()
          .map { it.notificationModalRentalId.toOptional() }
          .take(1)
      }
      .filterSome()
      .subscribe { rentalId ->
        analytics.trackContactFormEvent(
          listing = rentalId,
          section = ContactFormEventSection.CYCLING_TRANSITION,
          action = FormEntityAction.SUBMIT,
          formObject = FormEntityObject.BUTTON,
          formObjectLabel = FormEntityObjectLabel.OK_THANKS,
          interestGenerated = listOf("yes")
        )
      }

    val deniedNotification = intents.ofType(CyclingIntent.DenyNotification::class.java)
      .flatMap {
        viewModel().map { it.notificationModalRentalId.toOptional() }
          .take(1)
      }
      .filterSome()
      .subscribe { rentalId ->
        analytics.trackContactFormEvent(
          listing = rentalId,
          section = ContactFormEventSection.CYCLING_TRANSITION,
          action = FormEntityAction.SUBMIT,
          formObject = FormEntityObject.BUTTON,
          formObjectLabel = FormEntityObjectLabel.NO_THANKS,
          interestGenerated = listOf("no")
        )
      }

    // The rental id may be null here, in which case it is passed on as null in the parameter map.
    val buttonClickTracking = Observable.merge(
      intents.ofType(CyclingIntent.ApproveNotification::class.java)
        .map { ButtonEvent.PI_PROMPT_YES },
      intents.ofType(CyclingIntent.DenyNotification::class.java)
        .map { ButtonEvent.PI_PROMPT_NO }
    ).flatMap { buttonEvent ->
      viewModel()
        .take(1)
        .map { buttonEvent to it.notificationModalRentalId }
    }.subscribe { (buttonEvent, rentalId) ->
      analytics.trackButtonClick(
        buttonEvent,
        EventSource.LDP_CYCLING,
        mapOf("rental_id" to rentalId)
      )
    }

    // Logs each new top rental with its position; with ids [a, b, c] and b on top,
    // category_position is 1, and -1 when the list is missing or lacks the id.
    val ldpTracking = viewModel()
      .map { it.topRentalId.toOptional() }
      .filterSome()
      .distinctUntilChanged()
      .flatMap {
        viewModel()
          .take(1)
          .map { it.topRentalId to it.rentalIds }
      }
      .subscribe { (topRentalId, rentalIds) ->
        if (topRentalId != null) {
          analytics.screen(
            ScreenEvent.LDP,
            source = EventSource.LDP_CYCLING,
            listing = Listing(topRentalId)
          )
          val ldpLoadType = "cycling"
          analytics.trackLdpViewEvent(
            topRentalId,
            ldpLoadType,
            mapOf("category_position" to (rentalIds?.indexOf(topRentalId) ?: -1))
          )
        }
      }

    // The value-based distinct check suppresses only an identical InitEvent that directly repeats
    // the previous one.
    val expandedCyclingScreen = events()
      .ofType(InitEvent::class.java)
      .distinctUntilChanged()
      .subscribe {
        analytics.screen(
          screen = ScreenEvent.EXPANDED_CYCLING,
          source = EventSource.MATCHES
        )
      }

    // Sets SHORTLIST as the default tab in the session before closing the screen.
    val viewShortlistSubscription = intents.ofType(CyclingIntent.ViewShortlist::class.java)
      .subscribe {
        session.defaultTab = NavigationTab.SHORTLIST
        navigator?.closeActivity()
      }

    // take(1) makes reaching the end of the category close the screen only once.
    val closeSubscription = Observable.merge(
      intents.ofType(CyclingIntent.ViewMoreMatches::class.java),
      intents.ofType(CyclingIntent.GoBackToMatches::class.java),
      viewModel().filter { it.isEndOfCategory }.take(1)
    ).subscribe {
      navigator?.closeActivity()
    }

    return CompositeDisposable(
      interestCreation,
      notifyApproval,
      promptAnswerTracking,
      modalHiddenTracking,
      combinationTracking,
      notificationModalShown,
      approvedNotification,
      deniedNotification,
      buttonClickTracking,
      ldpTracking,
      expandedCyclingScreen,
      viewShortlistSubscription,
      closeSubscription
    )
  }

  /**
   * Logs the interaction for every creation whether it succeeded or not; a failure is only written
   * to the log.
   */
  private fun onInterestCreated(rentalId: String?, result: Result<*>) {
    if (rentalId != null) {
      analytics.trackLdpInteractionEvent(
        listing = rentalId,
        section = LdpInteractionEventSection.INTEREST_CREATION,
        action = "click",
        targetLink = InteractionEntityObject.BUTTON,
        placement = InteractionEntityObjectPlacement.STICKY_BOTTOM,
        customParameters = mapOf("source" to "cycling_ldp")
      )
    }

    if (!result.isSuccess()) {
      Timber.i("Unable to create interest during cycling: $result")
    }
  }

  /**
   * Reports false while the view model has no value yet, so nothing is tracked then.
   */
  private fun isNotificationModalHidden(rentalId: String): Boolean =
    viewModel.value?.let { !it.isNotificationModalVisible } ?: false

  /**
   * Runs from doOnNext before the swipe is reduced, so topRentalId still names the swiped rental;
   * nothing is tracked while the view model has no value.
   */
  private fun track(event: CyclingEvent) {
    viewModel.value?.let { viewModel ->
      analytics.trackCyclingEvent(event, viewModel.topRentalId, viewModel.categoryCode, viewModel.positiveInterests)
    }
  }
}
