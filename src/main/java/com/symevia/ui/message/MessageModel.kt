/*
 * Drives a message-composition screen in an MVI setup: eventsFrom turns screen intents, the
 * session user and repository calls into events; reduce folds each event into an immutable
 * MessageViewModel; sideEffectsFrom watches intents and state for analytics, listing notification
 * and closing the screen. Several streams read state back through viewModel(), so the order of
 * state changes matters: rentalId is set only by InitEvent in reduce, and nothing in this class
 * emits InitEvent. Until rentalId is non-null, the listing fetch and the start-of-form analytics
 * wait. The loading and error flags are shared by the listing fetch and by message sending.
 */
package com.symevia.ui.message

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event

import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest
import com.symevia.data.model.Message
import com.symevia.data.model.User
import com.symevia.data.repository.ConversationRepositoryInterface
import com.symevia.data.repository.CreateMessageAndNotifyEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import app.navigation.Navigator
import com.symevia.ui.messages.MessageComposer
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.analyticsV3.ContactFormEventSection
import com.symevia.util.analyticsV3.FormEntityAction
import com.symevia.util.analyticsV3.FormEntityObject
import com.symevia.util.analyticsV3.FormEntityObjectLabel
import com.symevia.util.filterSome
import com.symevia.util.toOptional

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Model for the message screen; constructor dependencies come from injection, while the navigator
 * must be supplied later through inject.
 */
@Suppress("TooManyFunctions")
class MessageModel @Inject constructor(
    private val session: AppSessionInterface,
    private val conversationRepository: ConversationRepositoryInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val analytics: Analytics
) : BaseModel<MessageIntent, MessageViewModel>() {

    /**
     * Navigator for the message activity
     */
    private var navigator: Navigator? = null

    /**
     * Inject dependencies into the model that can't be constructor-injected.
     */
    fun inject(
        navigator: Navigator
    ) {
        // Until this runs, navigator is null, and every finishWithResult call below is skipped
        // through the safe call.
        this.navigator = navigator
    }

    /**
     * The logging subscriptions are added after super.attach and only log intents and events; they
     * feed nothing back into state.
     */
    override fun attach(intents: Observable<MessageIntent>) {
        super.attach(intents)
        disposables += intents
            .subscribe { intent -> Timber.v("intent: $intent") }
        disposables += events().subscribe { mutation ->
            Timber.v("state mutation: $mutation")
        }
    }

    /**
     * Starts with loading set, so the screen shows loading until a listing or send event clears
     * it.
     */
    override fun initialViewModel(): MessageViewModel {
        return MessageViewModel(
            loading = true
        )
    }

    override fun eventsFrom(intents: Observable<MessageIntent>): Observable<out Event> {
        // Emits only while the session holds a user; filterSome drops the empty values, so a
        // logged-out session adds no event.
        val userEvent = session.user.asObservable()
            .filterSome()
            .map { UserEvent(it) }

        // Waits for the first non-null rentalId and then fetches once; take(1) stops later
        // view-model emissions from starting more fetches, and the ListingEvent values it emits
        // are handled in reduce.
        val listingEvent = viewModel().map { it.rentalId.toOptional() }
            .filterSome()
            .take(1)
            .flatMap { listingRepository.fetchListing(it) }

        // Reads the current selection once per tap, before reduce toggles it, so the tracked flag
        // means "this tap adds the topic": with [A] selected, tapping A logs false and tapping B
        // logs true.
        val selectTopicEvent = intents.ofType(MessageIntent.SelectTopic::class.java)
            .flatMap { (topic) ->
                viewModel()
                    .map { it.selectedTopics }
                    .take(1)
                    .doOnNext { selectedTopics ->
                        analytics.trackBulkMessageSelection(
                            Analytics.BulkMessageSelectionType.LEARN_MORE,
                            !selectedTopics.contains(topic),
                            topic.name.lowercase(Locale.getDefault()),
                            source = EventSource.MESSAGE
                        )
                    }
                    .map { SelectTopicEvent(topic) }
            }

        // distinctUntilChanged is required here: MessageBodyEvent itself updates the view model,
        // and without this filter each update would recompose and emit again. An empty selection
        // resets the body to an empty string.
        val messageBodyEvent = viewModel()
            .map { it.selectedTopics }
            .distinctUntilChanged()
            .map { selectedTopics ->
                val composed = if (selectedTopics.isNotEmpty()) {
                    // The user comes from the current value of viewModel, not from the mapped
                    // item, so it may be null if no UserEvent has been reduced yet.
                    MessageComposer.composeFrom(viewModel.value?.user, selectedTopics)
                } else {
                    ""
                }
                MessageBodyEvent(composed)
            }

        // Typed text only decides canSend in reduce; it never replaces messageBody.
        val messageEntryEvent = intents.ofType(MessageIntent.MessageEntry::class.java)
            .map { MessageEntryEvent(it.messageBody) }
        // The body sent is the text carried by the intent, while the topics and categoryCode come
        // from a one-time snapshot of the state; the create calls emit CreateMessageAndNotifyEvent
        // values, which reduce handles.
        val sendMessageEvent = intents.ofType(MessageIntent.SendMessage::class.java)
            .flatMap { (messageBody) ->
                viewModel()
                    .take(1)
                    .flatMap { vm ->
                        val selectedTopics = vm.selectedTopics
                        val rentalId = vm.rentalId
                        rentalId
                            ?.let {
                                conversationRepository.createMessage(
                                    it,
                                    messageBody,
                                    EventSource.MESSAGE,
                                    selectedTopics,
                                    ProductAction.NONE,
                                    categoryCode = vm.categoryCode
                                )
                            }
                    }
            }

        // All six streams feed reduce together, and no order between them is guaranteed.
        return Observable.mergeArray(
            userEvent,
            listingEvent,
            selectTopicEvent,
            messageBodyEvent,
            messageEntryEvent,
            sendMessageEvent
        )
    }

    /**
     * Each branch returns a copy with only its own fields changed; unknown events leave the model
     * as it was.
     */
    override fun reduce(model: MessageViewModel, event: Event): MessageViewModel {
        return when (event) {
            is InitEvent -> {
                // Setting rentalId here is what releases the listing fetch and the start
                // analytics, which filter on it.
                model.copy(
                    rentalId = event.rentalId,
                    source = event.source,
                    style = event.style,
                    unitName = event.unitName,
                    categoryCode = event.categoryCode
                )
            }
            is UserEvent -> {
                model.copy(
                    user = event.user
                )
            }
            is ListingEvent.InProgress -> {
                // A listing fetch in progress clears any earlier error.
                model.copy(
                    loading = true,
                    error = false
                )
            }
            is ListingEvent.Success -> {
                model.copy(
                    loading = false,
                    error = false,
                    listing = event.listing,
                    covidDisclaimer = event.listing.covidDisclaimer
                )
            }
            is ListingEvent.Error -> {
                // The same error flag is used by the send path, so the view cannot tell from the
                // flag alone whether the listing or the message failed.
                model.copy(
                    loading = false,
                    error = true
                )
            }
            is SelectTopicEvent -> {
                // Toggles the tapped topic: with [A, B], tapping B gives [A] and tapping C gives
                // [A, B, C]. The change in the list makes messageBodyEvent recompose the body.
                val selectedTopics = model.selectedTopics
                model.copy(
                    selectedTopics = if (selectedTopics.contains(event.topic)) {
                        selectedTopics.minus(listOf(event.topic))
                    } else {
                        selectedTopics.plus(listOf(event.topic))
                    }
                )
            }
            is MessageBodyEvent -> {
                model.copy(
                    messageBody = event.messageBody
                )
            }
            is MessageEntryEvent -> {
                // Only the send button state changes: "  " gives false and "hi" gives true.
                model.copy(
                    canSend = event.messageBody.isNotBlank()
                )
            }
            is CreateMessageAndNotifyEvent -> {
                when (event) {
                    CreateMessageAndNotifyEvent.InProgress -> {
                        model.copy(
                            loading = true,
                            error = false
                        )
                    }
                    CreateMessageAndNotifyEvent.Success -> {
                        // Setting isMessageSent is what starts the delayed close in
                        // sideEffectsFrom.
                        model.copy(
                            loading = false,
                            error = false,
                            isMessageSent = true
                        )
                    }
                    is CreateMessageAndNotifyEvent.Error -> {
                        model.copy(
                            loading = false,
                            error = true
                        )
                    }
                }
            }
            else -> model
        }
    }

    /**
     * Each subscription below goes into a fresh CompositeDisposable, which is handed back to the
     * caller.
     */
    override fun sideEffectsFrom(
        intents: Observable<MessageIntent>
    ): CompositeDisposable {
        val sideEffects = CompositeDisposable()

        // Runs once, after rentalId first appears, and then reads the latest state once so that
        // style and rentalId belong to the same snapshot. It logs the screen view and a START form
        // event, with the floorplan style mapped to its own section.
        sideEffects += viewModel().map { it.rentalId.toOptional() }
            .filterSome()
            .take(1)
            .flatMap { viewModel.take(1) }
            .subscribe { model ->
                val section = if (model.style == ModalStyle.FLOORPLAN) {
                    ContactFormEventSection.FLOORPLAN
                } else {
                    ContactFormEventSection.MESSAGE
                }

                analytics.screen(ScreenEvent.MESSAGE, EventSource.MESSAGE)
                model.rentalId?.let {
                    analytics.trackContactFormEvent(
                        it,
                        section,
                        FormEntityAction.START,
                        FormEntityObject.BUTTON
                    )
                }
            }

        // Uses a state snapshot taken when the send intent arrives, so these values are the state
        // before any send result is reduced.
        sideEffects += intents.ofType<MessageIntent.SendMessage>()
            .flatMap { viewModel().take(1) }
            .subscribe { model ->
                analytics.trackButtonClick(
                    ButtonEvent.MESSAGE_SENT,
                    EventSource.MESSAGE, mapOf("type" to model.messageBody)
                )

                val topics = model.selectedTopics.map { it.key }
                // Both the initial and final field values come from the composer for the same user
                // and topics, not from the text in the SendMessage intent.
                val initialMessage = model.messageBody.orEmpty()
                val finalMessage = MessageComposer.composeFrom(model.user, model.selectedTopics)
                val section = if (model.style == ModalStyle.FLOORPLAN) {
                    ContactFormEventSection.FLOORPLAN
                } else {
                    ContactFormEventSection.MESSAGE
                }
                // The floorplan style also changes the label of the submit event, to
                // ASK_ABOUT_UNIT.
                val objectLabel = if (model.style == ModalStyle.FLOORPLAN) {
                    FormEntityObjectLabel.ASK_ABOUT_UNIT
                } else {
                    FormEntityObjectLabel.SEND_MESSAGE
                }
                model.rentalId?.let {
                    analytics.trackContactFormEvent(
                        rentalId = it,
                        section = section,
                        action = FormEntityAction.SUBMIT,
                        objectType = FormEntityObject.BUTTON,
                        objectLabel = objectLabel,
                        fieldValuesInitial = listOf(initialMessage),
                        fieldValuesFinal = listOf(finalMessage),
                        extras = mapOf("selected" to topics)
                    )
                }
            }

        // Fires once for each false-to-true change of isMessageSent and waits four seconds on the
        // main thread so the navigator call runs there; with no navigator injected, nothing
        // happens.
        sideEffects += viewModel()
            .map { it.isMessageSent }
            .distinctUntilChanged()
            .filter { it }
            .delay(4, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                Timber.i("message sent successfully")
                navigator?.finishWithResult()
            }

        // On back, logs the click and a CANCEL form event when rentalId is known, then closes the
        // screen whether or not there is a rentalId.
        sideEffects += intents.ofType<MessageIntent.GoBack>()
            .flatMap { viewModel().take(1).map { m -> m.rentalId to m.style } }
            .doOnNext { (rentalId, style) ->
                analytics.trackButtonClick(ButtonEvent.BACK, EventSource.MESSAGE)
                if (rentalId != null) {
                    val section = if (style == ModalStyle.FLOORPLAN) {
                        ContactFormEventSection.FLOORPLAN
                    } else {
                        ContactFormEventSection.MESSAGE
                    }
                    analytics.trackContactFormEvent(
                        rentalId,
                        section = section,
                        action = FormEntityAction.CANCEL,
                        objectType = FormEntityObject.BUTTON

                    )
                }
                if (style == ModalStyle.FLOORPLAN && rentalId != null) {
                    // Floorplan-style backs also notify the listing, using categoryCode from the
                    // current viewModel value rather than the snapshot. The inner subscribe is not
                    // added to sideEffects, so disposing sideEffects does not cancel it.
                    interestRepository.notifyListing(
                        rentalId,
                        behavior = Interest.NotificationBehavior.DEFAULT,
                        source = EventSource.LDP_CYCLING,
                        type = Interest.NotificationType.MESSAGE,
                        action = RenterAction.MESSAGE,
                        product = ProductAction.NONE,
                        categoryCode = viewModel.value?.categoryCode
                    ).subscribe()
                }
            }
            .subscribe {
                navigator?.finishWithResult()
            }

        return sideEffects
    }

    /**
     * Custom event to start the model up.
     */
    data class InitEvent(
        val rentalId: String,
        val source: EventSource,
        val style: ModalStyle,
        val unitName: String,
        val categoryCode: String?
    ) : Event

    /**
     * Custom event to process user info.
     */
    private data class UserEvent(
        val user: User
    ) : Event

    /**
     * Custom event to select a topic.
     */
    private data class SelectTopicEvent(val topic: Message.Topic) : Event

    /**
     * Custom event to initialize/update message body.
     */
    private data class MessageBodyEvent(val messageBody: String) : Event

    /**
     * Custom event to update message entry text value.
     */
    private data class MessageEntryEvent(val messageBody: String) : Event
}
