/*
 * Drives the tour-request screen: UI actions become events, `reduce` folds them into an immutable
 * state, and side effects run in parallel subscriptions. Picked dates and times combine into a map
 * of date to times, and the request message is rebuilt from that map. Sending takes the first
 * current state to create a conversation message, waits two seconds, refreshes interests and
 * finishes the navigator. Analytics for start, back, nevermind, add-time and the sent slots come
 * from their own one-shot or per-action streams. A navigator must be set for send or back to close
 * the screen, and `InitEvent` has to arrive for the rental fields to be filled.
 */
package com.symevia.ui.tourrequest

import analytics.ButtonLabel
import analytics.EventTracker
import analytics.InteractionAction
import analytics.InteractionElement
import analytics.ListingAction
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest
import com.symevia.data.repository.ConversationRepositoryInterface
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.ui.tourrequest.TourRequestAction.AddTimeslotsAction
import com.symevia.ui.tourrequest.TourRequestAction.MessageEntry
import com.symevia.ui.tourrequest.TourRequestAction.NavigateBackAction
import com.symevia.ui.tourrequest.TourRequestAction.NevermindAction
import com.symevia.ui.tourrequest.TourRequestAction.SelectDate
import com.symevia.ui.tourrequest.TourRequestAction.SelectTime
import com.symevia.ui.tourrequest.TourRequestAction.SendTourRequest
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import timber.log.Timber
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import app.navigation.Navigator
import timeslot.TimeslotFormatter
import tourrequest.TourRequestState
import tourrequest.TourRequestViewModel as TourRequestViewModelState
import app.analytics.ScreenSource
import app.analytics.UiAction
import app.format.DateFormatter
import app.format.toOption
import app.format.unwrapSome

/**
 * Holds no mutable state except the navigator; all screen data lives in the state stream that the
 * base class owns.
 */
class TourRequestViewModel(
    private val conversationRepository: ConversationRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val analyticsV3: EventTracker
) : BaseMviViewModel<TourRequestAction, TourRequestViewModelState>() {

    override fun getInitialState(): TourRequestViewModelState =
        TourRequestViewModelState()

    /**
     * Nullable, so finishing is skipped when no navigator has been set.
     */
    private var navigator: Navigator? = null

    fun setNavigator(navigator: Navigator?) {
        this.navigator = navigator
    }

    override fun reduce(
        model: TourRequestViewModelState,
        event: MviEvent
    ): TourRequestViewModelState {
        // Events that no branch matches, including any unknown event type, return the model
        // unchanged.
        return when (event) {
            is InitEvent ->
                model.copy(
                    rentalId = event.rentalId,
                    source = event.source,
                    clickOrigin = event.clickOrigin,
                    categoryCode = event.categoryCode
                )
            is SelectDateEvent -> {
                // Toggle the date in the selection
                val selectedDates =
                    if (model.selectedDates.contains(event.date)) {
                        // Removing a date that is already picked turns the tap into a deselect.
                        model.selectedDates - event.date
                    } else {
                        model.selectedDates + event.date
                    }
                // The screen stays in REQUEST_TOUR only while both dates and times are empty; for
                // example, picking a date with no times moves it to ADD_TIMESLOTS, and deselecting
                // that date returns it to REQUEST_TOUR.
                model.copy(
                    selectedDates = selectedDates,
                    state = if (selectedDates.isEmpty() && model.selectedTimes.isEmpty()) {
                        TourRequestState.REQUEST_TOUR
                    } else {
                        TourRequestState.ADD_TIMESLOTS
                    }
                )
            }
            is SelectTimeEvent -> {
                // Toggle the time in the selection
                val selectedTimes: Set<LocalTime> =
                    if (model.selectedTimes.contains(event.time)) {
                        // Removal keeps the existing set's order, while adding re-sorts ascending,
                        // so 14:00 added to {09:00, 18:00} gives {09:00, 14:00, 18:00}.
                        model.selectedTimes - event.time
                    } else {
                        (model.selectedTimes + event.time).toSortedSet()
                    }
                model.copy(
                    selectedTimes = selectedTimes,
                    state = if (selectedTimes.isEmpty() && model.selectedDates.isEmpty()) {
                        TourRequestState.REQUEST_TOUR
                    } else {
                        TourRequestState.ADD_TIMESLOTS
                    }
                )
            }
            is SubmitRequestEvent ->
                model.copy(state = TourRequestState.REQUEST_SENT)
            // Only the pending selection is cleared; timeslots that were already added and the
            // message are kept.
            ClearSelectionEvent ->
                model.copy(
                    selectedTimes = emptySet(),
                    selectedDates = emptySet(),
                    state = TourRequestState.REQUEST_TOUR
                )
            // With `Map.plus`, a date that is already added gets its times replaced, not unioned:
            // {Mon:[10:00]} with Mon and Tue picked at {14:00} becomes {Mon:[14:00], Tue:[14:00]},
            // sorted by date. When no dates are picked, the map is unchanged, but the message is
            // still rebuilt.
            SlotsUpdatedEvent -> {
                // Every selected date gets the selected times, merged into the added timeslots
                val addedTimeslots: Map<LocalDate, Set<LocalTime>> =
                    (model.addedTimeslots + model.selectedDates.associateWith { model.selectedTimes })
                        .toSortedMap()
                // The generated text overwrites any message the user typed earlier.
                val message = TimeslotFormatter.formatMessage(addedTimeslots)
                model.copy(
                    addedTimeslots = addedTimeslots,
                    selectedTimes = emptySet(),
                    selectedDates = emptySet(),
                    message = message,
                    state = TourRequestState.REQUEST_TOUR
                )
            }
            is MessageEntryEvent -> model.copy(message = event.message)
            else -> model
        }
    }

    /**
     * `NavigateBackAction` has no event here, so back presses never change state; they act only
     * through the side-effect stream.
     */
    override fun mapIntents(intents: Observable<TourRequestAction>): Observable<out MviEvent> =
        Observable.mergeArray(
            // events to modify state and interactions info
            intents.ofType(SendTourRequest::class.java)
                .map { SubmitRequestEvent },

            intents.ofType(NevermindAction::class.java)
                .map { ClearSelectionEvent },

            intents.ofType(AddTimeslotsAction::class.java)
                .map { SlotsUpdatedEvent },

            intents.ofType(SelectDate::class.java)
                .map { SelectDateEvent(it.date) },

            intents.ofType(SelectTime::class.java)
                .map { SelectTimeEvent(it.time) },

            intents.ofType(MessageEntry::class.java)
                .map { MessageEntryEvent(it.message) }
        )

    /**
     * Side-effects such as tracking analytics and reacting to events are handled with disposables.
     */
    override fun createIntentsDisposable(
        intents: Observable<TourRequestAction>
    ): CompositeDisposable {
        // Shared by the send and slot-tracking streams, so each send action feeds both.
        val sendRequestAction = intents.ofType(SendTourRequest::class.java)

        // `createTourMessage` reads the rental, click origin and category from the first current
        // state. Errors are logged and turned into an empty stream, so one failed send doesn't end
        // this subscription, and later sends still work.
        val saveRequestDisposable =
            sendRequestAction
                .doOnNext { analyticsV3.trackContactEvent(UiAction.REQUEST_TOUR) }
                .flatMap { sendAction ->
                    createTourMessage(sendAction.message)
                        .doOnError { Timber.e(it) }
                        .onErrorResumeNext(Observable.empty())
                }
                // Finish the request flow two seconds after the message is created.
                .delay(2, TimeUnit.SECONDS, Schedulers.computation())
                .subscribe {
                    // The block runs for each event of a send (in progress, then success or error
                    // result); a send whose stream fails is logged and skipped.
                    interestRepository.fetchInterests()
                    // The block runs on the computation scheduler that `delay` uses, not on the
                    // main thread.
                    navigator?.finishWithResult()
                }

        // Track the slots selected when a tour request is sent
        val trackSavedSlots =
            sendRequestAction
                .flatMap { getStates().take(1) }
                .subscribe { saveSelectedSlots(it) }

        // Waits for the first state whose source converts to a present option, then takes one
        // value from `stateChannel` and tracks the start exactly once.
        val trackTourRequest =
            getStates()
                .map { it.source.toOption() }
                .unwrapSome()
                .take(1)
                .flatMap { stateChannel.take(1) }
                .subscribe { trackStartTourRequest(it) }

        // Notifies the listing once, for the first state with a non-empty rental id, so later
        // state changes don't notify it again.
        val listingVisit =
            getStates().map { it.rentalId }
                .filter { it.isNotEmpty() }
                .take(1)
                .subscribe { notifyListingOfVisit(it) }

        // Track on back press
        val trackOnBack =
            intents.ofType(NavigateBackAction::class.java)
                .flatMap { loadRentalPair() }
                .doOnNext { trackBackPressed(it) }
                // Cancel the tour request flow.
                .subscribe { dismissNavigator() }

        // Runs alongside the `ClearSelectionEvent` mapping, so each nevermind both clears the
        // selection and is tracked.
        val trackNevermind =
            intents.ofType(NevermindAction::class.java)
                .subscribe { trackNevermind() }

        val trackAddTimeslot =
            intents.ofType(AddTimeslotsAction::class.java)
                .subscribe { trackAddTimeslot() }

        // Returned for the base class to dispose of; streams that use `take(1)` complete on their
        // own before that.
        return CompositeDisposable(
            listingVisit,
            saveRequestDisposable,
            trackSavedSlots,
            trackTourRequest,
            trackOnBack,
            trackNevermind,
            trackAddTimeslot
        )
    }

    override fun bind(intents: Observable<TourRequestAction>) {
        // The base setup runs first, so `events` and `disposables` exist before logging subscribes
        // to them.
        super.bind(intents)

        disposables += intents.subscribe { logIntent(it) }

        disposables += events.subscribe { logStateMutation(it) }
    }

    // region - events

    private object SlotsUpdatedEvent : MviEvent

    /**
     * Public, unlike the other events, and not produced by `mapIntents`, so it reaches `reduce`
     * only when it is sent from outside this class.
     */
    data class InitEvent(
        val rentalId: String,
        val source: ScreenSource,
        val clickOrigin: ClickOrigin?,
        val categoryCode: String?
    ) : MviEvent

    private data class MessageEntryEvent(val message: String) : MviEvent

    private object ClearSelectionEvent : MviEvent

    private data class SelectDateEvent(val date: LocalDate) : MviEvent

    private data class SelectTimeEvent(val time: LocalTime) : MviEvent

    private object SubmitRequestEvent : MviEvent

    // endregion

    private fun createTourMessage(message: String) =
        getStates().take(1)
            .flatMap { state ->
                conversationRepository.createMessage(
                    rentalId = state.rentalId,
                    message = message,
                    source = ScreenSource.TOUR,
                    productAction = ProductAction.NONE,
                    renterAction = RenterAction.TOUR,
                    state = Interest.State.VISITING,
                    clickOrigin = state.clickOrigin,
                    categoryCode = state.categoryCode
                )
            }

    // region -- (tracking)

    private fun loadRentalPair() =
        getStates().map { Pair(it.rentalId, it.source) }.take(1)

    /**
     * Reads the state captured at send time, so it reports the slots and message current when the
     * send action arrived.
     */
    private fun saveSelectedSlots(state: TourRequestViewModelState) {
        // Produces one entry per added date, in the map's date order.
        val requestedSlots =
            state.addedTimeslots.map { (date, times) ->
                if (times.isEmpty()) {
                    // A date with no times is reported as a date only.
                    DateFormatter.formatIsoDateTime(date)
                } else {
                    DateFormatter.formatDateTimes(date, times.toList())
                }
            }

        analyticsV3.trackContactForm(
            rentalId = state.rentalId,
            eventSection = ListingAction.REQUEST_TOUR,
            action = InteractionAction.CANCEL,
            entityObject = InteractionElement.BUTTON,
            objectLabel = ButtonLabel.REQUEST_TOUR,
            submitValue = listOf(state.message),
            defaultValue = listOf(TimeslotFormatter.formAnswer()),
            metadata = mapOf("selected" to requestedSlots)
        )
    }

    private fun trackStartTourRequest(state: TourRequestViewModelState) {
        analyticsV3.trackContactForm(
            state.rentalId,
            ListingAction.REQUEST_TOUR,
            InteractionAction.START,
            InteractionElement.BUTTON,
            null
        )
    }

    /**
     * Click origin and category are read from `stateChannel` when this runs, so they are null if
     * no value has been set yet. Failures are only logged.
     */
    private fun notifyListingOfVisit(rentalId: String) {
        interestRepository.notifyListing(
            rentalId = rentalId,
            behavior = Interest.NotificationBehavior.DEFAULT,
            source = ScreenSource.TOUR,
            type = Interest.NotificationType.VISIT,
            renterAction = RenterAction.TOUR,
            productAction = ProductAction.ABANDONED,
            state = Interest.State.VISITING,
            clickOrigin = stateChannel.value?.clickOrigin,
            categoryCode = stateChannel.value?.categoryCode
        ).subscribe({ }, { Timber.e(it) })
    }

    /**
     * Only the rental id from the pair is used for tracking.
     */
    private fun trackBackPressed(pair: Pair<String, ScreenSource?>) {
        analyticsV3.trackContactEvent(UiAction.BACK)
        analyticsV3.trackContactForm(
            rentalId = pair.first,
            eventSection = ListingAction.REQUEST_TOUR,
            action = InteractionAction.CANCEL,
            entityObject = InteractionElement.BUTTON,
            objectLabel = null
        )
    }

    /**
     * If no navigator has been set, back does nothing beyond tracking.
     */
    private fun dismissNavigator() {
        navigator?.finishWithResult()
    }

    private fun trackNevermind() {
        analyticsV3.trackContactEvent(UiAction.NEVERMIND)
    }

    private fun trackAddTimeslot() {
        analyticsV3.trackContactEvent(UiAction.ADD_TIME)
    }

    // endregion

    // region -- (logging)

    private fun logIntent(action: TourRequestAction) {
        Timber.v("intent: $action")
    }

    /**
     * Logs events, not resulting states, so a no-op event still appears here.
     */
    private fun logStateMutation(event: MviEvent) {
        Timber.v("state mutation: $event")
    }

    // endregion
}
