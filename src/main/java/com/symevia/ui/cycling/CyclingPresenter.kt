/*
 * Drives a screen that cycles through a list of rentals one at a time, recording the user's
 * interest in each and deciding when to show a notify prompt ("super match"). mapIntents turns UI
 * intents, experiment allocations and repository streams into MviEvents, and reduce folds them
 * into a CyclingViewModel held in stateChannel. createIntentsDisposable runs side effects off the
 * same intents, the emitted events and the state stream: analytics, navigation, interest creation
 * and notify calls. Several of those side effects read stateChannel.value or a single getStates()
 * snapshot, so they act on whatever state the reducer last produced.
 */
package com.symevia.ui.cycling

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import analytics.ButtonLabel
import analytics.EventTracker
import analytics.InteractionAction
import analytics.InteractionElement
import analytics.LdpInteractionEventSection
import analytics.ListingAction
import analytics.ObjectType
import analytics.Placement
import app.analytics.ContactEvent
import app.analytics.ScreenSource
import app.format.RemoteConfigUtils
import app.format.StreamPair
import app.format.toOption
import app.format.unwrapSome
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.resources.isSuccess
import app.ui.composables.CyclingViewModel
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.NotifiableMode
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.experiments.ExperimentVariations
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestCombination
import com.symevia.data.model.Partnership
import com.symevia.data.repository.InterestCombinationsEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestResult
import com.symevia.data.repository.InterestsEvent
import com.symevia.data.repository.LeadScorerRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import java.util.concurrent.TimeUnit

class CyclingPresenter(
    private val interestRepository: InterestRepositoryInterface,
    private val analyticsV3: EventTracker,
    private val schedulerProvider: StreamPair,
    private val appSession: AppSessionInterface,
    private val experimentsManager: ExperimentsManagerInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val leadScorerRepository: LeadScorerRepositoryInterface,
    remoteConfig: RemoteConfigUtils
) : NavigatorModel<CyclingEvent, CyclingViewModel>() {

    /**
     * Read once when the presenter is built; reduce compares positiveInterestModalCount against it
     * to set showPositiveInterest.
     */
    private val maxInterestCount = remoteConfig.getShortlistFrequency()

    override fun mapIntents(intents: Observable<CyclingEvent>): Observable<out MviEvent> {
        // distinctUntilChanged drops repeated identical allocations, so the reducer only sees a
        // change of variation; the flag is true only for the TREATMENT variation.
        val icgExperimentEvent = experimentsManager.allocations(
            ExperimentNames.INTELLIGENT_CONTACT_GENERATION
        ).distinctUntilChanged()
            .map { ICGExperimentEvent(it.variation == ExperimentVariations.IntelligentContactGeneration.TREATMENT) }
        // NO_INTEREST entries are removed first, and distinctUntilChanged compares the wrapping
        // data class, so an identical filtered list does not re-emit.
        val positiveInterestsEvent = interestRepository.observable()
            .ofType(InterestsEvent.Success::class.java)
            .map { (interests) -> interests.filter { it.state != Interest.State.NO_INTEREST } }
            .map(::PositiveInterestsEvent)
            .distinctUntilChanged()
        val interestEvent = intents.ofType(CyclingEvent.InterestClick::class.java)
            .map {
                // The rental comes from the latest reduced state at currentIndex, not from the
                // intent, so the click applies to whichever rental the state currently shows.
                stateChannel.value?.let { state ->
                    InterestEvent(state.rentalIds!![state.currentIndex], it.interest, state.searchUuid)
                }
            }
        val incrementIndexEvent = intents.ofType(CyclingEvent.IncrementIndex::class.java)
            .map { NextRentalEvent }
        val finishEvent = intents.ofType(CyclingEvent.AnimationDone::class.java)
            .map { FinishEvent }
        val closeEvent = intents.ofType(CyclingEvent.Close::class.java)
            .map { CloseEvent }
        val shortListOpenEvent = intents.ofType(CyclingEvent.Load::class.java)
            .map { ShortListToggleEvent(true) }
        val shortListCloseEvent = intents.ofType(CyclingEvent.Dismiss::class.java)
            .map { ShortListToggleEvent(false) }
        // Pause, Refresh and Share all map to ResetEvent, which hides the super match prompt.
        val superMatchCloseEvent = Observable.mergeArray(
            intents.ofType(CyclingEvent.Pause::class.java),
            intents.ofType(CyclingEvent.Refresh::class.java),
            intents.ofType(CyclingEvent.Share::class.java)
        ).map { ResetEvent }

        // Only runs while the fee transparency UI is on; distinctUntilChanged on the rental id
        // avoids refetching when other state fields change, and take(1) keeps only the first
        // successful listing per rental.
        val propertyNameEvent = getStates().filter { it.shouldShowFeeTransparencyUi }
            .map { it.rentalIds?.getOrNull(it.currentIndex).toOption() }
            .unwrapSome()
            .distinctUntilChanged()
            .flatMap { rentalId ->
                listingRepository.fetchListing(rentalId)
                    .ofType(ListingEvent.Success::class.java)
                    .map { PropertyNameEvent(it.listing.displayName) }
                    .take(1)
            }

        // Only outside the ICG treatment: for each new current rental, one state snapshot decides
        // the mode, then the listing is fetched and notifiable combinations are requested for it
        // along with the stored percQualContactCount. For example, with no positive interests yet
        // the mode is EAGER_USER_PROMPT, otherwise USER_PROMPT.
        val propertyIdEvent = getStates().filter { !it.isICGExperimentTreatment }
            .map { it.rentalIds?.getOrNull(it.currentIndex).toOption() }
            .unwrapSome()
            .distinctUntilChanged()
            .flatMap { rentalId ->
                getStates().map { it.positiveInterests.orEmpty().isEmpty() }
                    .take(1)
                    .flatMap { hasNoPositiveInterests ->
                        listingRepository.fetchListing(rentalId)
                            .flatMap {
                                // A listing error still requests combinations, but with no
                                // management company id and the eviction flag forced to false; any
                                // other listing event emits nothing.
                                when (it) {
                                    is ListingEvent.Success -> interestRepository.notifiableCombinations(
                                        rentalId,
                                        it.listing.managementCompanyId,
                                        appSession.localData.percQualContactCount.get(),
                                        it.listing.shouldIgnoreEviction,
                                        if (hasNoPositiveInterests) NotifiableMode.EAGER_USER_PROMPT else NotifiableMode.USER_PROMPT
                                    )
                                    is ListingEvent.Error -> interestRepository.notifiableCombinations(
                                        rentalId,
                                        null,
                                        appSession.localData.percQualContactCount.get(),
                                        false,
                                        if (hasNoPositiveInterests) NotifiableMode.EAGER_USER_PROMPT else NotifiableMode.USER_PROMPT
                                    )
                                    else -> Observable.empty()
                                }
                            }
                    }
            }
        val reloadEvent = intents.ofType(CyclingEvent.Retry::class.java)
            .map { ReloadEvent }
        // All sources are merged into one event stream; their order here sets no priority between
        // them.
        return Observable.mergeArray(
            icgExperimentEvent,
            positiveInterestsEvent,
            interestEvent,
            incrementIndexEvent,
            finishEvent,
            closeEvent,
            shortListOpenEvent,
            shortListCloseEvent,
            propertyIdEvent,
            superMatchCloseEvent,
            reloadEvent,
            propertyNameEvent
        )
    }

    /**
     * Side effects that do not feed the reducer; each chain's disposable is collected into the
     * returned composite.
     */
    override fun createIntentsDisposable(intents: Observable<CyclingEvent>): CompositeDisposable {
        val backDisposable = intents.ofType(CyclingEvent.Back::class.java)
            .subscribe {
                // If no navigator is attached the Back intent is dropped.
                getNavigator()?.finishWithResult()
            }
        // Prompt-decision analytics are sent on the io scheduler before the interest request starts.
        val interestRequestDisposable = events.ofType(InterestEvent::class.java)
            .observeOn(schedulerProvider.io)
            .doOnNext { event ->
                stateChannel.value?.let { state ->
                    if (state.isICGExperimentTreatment) {
                        // ICG treatment users are tracked by search uuid; others by the
                        // combination id chosen when the interest was reduced.
                        analyticsV3.trackPromptDecision(event.rentalId, event.searchUuid)
                    } else {
                        // notificationModalCombinationId was set by reduce for this same
                        // InterestEvent, so it reflects the combination matching this click's
                        // interest state.
                        analyticsV3.trackCombinationPromptDecision(event.rentalId, state.notificationModalCombinationId)
                    }
                }
            }
            .flatMap {
                // computeNotifyFlag returns null in the ICG treatment, and the == true check
                // treats that as not qualified. A qualified click raises the stored count, e.g. 3
                // to 4, before the interest is created; propertyIdEvent passes that count to later
                // notifiableCombinations requests.
                if (computeNotifyFlag(Interest(state = it.state)) == true) {
                    appSession.localData.percQualContactCount.set(
                        appSession.localData.percQualContactCount.get() + 1
                    )
                }
                // One state snapshot supplies category and experiment data; in treatment the
                // combination id is sent as null.
                getStates().take(1).flatMap { state ->
                    interestRepository.createInterest(
                        it.rentalId,
                        it.state,
                        it.searchUuid,
                        state.categoryCode,
                        ScreenSource.LDP_CYCLING,
                        if (state.isICGExperimentTreatment) null else state.notificationModalCombinationId,
                        state.isICGExperimentTreatment
                    ).map { result -> it.rentalId to result }
                }
            }.subscribe { (interestRentalId, result) ->
                stateChannel.value?.let { state ->
                    interestRentalId.let { rentalId ->
                        analyticsV3.trackLdpInteraction(
                            rentalId = rentalId,
                            eventSection = LdpInteractionEventSection.INTEREST_CREATION,
                            interactionAction = "click",
                            interactionObject = ObjectType.BUTTON,
                            interactionEntityObjectPlacement = Placement.STICKY_BOTTOM,
                            metadata = mapOf("source" to "cycling_ldp")
                        )
                    }
                }
                // A failed creation is only logged; the interaction was already tracked above and
                // no state changes or retry follow.
                if (!result.isSuccess) {
                    Timber.d("Unable to create interest during cycling: $result")
                }
            }

        // Pause takes the last interested rental once, fetches its interest, and only successful
        // fetches lead to an ASK_SEND event and a notify call tagged as a super match click.
        val notifyPauseDisposable = intents.ofType(CyclingEvent.Pause::class.java)
            .flatMap {
                getStates().map { it.lastInterestPropertyId.toOption() }
                    .unwrapSome()
                    .take(1)
            }.flatMap { rentalId ->
                interestRepository.fetchInterest(rentalId)
                    .ofType(InterestResult.Success::class.java)
            }.flatMap { event ->
                val notifyFlag = computeNotifyFlag(event.interest)
                // Logged for each fetched interest, before the notify request starts.
                analyticsV3.logAnalyticsEvent(ContactEvent.ASK_SEND)
                interestRepository.notify(
                    event.interest,
                    event = app.analytics.InterestEvent.LOVE_IT,
                    source = ScreenSource.LDP_CYCLING,
                    renterAction = RenterAction.POSITIVE_INTEREST,
                    productAction = ProductAction.PROMPTED,
                    state = event.interest.state,
                    clickOrigin = ClickOrigin.CYCLING_SUPER_MATCH,
                    categoryCode = stateChannel.value?.categoryCode,
                    isPercentileQualified = notifyFlag
                )
            }.subscribe()
        val viewMatchesDisposable = intents.ofType(CyclingEvent.ViewMatches::class.java)
            .subscribe {
                getNavigator()?.openMatches()
            }

        // Only animations that actually showed the MLOJ variant set the session flag, which
        // getInitialState reads when a presenter is created.
        val animationDisposable = intents.ofType(CyclingEvent.AnimationDone::class.java)
            .filter { it.didShowMloj }
            .subscribe {
                appSession.sessionData.hasSeenMLOJAnimation = true
            }
        // Refresh mirrors the Pause path but sends the decline behavior and the no-thanks renter
        // action and click origin.
        val notifyNoThanksDisposable = intents.ofType(CyclingEvent.Refresh::class.java)
            .flatMap {
                getStates().map { it.lastInterestPropertyId.toOption() }
                    .unwrapSome()
                    .take(1)
            }.flatMap { rentalId ->
                interestRepository.fetchInterest(rentalId)
                    .ofType(InterestResult.Success::class.java)
            }.map { it.interest }
            .flatMap { interest ->
                val notifyFlag = computeNotifyFlag(interest)
                interestRepository.notify(
                    interest,
                    behavior = Interest.NotificationBehavior.PROMPT_DECLINE,
                    event = app.analytics.InterestEvent.LOVE_IT,
                    source = ScreenSource.LDP_CYCLING,
                    renterAction = RenterAction.POSITIVE_INTEREST_NO_THANKS,
                    productAction = ProductAction.PROMPTED,
                    state = interest.state,
                    clickOrigin = ClickOrigin.CYCLING_NO_THANKS,
                    categoryCode = stateChannel.value?.categoryCode,
                    isPercentileQualified = notifyFlag
                )
            }.subscribe()
        // Eligibility is tracked on every strong or mild interest click, whatever the current
        // allocation.
        val experimentDisposable = intents.ofType(CyclingEvent.InterestClick::class.java)
            .filter {
                it.interest == Interest.State.STRONG_INTEREST || it.interest == Interest.State.MILD_INTEREST
            }.subscribe {
                analyticsV3.trackExperimentEligible(ExperimentNames.INTELLIGENT_CONTACT_GENERATION)
            }

        // Fires once per distinct current rental, reading index and search uuid from one fresh
        // snapshot.
        val listingPositionDisposable = getStates().map { it.rentalIds?.getOrNull(it.currentIndex).toOption() }
            .unwrapSome()
            .distinctUntilChanged()
            .flatMap { propertyId ->
                getStates().map { Triple(propertyId, it.currentIndex, it.searchUuid) }.take(1)
            }.subscribe { (rentalId, currentIndex, searchUuid) ->
                val listing = listingRepository.listing(rentalId)

                // The cached listing may be null, making the airbnb value the string "null"; a
                // listing whose partnerships include AIRBNB gives "true". A missing search uuid is
                // sent as an empty string.
                analyticsV3.trackLdpView(
                    rentalId = rentalId,
                    eventSection = "cycling",
                    searchUuid = searchUuid,
                    metadata = mapOf(
                        "category_position" to currentIndex,
                        "search_uuid" to (searchUuid ?: ""),
                        "airbnb_property" to listing?.partnerships?.contains(Partnership.AIRBNB).toString(),
                        "rental_id" to rentalId
                    ),
                )
            }

        // Tracks the contact form start only when the last interested rental changes and that
        // snapshot's showSuperMatch is true; repeated interest on the same rental is not tracked
        // again.
        val superMatchDisposable = getStates().map { it.lastInterestPropertyId.toOption() }
            .unwrapSome()
            .distinctUntilChanged()
            .flatMap { stateChannel.take(1) }
            .subscribe { state ->
                if (state.showSuperMatch) {
                    state.lastInterestPropertyId?.let {
                        analyticsV3.trackContactForm(
                            rentalId = it,
                            eventSection = ListingAction.CYCLING_TRANSITION,
                            action = InteractionAction.START,
                            entityObject = null,
                            objectLabel = null,
                            metadata = mapOf(
                                "combination_id" to (
                                    state.notificationModalCombinationId ?: "no_combination_id"
                                    )
                            )
                        )
                    }
                }
            }

        // Continue means the user accepted the prompt; it is tracked as an OK_THANKS submit with
        // "yes" for the last interested rental.
        val continueDisposable = intents.ofType(ContinueEvent::class.java)
            .flatMap { getStates().map { state -> state.lastInterestPropertyId.toOption() }.take(1) }
            .unwrapSome()
            .subscribe {
                analyticsV3.trackContactForm(
                    rentalId = it,
                    eventSection = ListingAction.CYCLING_TRANSITION,
                    action = InteractionAction.SUBMIT,
                    entityObject = InteractionElement.BUTTON,
                    objectLabel = ButtonLabel.OK_THANKS,
                    submitValue = listOf("yes")
                )
            }

        // ShowDetailsEvent is tracked as a NO_THANKS submit with "no".
        val noThanksDisposable = intents.ofType(ShowDetailsEvent::class.java)
            .flatMap { getStates().map { it.lastInterestPropertyId.toOption() }.take(1) }
            .unwrapSome()
            .subscribe {
                analyticsV3.trackContactForm(
                    rentalId = it,
                    eventSection = ListingAction.CYCLING_TRANSITION,
                    action = InteractionAction.SUBMIT,
                    entityObject = InteractionElement.BUTTON,
                    objectLabel = ButtonLabel.NO_THANKS,
                    submitValue = listOf("no")
                )
            }
        // Watches reduced events rather than intents: an InitEvent asking for the contact modal
        // opens it for the first rental, and throttleFirst ignores further such events within one
        // second.
        val rentalsDisposable = events.ofType(InitEvent::class.java)
            .filter {
                it.openContactModal
            }.throttleFirst(1, TimeUnit.SECONDS, Schedulers.computation())
            .subscribe {
                // An empty rental list opens nothing.
                it.rentalIds.firstOrNull()?.let { rentalId -> getNavigator()?.openContactModal(rentalId) }
            }

        val shortListNotificationPromptDisposable = intents
            .ofType(CyclingEvent.OnNotificationPermissionResponded::class.java)
            .subscribe {
                // The user's answer to the notification permission request is tracked with the
                // cycling source.
                analyticsV3.trackPushPermission(
                    it.granted,
                    ScreenSource.CYCLING
                )
            }

        val goToShortlistDisposable = intents.ofType(CyclingEvent.GoToShortlist::class.java)
            .subscribe {
                getNavigator()?.openShortlist()
            }

        // Disposing this composite stops every side effect chain above.
        return CompositeDisposable(
            backDisposable,
            interestRequestDisposable,
            notifyPauseDisposable,
            viewMatchesDisposable,
            animationDisposable,
            notifyNoThanksDisposable,
            experimentDisposable,
            listingPositionDisposable,
            superMatchDisposable,
            continueDisposable,
            noThanksDisposable,
            rentalsDisposable,
            shortListNotificationPromptDisposable,
            goToShortlistDisposable
        )
    }

    /**
     * The MLOJ flag carries over from session data, so a later presenter in the same session
     * starts with it set.
     */
    override fun getInitialState(): CyclingViewModel =
        CyclingViewModel(
            hasSeenMlojAnim = appSession.sessionData.hasSeenMLOJAnimation
        )

    /**
     * Pure copy-based reduction for every event except InterestEvent, which also queries the
     * interest and lead scorer repositories; unknown events leave the model unchanged.
     */
    override fun reduce(model: CyclingViewModel, event: MviEvent): CyclingViewModel {
        return when (event) {
            is ICGExperimentEvent -> model.copy(isICGExperimentTreatment = event.isTreatment)
            is InitEvent -> model.copy(
                rentalIds = event.rentalIds,
                searchUuid = event.searchUuid,
                categoryCode = event.categoryCode,
                categoryTitle = event.categoryTitle,
                shouldShowFeeTransparencyUi = event.shouldShowFeeTransparencyUi
            )
            is InterestEvent -> {
                // Picks the loaded combination whose features match the clicked interest state, or
                // null if none are loaded.
                val notificationModalCombination =
                    findCombinationByState(
                        model.interestCombinations.orEmpty(),
                        event.state
                    )
                // In treatment the lead scorer decides; in control the matched combination must be
                // notifiable. Both require that the rental was not already notified.
                val showSuperMatch = if (model.isICGExperimentTreatment) {
                    !interestRepository.hasNotifiedRentalId(event.rentalId) && leadScorerRepository.getPromptDecision(
                        event.rentalId,
                        event.state
                    )
                } else {
                    notificationModalCombination?.isNotifiable == true &&
                        !interestRepository.hasNotifiedRentalId(event.rentalId)
                }

                // increasing modal count
                var positiveInterestModalCount: Int = model.positiveInterestModalCount
                // Only positive interests count. With maxInterestCount 3, the third positive click
                // gives a count of 3, so showPositiveInterest turns true and stays true until
                // ReloadEvent resets the count to 0.
                if (event.state != Interest.State.NO_INTEREST) {
                    positiveInterestModalCount += 1
                }

                model.copy(
                    showInterestIcon = true,
                    showSuperMatch = showSuperMatch,
                    showPositiveInterest = positiveInterestModalCount >= maxInterestCount,
                    lastInterest = event.state,
                    lastInterestPropertyId = event.rentalId,
                    notificationModalCombinationId = notificationModalCombination?.id,
                    positiveInterestModalCount = positiveInterestModalCount
                )
            }
            is CloseEvent -> model.copy(isLoading = false)
            is NextRentalEvent -> {
                // For example, with 5 rentals and currentIndex 4, newIndex 5 is not below 5, so
                // the index stays at 4 and the end screen is shown; null rentalIds count as size
                // 0.
                val newIndex = model.currentIndex + 1
                if (newIndex < model.rentalIds.orEmpty().size) {
                    model.copy(
                        currentIndex = newIndex
                    )
                } else {
                    model.copy(
                        showEndOfCycling = true
                    )
                }
            }
            is FinishEvent -> model.copy(
                showInterestIcon = false
            )
            is PositiveInterestsEvent -> model.copy(
                positiveInterests = event.positiveInterests
            )
            is ShortListToggleEvent -> model.copy(
                showShortListDrawer = event.open
            )
            is ResetEvent -> model.copy(
                showSuperMatch = false
            )
            is InterestCombinationsEvent.Success -> model.copy(
                interestCombinations = event.interestCombinations
            )
            is InterestCombinationsEvent.Error -> model.copy(
                interestCombinations = emptyList()
            )
            is ReloadEvent -> model.copy(showPositiveInterest = false, positiveInterestModalCount = 0)
            is PropertyNameEvent -> model.copy(propertyName = event.propertyName)
            else -> model
        }
    }

    /**
     * Returns null in the ICG treatment, otherwise true only when a combination is found whose
     * qualification is percentile-qualified; a missing combination or qualification gives false.
     */
    private fun computeNotifyFlag(interest: Interest, existingCombination: InterestCombination? = null): Boolean? {
        stateChannel.value?.let { state ->
            if (state.isICGExperimentTreatment) {
                return null
            }
        }
        val existingCombination = if (existingCombination != null) {
            existingCombination
        } else {
            val combinations = stateChannel.value?.interestCombinations ?: emptyList()
            // An interest with no state is matched as STRONG_INTEREST.
            findCombinationByState(combinations, interest.state ?: Interest.State.STRONG_INTEREST)
        }
        return existingCombination != null && (existingCombination.qualification?.isQualifiedByPercentile == true)
    }

    private fun findCombinationByState(
        interestCombinations: List<InterestCombination>,
        interestState: Interest.State
    ): InterestCombination? {
        // The first combination with a matching state wins; an empty list gives null.
        return interestCombinations.find { it.features.state == interestState }
    }

    /**
     * reduce copies every field except openContactModal, which only rentalsDisposable reads.
     */
    data class InitEvent(
        val rentalIds: List<String>,
        val searchUuid: String?,
        val categoryCode: String,
        val categoryTitle: String,
        val shouldShowFeeTransparencyUi: Boolean,
        val openContactModal: Boolean
    ) : MviEvent
    /**
     * Carries the rental, interest state and search uuid of a click; both reduce and
     * interestRequestDisposable consume it.
     */
    data class InterestEvent(
        val rentalId: String,
        val state: Interest.State,
        val searchUuid: String?
    ) : MviEvent
    /**
     * Reduced by clearing isLoading.
     */
    object CloseEvent : MviEvent
    /**
     * Resets the positive interest counter and hides the positive interest view.
     */
    object ReloadEvent : MviEvent
    /**
     * Advances currentIndex or, past the last rental, sets showEndOfCycling.
     */
    object NextRentalEvent : MviEvent
    /**
     * Hides the super match prompt.
     */
    object ResetEvent : MviEvent
    /**
     * Hides the interest icon after the animation ends.
     */
    object FinishEvent : MviEvent
    /**
     * Wraps the interest list with NO_INTEREST entries already removed.
     */
    private data class PositiveInterestsEvent(val positiveInterests: List<Interest>) : MviEvent
    /**
     * true opens the short list drawer and false closes it.
     */
    private data class ShortListToggleEvent(val open: Boolean) : MviEvent
    /**
     * Stores the listing's display name for the fee transparency UI.
     */
    data class PropertyNameEvent(val propertyName: String) : MviEvent
    /**
     * Observed as an intent and tracked as the NO_THANKS prompt answer.
     */
    object ShowDetailsEvent : MviEvent
    /**
     * Observed as an intent and tracked as the OK_THANKS prompt answer.
     */
    object ContinueEvent : MviEvent
}
