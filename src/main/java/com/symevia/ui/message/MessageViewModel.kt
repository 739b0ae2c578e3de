/*
 * Runs a contact form for one rental listing. User intents and repository streams become events in
 * mapIntents, reduce folds each event into an immutable MessageModel, and createIntentsDisposable
 * runs analytics, interest notifications and navigation off the resulting states. The form moves
 * through MessageStep values: a successful send advances the step by ordinal, and a delayed
 * completion event then picks bulk messaging or closing. When remote config enables it, positive
 * interests become a capped list of uncontacted rental ids, whose listings and highlights are then
 * fetched. Several helpers read stateChannel.value directly, so they see whatever state is current
 * when they run.
 */
package com.symevia.ui.message

import analytics.ButtonLabel
import analytics.EventTracker
import analytics.InteractionAction
import analytics.InteractionElement
import analytics.ListingAction

import app.analytics.ScreenSource

import app.format.RemoteConfigUtils
import app.format.unwrapSome
import app.format.toOption

import timber.log.Timber

import app.message.MessageViewModel as MessageModel
import app.message.MessageStep
import app.message.MessageStyle

import app.mvi.BaseMviViewModel
import app.mvi.MviEvent

import app.navigation.Navigator

import app.template.MessageTemplate

import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.HighlightsApiInterface
import com.symevia.data.api.HighlightsEvent
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.Message
import com.symevia.data.model.User
import com.symevia.data.model.positiveInterests
import com.symevia.data.repository.ConversationRepositoryInterface
import com.symevia.data.repository.CreateMessageAndNotifyEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestsEvent
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.ListingsEvent
import com.symevia.data.repository.UncontactedPropertyEvent
import com.symevia.data.session.AppSessionInterface

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Remote config is read only here, at construction, into interestLimit and interestsEnabled, so
 * later config changes do not affect a live instance.
 */
class MessageViewModel(
    private val session: AppSessionInterface,
    private val conversationRepository: ConversationRepositoryInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val highlightsApi: HighlightsApiInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val analyticsV3: EventTracker,
    remoteConfig: RemoteConfigUtils,
) : BaseMviViewModel<MessageAction, MessageModel>() {

    /**
     * Both finish paths use a safe call, so with no navigator set, closing or a completed send
     * leaves the screen open.
     */
    var navigator: Navigator? = null

    /**
     * reduce takes the first interestLimit uncontacted ids before dropping the current rentalId,
     * so the bulk list can come out one short; for example, a limit of 5 with the current id among
     * those 5 leaves 4.
     */
    private val interestLimit: Int = remoteConfig.getBulkContactingLimit()
    /**
     * When false, mapIntents produces no uncontacted events at all, so the bulk flow gets no
     * rental ids from this source.
     */
    private val interestsEnabled: Boolean = remoteConfig.isBulkContactingEnabled()

    /**
     * Logging subscriptions are added after super.bind, alongside whatever the base class
     * subscribes.
     */
    override fun bind(intents: Observable<MessageAction>) {
        super.bind(intents)
        disposables += intents.subscribe { logIntent(it) }
        disposables += events.subscribe { logStateMutation(it) }
    }

    override fun createIntentsDisposable(intents: Observable<MessageAction>): CompositeDisposable {
        // Waits for the first state with a rentalId (set by InitEvent), then logs the start event
        // once using the state current at that moment.
        val startDisposable = getStates().map { it.rentalId.toOption() }
                .unwrapSome()
                .take(1)
                .flatMap { stateChannel.take(1) }
                .subscribe { logMessageStartAnalytics(it) }
        // Fires the abandoned-interest notification at most once: on the first state that passes
        // isNurtureEnabled.
        val nurtureDisposable = getStates().filter { isNurtureEnabled(it) }
                .take(1)
                .subscribe { notifyInterestedListing(it) }
        // The triple is compared with equals, so START analytics fire again whenever either
        // listing list changes while in a bulk step, not just on entering it.
        val bulkContactDisposable = getStates().map { toListingTriple(it) }
                .distinctUntilChanged()
                .filter { (_, _, messageStep) ->
                    messageStep == MessageStep.BULK_MESSAGE_COMPOSITION || messageStep == MessageStep.BULK_MESSAGING
                }
                .subscribe { sendBulkContactAnalytics(it) }
        // Each ComposeBulkMessage intent is tracked here, separately from the state change that
        // mapIntents and reduce make for it.
        val bulkSubmitDisposable = intents.ofType<MessageAction.ComposeBulkMessage>()
                .subscribe { trackBulkContactSubmit(it) }
        // distinctUntilChanged ensures the screen is finished once per entry into CLOSE_ACTIVITY,
        // not on every later state with that step.
        val closeDisposable = getStates().map { it.messageStep }
                .distinctUntilChanged()
                .filter { it == MessageStep.CLOSE_ACTIVITY }
                .subscribe { onMessageSentSuccess(it) }
        // Reset also steps the state back in mapIntents; this branch reads rentalId and style from
        // the state current when the intent arrives.
        val cancelDisposable = intents.ofType<MessageAction.Reset>()
                .flatMap { getStates().take(1).map { it.rentalId to it.style } }
                .subscribe { onMessageEntryCancelled(it) }
        // Analytics for Close happen here; the actual finish waits for the DismissEvent that
        // mapIntents emits for the same intent.
        val dismissDisposable = intents.ofType<MessageAction.Close>()
                .subscribe { trackBulkContactDismiss(it) }
        // Navigation follows the event stream rather than the intent, so it runs only after Close
        // has become a DismissEvent.
        val dismissNavigationDisposable = events.ofType<DismissEvent>()
                .subscribe { onCloseNavigation(it) }
        // All eight side-effect subscriptions are returned together so they can be disposed as
        // one.
        return CompositeDisposable(
                startDisposable,
                nurtureDisposable,
                bulkContactDisposable,
                bulkSubmitDisposable,
                closeDisposable,
                dismissNavigationDisposable,
                cancelDisposable,
                dismissDisposable
        )
    }

    /**
     * Pure fold from the previous model and one event to a new copy; any event type not listed,
     * including DismissEvent, leaves the model unchanged.
     */
    override fun reduce(model: MessageModel, event: MviEvent): MessageModel =
            when (event) {
                is InitEvent -> model.copy(
                        rentalId = event.rentalId,
                        source = event.source,
                        clickOrigin = event.clickOrigin,
                        style = event.style,
                        unitName = event.unitName,
                        categoryCode = event.categoryCode
                )
                is UserEvent -> model.copy(user = event.user)
                is ListingEvent.InProgress -> model.copy(isLoading = true, isError = false)
                is ListingEvent.Success -> model.copy(
                        isLoading = false,
                        isError = false,
                        listings = listOf(event.listing)
                )
                is ListingEvent.Error -> model.copy(isLoading = false, isError = true)
                is ListingsEvent.Success -> model.copy(isError = false, bulkMessageListings = event.listings)
                is ListingsEvent.Error -> model.copy(isLoading = false, isError = true)
                is HighlightsEvent.Success -> model.copy(bulkMessageHighlights = event.highlights)
                is HighlightsEvent.Error -> model.copy(isLoading = false, isError = true)
                is PreviousStepEvent -> {
                    val steps = MessageStep.values()
                    // Step back, wrapping around to the last step
                    val index = (model.messageStep.ordinal - 1) % steps.size
                    model.copy(messageStep = steps[if (index < 0) index + steps.size else index])
                }
                is SelectTopicEvent -> {
                    // Toggles the topic: with [A, B] selected, A gives [B] and C gives [A, B, C];
                    // removal drops every copy of the topic.
                    val selectedTopics = model.selectedTopics
                    model.copy(
                            selectedTopics = if (selectedTopics.contains(event.topic)) {
                                selectedTopics - listOf(event.topic).toSet()
                            } else {
                                selectedTopics + listOf(event.topic)
                            }
                    )
                }
                is MessageBodyEvent -> model.copy(messageBody = event.messageBody)
                is MessageEntryEvent -> model.copy(isSendButtonEnabled = !event.messageBody.isBlank())
                is CreateMessageAndNotifyEvent -> when (event) {
                    // A send in progress clears any earlier error so the view shows loading only.
                    CreateMessageAndNotifyEvent.InProgress -> model.copy(isLoading = true, isError = false)
                    // Advances exactly one step in enum order, wrapping from the last to the
                    // first; toMessageSentComplete later routes to bulk messaging only if the step
                    // reached here is MESSAGE_SENT.
                    CreateMessageAndNotifyEvent.Success -> {
                        val steps = MessageStep.values()
                        model.copy(
                                messageStep = steps[(model.messageStep.ordinal + 1) % steps.size],
                                isLoading = false,
                                isError = false
                        )
                    }
                    is CreateMessageAndNotifyEvent.Error -> model.copy(isLoading = false, isError = true)
                }
                is MessageSentCompleteEvent -> model.copy(
                        messageStep = if (event.goToBulkMessaging) MessageStep.BULK_MESSAGING else MessageStep.CLOSE_ACTIVITY
                )
                is UncontactedPropertyEvent.Success -> model.copy(
                        bulkMessageRentalIds = event.uncontactedProperties
                                .take(interestLimit)
                                .filter { it != model.rentalId }
                )
                is ComposeBulkMessageEvent -> model.copy(
                        messageStep = MessageStep.BULK_MESSAGE_COMPOSITION,
                        listings = model.bulkMessageListings?.filter { event.properties.contains(it.rentalId) }
                )
                else -> model
            }

    /**
     * Merges every source into one event stream; mergeArray imposes no ordering between sources,
     * so events interleave as they arrive.
     */
    override fun mapIntents(intents: Observable<MessageAction>): Observable<out MviEvent> {
        // Every session user emission replaces the model's user.
        val userEvents = session.user.map { toUserEvent(it) }
        // The single listing is fetched only once, for the first rentalId seen; a later rentalId
        // change does not refetch it.
        val listingEvents = getStates().map { it.rentalId.toOption() }
                .unwrapSome()
                .take(1)
                .flatMap { listingRepository.fetchListing(it) }
        // Only the first interests emission is used, and only its Success case produces
        // uncontacted ids.
        val uncontactedEvents: Observable<out MviEvent> = if (interestsEnabled) {
            interestRepository.observable()
                    .take(1)
                    .flatMap { fetchUncontactedInterests(it) }
        } else {
            Observable.empty()
        }
        // Refetches listings and highlights whenever the bulk rental-id list changes; an unchanged
        // list triggers no new request.
        val bulkListingEvents = getStates().map { it.bulkMessageRentalIds.toOption() }
                .unwrapSome()
                .distinctUntilChanged()
                .flatMap { fetchListingsAndHighlights(it) }
        // The toggle decision is made in reduce; this stream only pairs the topic with one
        // snapshot of the current state.
        val selectTopicEvents = intents.ofType<MessageAction.SelectTopic>()
                .flatMap { (topic) ->
                    getStates().map { it.selectedTopics }
                            .take(1)
                            .map { createSelectTopicEvent(topic, it) }
                }
        // Regenerates the templated body every time the selected topics change; clearing all
        // topics yields an empty body.
        val messageBodyEvents = getStates().map { it.selectedTopics }
                .distinctUntilChanged()
                .map { buildMessageBodyEvent(it) }
        // Typed text only toggles the send button: blank or whitespace-only input disables it, and
        // messageBody is not updated.
        val messageEntryEvents = intents.ofType<MessageAction.MessageEntry>()
                .map { MessageEntryEvent(it.messageBody) }
        // sendMessage returns null when no rental ids can be found; that becomes an empty stream,
        // so nothing is sent and no events are emitted.
        val sendEvents = intents.ofType<MessageAction.SendMessage>()
                .flatMap { (message) ->
                    getStates().take(1).flatMap { sendMessage(message, it) ?: Observable.empty<MviEvent>() }
                }
        // After a successful send, this waits four seconds on the main thread and then reads the
        // state current at that point. It goes to bulk messaging only if bulk rental ids exist and
        // the step is MESSAGE_SENT; otherwise it closes.
        val sentCompleteEvents = events.ofType<CreateMessageAndNotifyEvent.Success>()
                .delay(4L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .map { toMessageSentComplete(it) }
        // The chosen properties become the listings that are messaged in bulk composition.
        val composeBulkEvents = intents.ofType<MessageAction.ComposeBulkMessage>()
                .map { toComposeBulkEvent(it) }
        // Reset both moves the step back here and records cancel analytics in
        // createIntentsDisposable.
        val previousStepEvents = intents.ofType<MessageAction.Reset>()
                .map { toStepBackEvent(it) }
        val dismissEvents = intents.ofType<MessageAction.Close>()
                .map { toDismissEvent(it) }
        return Observable.mergeArray<MviEvent>(
                userEvents,
                listingEvents,
                dismissEvents,
                selectTopicEvents,
                messageBodyEvents,
                messageEntryEvents,
                sendEvents,
                uncontactedEvents,
                sentCompleteEvents,
                bulkListingEvents,
                composeBulkEvents,
                previousStepEvents
        )
    }

    /**
     * Loading is shown from the start until the first listing result arrives.
     */
    override fun getInitialState() = MessageModel(isLoading = true)

    /**
     * Reads unitName from the current state when topics change; with no state yet, null is passed
     * to the template.
     */
    private fun buildMessageBodyEvent(it: List<Message.Topic>) = MessageBodyEvent(
            if (it.isNotEmpty()) {
                MessageTemplate.produceMessageBody(stateChannel.value?.unitName, it)
            } else {
                ""
            }
    )

    /**
     * Cancel analytics need a rentalId. For the floor-plan style, the listing is also marked
     * STRONG_INTEREST; the returned subscription is not kept.
     */
    private fun onMessageEntryCancelled(it: Pair<String?, MessageStyle?>) {
        val (rentalId, style) = it
        if (rentalId != null) {
            val action = if (style == MessageStyle.FLOOR_PLAN) ListingAction.FLOORPLAN else ListingAction.MESSAGE
            analyticsV3.trackContactForm(
                    rentalId,
                    action,
                    InteractionAction.CANCEL,
                    InteractionElement.BUTTON
            )
        }
        if (style == MessageStyle.FLOOR_PLAN && rentalId != null) {
            interestRepository.notifyListing(
                    rentalId = rentalId,
                    behavior = Interest.NotificationBehavior.DEFAULT,
                    source = ScreenSource.LDP_CYCLING,
                    type = Interest.NotificationType.MESSAGE,
                    renterAction = RenterAction.MESSAGE,
                    productAction = ProductAction.NONE,
                    state = Interest.State.STRONG_INTEREST,
                    clickOrigin = stateChannel.value?.clickOrigin,
                    categoryCode = stateChannel.value?.categoryCode
            ).subscribe()
        }
    }

    /**
     * Reached when the step first becomes CLOSE_ACTIVITY, after the delayed completion event.
     */
    private fun onMessageSentSuccess(it: MessageStep) {
        Timber.d("message sent successfully")
        navigator?.finishWithResult()
    }

    /**
     * Finishes the screen whenever a Close intent has passed through the event stream.
     */
    private fun onCloseNavigation(it: DismissEvent) {
        navigator?.finishWithResult()
    }

    // region EventReverseMapping

    private fun toMessageSentComplete(event: CreateMessageAndNotifyEvent.Success) = MessageSentCompleteEvent(
            !stateChannel.value?.bulkMessageRentalIds.isNullOrEmpty() &&
                    stateChannel.value?.messageStep == MessageStep.MESSAGE_SENT
    )

    /**
     * Wraps each session user so reduce can store it.
     */
    private fun toUserEvent(user: User) = UserEvent(user)

    /**
     * Reset carries no data, so a single shared event instance is enough.
     */
    private fun toStepBackEvent(event: MessageAction.Reset) = PreviousStepEvent

    /**
     * Close carries no data, so a single shared event instance is enough.
     */
    private fun toDismissEvent(event: MessageAction.Close) = DismissEvent

    /**
     * reduce keeps only the bulkMessageListings whose rentalId is among these properties; if those
     * listings have not loaded, listings becomes null.
     */
    private fun toComposeBulkEvent(event: MessageAction.ComposeBulkMessage) = ComposeBulkMessageEvent(event.properties)
    // endregion

    // region Reactive Stream Builders
    private fun sendMessage(message: String, viewModel: MessageModel): ObservableSource<out MviEvent>? {
        // Bulk composition messages every listing kept by ComposeBulkMessageEvent; any other step
        // messages only the model's rentalId.
        val selectedTopics = viewModel.selectedTopics
        val rentalIds = if (viewModel.messageStep == MessageStep.BULK_MESSAGE_COMPOSITION) {
            viewModel.listings?.map { it.rentalId }
        } else {
            viewModel.rentalId?.let { listOf(it) }
        }
        // The templated body is used only for analytics here; the text actually sent is the typed
        // message.
        val messageBody = MessageTemplate.produceMessageBody(viewModel.unitName, selectedTopics)
        // Floor-plan style wins over bulk composition when both apply.
        val action = when {
            (viewModel.style == MessageStyle.FLOOR_PLAN) -> ListingAction.FLOORPLAN
            (viewModel.messageStep == MessageStep.BULK_MESSAGE_COMPOSITION) -> ListingAction.BULK_CONTACT_MESSAGE
            else -> ListingAction.MESSAGE
        }

        val label = when (viewModel.style) {
            MessageStyle.FLOOR_PLAN -> ButtonLabel.ASK_ABOUT_UNIT
            else -> ButtonLabel.SEND_MESSAGE
        }

        // Analytics are skipped when there are no rental ids, matching the null return below.
        if (rentalIds != null) {
            analyticsV3.trackContactFormForListings(
                    rentalIds,
                    action,
                    InteractionAction.SUBMIT,
                    InteractionElement.BUTTON,
                    label,
                    listOf(message),
                    listOf(messageBody),
                    mapOf("selected" to selectedTopics)
            )
        }

        // The repository call receives the whole id list at once, so in bulk composition every
        // chosen listing gets the same message.
        return rentalIds?.let {
            conversationRepository.createMessages(
                    it,
                    message,
                    ScreenSource.MESSAGE,
                    selectedTopics,
                    ProductAction.NONE,
                    clickOrigin = viewModel.clickOrigin,
                    categoryCode = viewModel.categoryCode
            )
        }
    }

    /**
     * Tracks the "no thanks" button each time a Close intent arrives, for any step.
     */
    private fun trackBulkContactDismiss(event: MessageAction.Close) {
        analyticsV3.trackContactForm(
                "",
                ListingAction.BULK_CONTACT,
                InteractionAction.SUBMIT,
                InteractionElement.BUTTON,
                ButtonLabel.NO_THANKS
        )
    }

    /**
     * Records which properties the user picked before the bulk composition step starts.
     */
    private fun trackBulkContactSubmit(composeBulk: MessageAction.ComposeBulkMessage) {
        analyticsV3.trackContactFormForListings(
                composeBulk.properties,
                ListingAction.BULK_CONTACT,
                InteractionAction.SUBMIT,
                InteractionElement.BUTTON,
                ButtonLabel.NEXT
        )
    }

    /**
     * Bundles the fields that sendBulkContactAnalytics needs so a change in any one of them
     * re-triggers it.
     */
    private fun toListingTriple(viewModel: MessageModel) =
            Triple(viewModel.bulkMessageListings, viewModel.listings, viewModel.messageStep)

    /**
     * Both requests run concurrently; their success events fill bulkMessageListings and
     * bulkMessageHighlights separately, and an error from either sets isError.
     */
    private fun fetchListingsAndHighlights(listingIds: List<String>): Observable<MviEvent> = Observable.merge(
            listingRepository.fetchListings(listingIds),
            highlightsApi.highlights(listingIds)
    )

    // endregion

    // region Leaf Reactive Stream Producers
    private fun createSelectTopicEvent(topic: Message.Topic, topics: List<Message.Topic>) = SelectTopicEvent(topic)

    /**
     * Keeps positive interests other than the current rental and asks the repository for up to
     * interestLimit uncontacted ones. If no state exists yet, the current rentalId reads as null,
     * so nothing is excluded.
     */
    private fun fetchUncontactedInterests(interestEvent: InterestsEvent): ObservableSource<out MviEvent> =
            when (interestEvent) {
                is InterestsEvent.Success -> interestEvent.interests.positiveInterests()
                        .filter { interest -> interest.rentalId != stateChannel.value?.rentalId }
                        .run {
                            interestRepository.fetchUncontactedInterests(this, interestLimit)
                        }
                else -> Observable.empty()
            }

    /**
     * BULK_MESSAGING reports every candidate listing, while BULK_MESSAGE_COMPOSITION reports only
     * the listings the user selected.
     */
    private fun sendBulkContactAnalytics(listingTriple: Triple<List<Listing>?, List<Listing>?, MessageStep>) {
        val (bulkMessageListings, listings, messageStep) = listingTriple
        val rentalIds = when (messageStep) {
            MessageStep.BULK_MESSAGING -> bulkMessageListings?.map { it.rentalId }
            MessageStep.BULK_MESSAGE_COMPOSITION -> listings?.map { it.rentalId }
            else -> null
        }
        val action = when (messageStep) {
            MessageStep.BULK_MESSAGING -> ListingAction.BULK_CONTACT
            MessageStep.BULK_MESSAGE_COMPOSITION -> ListingAction.BULK_CONTACT_MESSAGE
            else -> null
        }
        // Any other step, or a list that has not loaded, produces no START event.
        if (rentalIds != null && action != null) {
            analyticsV3.trackContactFormForListings(
                    rentalIds,
                    action,
                    InteractionAction.START,
                    null,
                    null
            )
        }
    }

    // endregion

    // region State Mutation Logging
    private fun logIntent(it: MessageAction) {
        Timber.i("intent: $it")
    }

    private fun logStateMutation(it: MviEvent) {
        Timber.i("state mutation: $it")
    }

    /**
     * Floor-plan style is tracked as FLOORPLAN and every other style as MESSAGE; nothing is sent
     * without a rentalId.
     */
    private fun logMessageStartAnalytics(viewModel: MessageModel) {
        val action =
                if (viewModel.style == MessageStyle.FLOOR_PLAN) ListingAction.FLOORPLAN else ListingAction.MESSAGE
        viewModel.rentalId?.let {
            analyticsV3.trackContactForm(
                    it,
                    action,
                    InteractionAction.START,
                    InteractionElement.BUTTON
            )
        }
    }

    // endregion

    private fun notifyInterestedListing(viewModel: MessageModel) {
        // The non-null assertion holds because this runs only after isNurtureEnabled, which
        // returns false for a null rentalId.
        val rentalId = viewModel.rentalId!!
        // Unlike the floor-plan cancel path, this records MILD_INTEREST with an ABANDONED product
        // action from the message screen.
        interestRepository.notifyListing(
                rentalId = rentalId,
                behavior = Interest.NotificationBehavior.DEFAULT,
                source = ScreenSource.MESSAGE,
                type = Interest.NotificationType.MESSAGE,
                renterAction = RenterAction.MESSAGE,
                productAction = ProductAction.ABANDONED,
                state = Interest.State.MILD_INTEREST,
                clickOrigin = viewModel.clickOrigin,
                categoryCode = viewModel.categoryCode
        ).subscribe()
    }

    // region Helpers
    private fun isNurtureEnabled(vm: MessageModel): Boolean {
        // Nurturing requires a rentalId, the COMPOSITION step, and a loaded listing for that id
        // with nurtureEnabled set.
        if (vm.rentalId == null) {
            return false
        }
        if (vm.messageStep == MessageStep.COMPOSITION) {
            val listings = vm.listings
            if (listings != null) {
                // Listings may hold several entries in bulk composition, so the match is made by
                // rentalId rather than by position.
                val listing = listings.firstOrNull { it.rentalId == vm.rentalId }
                return listing != null && listing.nurtureEnabled
            }
        }
        return false
    }
    // endregion

    private object DismissEvent : MviEvent

    /**
     * Holds the properties chosen by the user; reduce uses it to filter bulk listings and enter
     * bulk composition.
     */
    private data class ComposeBulkMessageEvent(val properties: List<String>) : MviEvent

    /**
     * Makes reduce move one step back, wrapping around.
     */
    private object PreviousStepEvent : MviEvent

    /**
     * The only public event here; reduce copies all six fields straight into the model.
     */
    data class InitEvent(
            val rentalId: String,
            val source: ScreenSource,
            val clickOrigin: ClickOrigin?,
            val style: MessageStyle,
            val unitName: String,
            val categoryCode: String?
    ) : MviEvent

    /**
     * Carries the template-generated body built from the selected topics.
     */
    private data class MessageBodyEvent(val messageBody: String) : MviEvent

    /**
     * Carries the raw typed text; reduce uses it only to enable or disable sending.
     */
    private data class MessageEntryEvent(val messageBody: String) : MviEvent

    /**
     * goToBulkMessaging chooses between BULK_MESSAGING and CLOSE_ACTIVITY in reduce.
     */
    private data class MessageSentCompleteEvent(val goToBulkMessaging: Boolean) : MviEvent

    /**
     * Carries one topic to toggle in the current selection.
     */
    private data class SelectTopicEvent(val topic: Message.Topic) : MviEvent

    /**
     * Carries the latest session user into the model.
     */
    private data class UserEvent(val user: User) : MviEvent
}
