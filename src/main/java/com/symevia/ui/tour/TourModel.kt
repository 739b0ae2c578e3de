/*
 * Drives a tour-request screen in an MVI style. Each incoming TourIntent is mapped to a private
 * event in eventsFrom, folded into an immutable TourViewModel by reduce, and paired with
 * analytics, message sending and screen closing in sideEffectsFrom. Many streams read the current
 * state by taking one item from viewModel(), which gives a snapshot at the moment the intent
 * arrives. The rental id, source and category code come only from reducing an InitEvent, so the
 * listing fetch and the opening screen analytics wait until that event has been applied.
 */
package com.symevia.ui.tour

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event

import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.repository.ConversationRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.navigation.Navigator
import com.symevia.ui.messages.MessageComposer
import com.symevia.ui.tour.TourIntent.AddTimeslots
import com.symevia.ui.tour.TourIntent.GoBack
import com.symevia.ui.tour.TourIntent.MessageEntry
import com.symevia.ui.tour.TourIntent.Nevermind
import com.symevia.ui.tour.TourIntent.SelectDate
import com.symevia.ui.tour.TourIntent.SelectTime
import com.symevia.ui.tour.TourIntent.SendTourRequest
import com.symevia.ui.tour.TourState.ADD_TIMESLOTS
import com.symevia.ui.tour.TourState.REQUEST_SENT
import com.symevia.ui.tour.TourState.REQUEST_TOUR
import com.symevia.util.DateFormats
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.analyticsV3.ContactFormEventSection
import com.symevia.util.analyticsV3.FormEntityAction
import com.symevia.util.analyticsV3.FormEntityObject
import com.symevia.util.analyticsV3.FormEntityObjectLabel

import io.reactivex.Observable
import io.reactivex.Observable.mergeArray
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

import timber.log.Timber

/**
 * Holds no selection state of its own; all screen data lives in the TourViewModel produced by
 * reduce.
 */
class TourModel @Inject constructor(
    private val conversationRepository: ConversationRepositoryInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val analytics: Analytics
) : BaseModel<TourIntent, TourViewModel>() {

    /**
     * The only public event type here; reducing it sets the fields that the listing fetch, the
     * opening analytics and message creation depend on.
     */
    data class InitEvent(
        val rentalId: String,
        val source: EventSource,
        val categoryCode: String?
    ) : Event
    /**
     * These private events carry intent data into reduce, so state changes go through one place.
     */
    private object TourRequestSentEvent : Event
    private object NevermindEvent : Event
    private object AddTimeslotsEvent : Event
    private data class SelectDateEvent(val date: LocalDate) : Event
    private data class SelectTimeEvent(val time: LocalTime) : Event
    private data class MessageEntryEvent(val message: String) : Event

    /**
     * While this is null, the closeActivity calls in the side effects do nothing.
     */
    private var navigator: Navigator? = null

    override fun initialViewModel(): TourViewModel = TourViewModel()

    /**
     * Should be called before a send or back intent arrives, otherwise the screen is not closed.
     */
    fun inject(navigator: Navigator?) {
        this.navigator = navigator
    }

    override fun eventsFrom(intents: Observable<TourIntent>): Observable<out Event> {
        // Waits for the first non-null rentalId and uses take(1L), so the listing is fetched once
        // per attach even though later state changes re-emit the view model.
        val initializationEvents = viewModel()
            .map { it.rentalId.toOptional() }
            .filterSome()
            .take(1L)
            .flatMap { listingRepository.fetchListing(it) }

        val tourRequestEvents = intents.ofType<SendTourRequest>().map { TourRequestSentEvent }

        val nevermindEvents = intents.ofType<Nevermind>().map { NevermindEvent }

        val addTimeslotEvents = intents.ofType<AddTimeslots>().map { AddTimeslotsEvent }

        // Snapshots the state before the toggle, so analytics fires only when a date is being
        // added, not when an already selected date is tapped again to remove it.
        val selectDateEvents = intents.ofType<SelectDate>()
            .flatMap { (date) ->
                viewModel()
                    .take(1)
                    .doOnNext {
                        // Example: with selectedDates holding one date, tapping that date again
                        // skips tracking, and reduce then removes it.
                        if (!it.selectedDates.contains(date)) {
                            analytics.trackTourDateSelection(
                                ButtonEvent.SELECT_DATE,
                                date,
                                it.rentalId,
                                EventSource.TOUR
                            )
                        }
                    }
                    .map { SelectDateEvent(date) }
            }

        // Mirrors the date handling for times, tracking only additions.
        val selectTimeEvents = intents.ofType<SelectTime>()
            .flatMap { (time) ->
                viewModel()
                    .take(1)
                    .doOnNext {
                        if (!it.selectedTimes.contains(time)) {
                            analytics.trackTourTimeSelection(
                                ButtonEvent.SELECT_TIME,
                                time,
                                it.rentalId,
                                EventSource.TOUR
                            )
                        }
                    }
                    .map { SelectTimeEvent(time) }
            }

        // Free-text edits replace the whole message in state rather than appending.
        val messageEntryEvents = intents.ofType<MessageEntry>().map { MessageEntryEvent(it.message) }

        // The merged streams interleave in arrival order; no source has priority.
        return mergeArray(
            initializationEvents,
            tourRequestEvents,
            nevermindEvents,
            addTimeslotEvents,
            selectDateEvents,
            selectTimeEvents,
            messageEntryEvents
        )
    }

    /**
     * Returns a new copy for each handled event; unknown events, including non-success listing
     * events, leave the model unchanged.
     */
    override fun reduce(model: TourViewModel, event: Event): TourViewModel = when (event) {
        is InitEvent -> model.copy(
            rentalId = event.rentalId,
            source = event.source,
            categoryCode = event.categoryCode
        )
        is SelectDateEvent -> model.selectedDates
            .let {
                // Toggles membership. State falls back to REQUEST_TOUR only when both lists are
                // empty. For example, removing the last date while one time is still selected
                // keeps ADD_TIMESLOTS.
                if (it.contains(event.date)) it - event.date
                else it + event.date
            }
            .let { selectedDates ->
                model.copy(
                    selectedDates = selectedDates,
                    state =
                        if (selectedDates.isEmpty() && model.selectedTimes.isEmpty()) REQUEST_TOUR
                        else ADD_TIMESLOTS
                )
            }
        is SelectTimeEvent -> model.selectedTimes
            .let {
                // Same toggle and state rule as dates, checked against the current date list.
                if (it.contains(event.time)) it - event.time
                else it + event.time
            }
            .let { selectedTimes ->
                model.copy(
                    selectedTimes = selectedTimes,
                    state =
                        if (selectedTimes.isEmpty() && model.selectedDates.isEmpty()) REQUEST_TOUR
                        else ADD_TIMESLOTS
                )
            }
        is TourRequestSentEvent -> model.copy(state = REQUEST_SENT)
        is NevermindEvent -> {
            // Clears only the pending selections; timeslots already added and the message are
            // kept.
            model.copy(
                selectedDates = emptyList(),
                selectedTimes = emptyList(),
                state = REQUEST_TOUR
            )
        }
        is AddTimeslotsEvent ->
            model.addedTimeslots
                .let { addedTimeslots ->
                    val timeslots = model.selectedDates
                        .flatMap { date ->
                            model.selectedTimes
                                .map { LocalDateTime.of(date, it) }
                                .toList()
                        }
                    // Appends every date–time combination. Two dates and three times add six
                    // slots, and existing entries are not de-duplicated. Any typed message is then
                    // overwritten by one composed from the full list.
                    addedTimeslots + timeslots
                }
                .let { addedTimeslots ->
                    model.copy(
                        addedTimeslots = addedTimeslots,
                        selectedDates = emptyList(),
                        selectedTimes = emptyList(),
                        message = MessageComposer.composeTourRequestFrom(addedTimeslots),
                        state = REQUEST_TOUR
                    )
                }
        is MessageEntryEvent -> model.copy(
            message = event.message
        )
        is ListingEvent.Success -> {
            // Only the COVID disclaimer is taken from the fetched listing.
            model.copy(covidDisclaimer = event.listing.covidDisclaimer)
        }
        else -> model
    }

    /**
     * Each subscription here only reads state through viewModel() snapshots and reports it; none
     * of them changes the model.
     */
    @Suppress("LongMethod")
    override fun sideEffectsFrom(intents: Observable<TourIntent>): CompositeDisposable {
        // Do not mutate state of view model in sideEffects, use eventsFrom and reduce.
        val sendTourRequestSubscription = intents.ofType< SendTourRequest>()
            .doOnNext {
                // The intent's message is sent as the "type" property of the click event.
                analytics.trackButtonClick(
                    ButtonEvent.REQUEST_TOUR,
                    EventSource.TOUR,
                    mapOf("type" to it.message)
                )
                // The confirmation screen is reported as soon as the intent arrives, before the
                // message request runs.
                analytics.screen(
                    ScreenEvent.TOUR_CONFIRMATION,
                    EventSource.TOUR
                )
            }
            .flatMap { intent ->
                viewModel()
                    .take(1)
                    .flatMap { model ->
                        model.rentalId?.let {
                            // Timeslots are sent as UTC-formatted strings, and the category code
                            // is passed through as stored, which may be null.
                            conversationRepository.createMessage(
                                rentalId = it,
                                message = intent.message,
                                eventSource = EventSource.TOUR,
                                productAction = ProductAction.NONE,
                                renterAction = RenterAction.TOUR,
                                timeSlots = model.addedTimeslots.map { date ->
                                    DateFormats.utcDateTimeFormat(date)
                                },
                                userSelectedCategoryCode = model.categoryCode
                            )
                        }
                    }
            }
            .delay(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on the main thread two seconds after each createMessage emission.
                navigator?.closeActivity()
            }

        // A separate subscription reports the form contents at send time: the current message, the
        // default composed message and the added timeslots.
        val trackTourRequestFormEventSubscription = intents.ofType<SendTourRequest>()
            .flatMap { viewModel().take(1) }
            .subscribe { model ->
                analytics.trackContactFormEvent(
                    rentalId = model.rentalId,
                    section = ContactFormEventSection.REQUEST_TOUR,
                    action = FormEntityAction.CANCEL,
                    object_ = FormEntityObject.BUTTON,
                    objectLabel = FormEntityObjectLabel.REQUEST_TOUR,
                    previousMessage = listOf(model.message),
                    messageProposedByApartmentlist = listOf(MessageComposer.defaultTourRequestMessage()),
                    userActions = mapOf("selected" to model.addedTimeslots.map {
                        // Uses the same UTC format as the timeslots sent with the message.
                        DateFormats.utcDateTimeFormat(
                            it
                        )
                    })
                )
            }

        // Fires once per attach, after a non-null source first appears in state, and reports both
        // the tour screen view and the form start.
        val trackForFormRenterTourSubscription = viewModel()
            .map { it.source.toOptional() }
            .filterSome()
            .take(1)
            .flatMap { viewModel.take(1) }
            .subscribe { model ->
                analytics.screen(ScreenEvent.TOUR, model.source)
                // Only the rental id is reported here; the section and labels are fixed.
                analytics.trackContactFormEvent(
                    rentalId = model.rentalId,
                    section = ContactFormEventSection.REQUEST_TOUR,
                    action = FormEntityAction.START,
                    object_ = FormEntityObject.BUTTON
                )
            }

        val goBackStreamCommands = intents.ofType< GoBack>()
            .flatMap {
                // take(1) keeps the pair from the state current at the back press, so later state
                // changes do not re-trigger tracking or closing.
                viewModel()
                    .map { it.rentalId to it.source }
                    .take(1)
            }
            .doOnNext { (rentalId, source) ->
                analytics.trackButtonClick(
                    ButtonEvent.BACK,
                    EventSource.TOUR
                )

                // Leaving by back is reported as a form cancel for this rental.
                analytics.trackContactFormEvent(
                    rentalId = rentalId,
                    section = ContactFormEventSection.REQUEST_TOUR,
                    action = FormEntityAction.CANCEL,
                    object_ = FormEntityObject.BUTTON
                )
            }
            .subscribe {
                // Closes the screen right after the analytics calls, with no delay.
                navigator?.closeActivity()
            }

        // State changes for this intent happen in reduce; this subscription only tracks the click.
        val nevermindStreamCommands = intents.ofType<Nevermind>()
            .subscribe {
                analytics.trackButtonClick(
                    ButtonEvent.NEVERMIND,
                    EventSource.TOUR
                )
            }

        // The slot calculation is done in reduce; this subscription only tracks the button.
        val addTimeslotStreamCommands = intents.ofType<AddTimeslots>()
            .subscribe {
                analytics.trackButtonClick(
                    ButtonEvent.ADD_TIME,
                    EventSource.TOUR
                )
            }

        // Disposing this container stops all six side-effect subscriptions together.
        return CompositeDisposable(
            trackForFormRenterTourSubscription,
            goBackStreamCommands,
            nevermindStreamCommands,
            addTimeslotStreamCommands,
            trackTourRequestFormEventSubscription,
            sendTourRequestSubscription
        )
    }

    /**
     * Calls the base attach first, then adds verbose logging of every intent and every event to
     * disposables.
     */
    override fun attach(intents: Observable<TourIntent>) {
        super.attach(intents)

        disposables += intents.subscribe { Timber.v("intent: $it") }
        disposables += events().subscribe { Timber.v("state mutation: $it") }
    }
}
