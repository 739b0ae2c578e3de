/*
 * Runs a messaging screen for one rental. User intents and repository results become events,
 * reduce folds them into a MessagesViewModel, and sideEffectsFrom watches the same streams only to
 * send analytics. Many streams read rentalId, messageBody, selectedTopics or conversation from
 * viewModel() with take(1), so they wait until an InitEvent or a loaded conversation sets those
 * fields. A send needs the listing's rentalId, which only arrives with a successful conversation
 * fetch, and each successful send starts another fetch.
 */
package com.symevia.ui.listing.messages

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event

import app.analytics.ScreenSource
import com.symevia.data.api.ProductAction
import com.symevia.data.model.Listing
import com.symevia.data.model.Message
import com.symevia.data.model.User
import com.symevia.data.repository.ConversationRepositoryInterface
import com.symevia.data.repository.ConversationWithListingEvent
import com.symevia.data.repository.ConversationsWithListingsEvent
import com.symevia.data.repository.CreateMessageAndNotifyEvent
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.messages.MessageComposer
import com.symevia.util.DateFormats
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.MiaEvent
import com.symevia.util.analyticsV3.InteractionEntityObject
import com.symevia.util.analyticsV3.LdpInteractionEventSection

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign

import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

/**
 * The session supplies the user, the repository fetches conversations and creates messages, and
 * analytics receives every tracking call made here.
 */
class MessagesModel @Inject constructor(
    private val session: AppSessionInterface,
    private val conversationsRepository: ConversationRepositoryInterface,
    private val analytics: Analytics
) : BaseModel<
  MessagesIntent,
  MessagesViewModel>() {

  /**
   * This is the only public event. Reduce stores its rentalId and optional messageBody, and the
   * streams that filter for a rentalId stay idle until it is set.
   */
  data class InitEvent(val rentalId: String, val messageBody: String?) : Event

  private data class UserEvent(val user: User) : Event

  private data class SelectTopicEvent(val topic: Message.Topic) : Event

  private data class MessageBodyEvent(val messageBody: String) : Event

  private data class MessageEntryEvent(val message: String) : Event

  /**
   * Reduce clears selected topics, the message body and the sent overlay for this event.
   */
  private object HideMessageSentOverlayEvent : Event

  /**
   * Streams that filter for a rentalId or listing emit nothing until a later event sets one.
   */
  override fun initialViewModel() = MessagesViewModel(isLoading = true)

  override fun attach(intents: Observable<MessagesIntent>) {
    super.attach(intents)

    // Logs every intent at verbose level.
    disposables += intents.subscribe { Timber.v("intent: $it") }

    // Logs every event at verbose level.
    disposables += events().subscribe { Timber.v("state mutation: $it") }
  }

  override fun eventsFrom(intents: Observable<MessagesIntent>): Observable<out Event> {
    // Emits a UserEvent each time the session holds a user; filterSome drops empty values.
    val appUserEvents = session.legacyUser
        .asObservable()
        .filterSome()
        .map { UserEvent(it) }

    // For each successful conversations load, this finds the conversation for the current rentalId
    // and takes its first message body; no match emits nothing. skip(1) drops the first value, and
    // distinctUntilChanged passes only changed bodies, so bodies "A", "A", "B" yield "A", then
    // "B".
    val conversationRefresh = conversationsRepository.observable()
        .ofType(ConversationsWithListingsEvent.Success::class.java)
        .flatMap { (conversations) ->
          viewModel().map { it.rentalId.toOptional() }
              .filterSome()
              .take(1)
              .map { rentalId ->
                conversations
                    .find { it.conversation.rentalId == rentalId }
                    ?.conversation
                    ?.messages
                    ?.firstOrNull()
                    ?.body
                    .toOptional()
              }
              .filterSome()
        }
        .skip(1)
        .distinctUntilChanged()

    // Fetch intents and refreshes both resolve to the current rentalId. switchMap drops an
    // in-flight fetch when a new one starts, so only the newest fetch reaches reduce.
    val conversationPolling =
        Observable.merge(intents.ofType(MessagesIntent.FetchConversation::class.java), conversationRefresh)
            .flatMap {
              // Reads rentalId once per trigger, and waits if it is not yet set.
              viewModel().map { it.rentalId.toOptional() }
                  .filterSome()
                  .take(1)
            }
            .switchMap { rentalId -> conversationsRepository.fetchConversation(rentalId) }

    val topics = intents.ofType(MessagesIntent.SelectTopic::class.java)
        .flatMap { intent ->
          val topic = intent.topic
          // Reads the topics before reduce toggles them, so selected is true when this tap adds
          // the topic.
          viewModel().map { it.selectedTopics }
              .take(1)
              .doOnNext { topics ->
                val selected = !topics.contains(topic)
                analytics.trackBulkMessageSelection(
                    type = Analytics.BulkMessageSelectionType.LEARN_MORE,
                    isSelect = selected,
                    name = topic.name.lowercase(Locale.getDefault()),
                    source = EventSource.CONVERSATION
                )
              }
              .map { SelectTopicEvent(topic) }
        }

    // Recomposes the body whenever the topic list changes. An empty list sets the body to "",
    // which replaces any earlier body.
    val messageBodyFromTopicSelect = viewModel().map { it.selectedTopics }
        .distinctUntilChanged()
        .map { topics ->
          val body = if (topics.isNotEmpty()) {
            // The user comes from viewModel.value and is null if no UserEvent has been reduced
            // yet.
            MessageComposer.composeFrom(
                viewModel.value?.user,
                topics
            )
          } else ""
          MessageBodyEvent(body)
        }

    // On each fetch intent, this re-emits the stored messageBody, for example from InitEvent, once
    // it is set and not blank.
    val messageBodyFromInit =
        intents.ofType(MessagesIntent.FetchConversation::class.java)
            .flatMap {
              viewModel().map { it.messageBody.toOptional() }
                  .filterSome()
                  .take(1)
            }
            .filter { it.isNotBlank() }
            .map { MessageBodyEvent(it) }

    // Only the send button's enabled state is derived from the typed text; the text itself is not
    // stored.
    val messageEntry = intents.ofType(MessagesIntent.MessageEntry::class.java)
        .map { MessageEntryEvent(it.message) }

    // This uses the loaded listing's rentalId rather than the model's rentalId, so it emits once,
    // only after a successful conversation fetch.
    val listingRentalId = viewModel().map { it.listing?.rentalId.toOptional() }
        .filterSome()
        .take(1)

    // Blank messages are dropped before both analytics and sending.
    val sendIntents = intents.ofType(MessagesIntent.SendMessage::class.java)
        .filter { it.message.isNotBlank() }
        .doOnNext {
          analytics.trackButtonClick(
              event = ButtonEvent.SEND,
              source = EventSource.CONVERSATION,
              listing = viewModel.value?.conversation?.rentalId?.let {
                // A Listing is built only when a conversation is loaded; otherwise listing is
                // null.
                Listing(rentalId = it)
              }
          )

          // The LDP interaction is tracked only when a conversation with a rentalId is loaded.
          viewModel.value?.conversation?.rentalId?.let {
            analytics.trackLdpInteractionEvent(
                it,
                LdpInteractionEventSection.MESSAGE,
                "click",
                InteractionEntityObject.BUTTON,
                metadata = mapOf(
                    "source" to "shortlist_ldp"
                )
            )
          }
        }

    // combineLatest holds the latest send until the listing rentalId arrives. After that, each new
    // send pairs with that single id.
    val messageSend = Observables.combineLatest(sendIntents, listingRentalId) { intent, rentalId ->
      intent.message to rentalId
    }
        .flatMap { (message, rentalId) ->
          val payload = message
          // selectedTopics are read at the moment of sending.
          conversationsRepository.createMessage(
              rentalId = rentalId,
              message = payload,
              source = ScreenSource.CONVERSATION,
              topics = viewModel.value?.selectedTopics,
              productAction = ProductAction.NONE,
              clickOrigin = null
          )
              .publish { observable ->
                val followUpConversation = observable
                    .ofType(CreateMessageAndNotifyEvent.Success::class.java)
                    .flatMap { conversationsRepository.fetchConversation(rentalId) }
                Observable.merge(observable, followUpConversation)
              }
        }

    val messageSentOverlayDismiss =
        intents.ofType(MessagesIntent.SendAnotherMessage::class.java)
            .map { HideMessageSentOverlayEvent }

    // All streams feed reduce. As with any merge, an error in one stream ends the combined stream.
    return Observable.mergeArray(
        appUserEvents,
        conversationPolling,
        messageBodyFromInit,
        topics,
        messageBodyFromTopicSelect,
        messageEntry,
        messageSend,
        messageSentOverlayDismiss
    )
  }

  /**
   * Events not listed here return the model unchanged.
   */
  override fun reduce(
    model: MessagesViewModel,
    event: Event
  ): MessagesViewModel = when (event) {
    is InitEvent -> model.copy(
        rentalId = event.rentalId,
        messageBody = event.messageBody
    )
    is UserEvent -> model.copy(user = event.user)
    is ConversationWithListingEvent -> when (event) {
      is ConversationWithListingEvent.InProgress -> model.copy(
          isLoading = true,
          isError = false
      )
      is ConversationWithListingEvent.Success -> {
        // Order messages by creation time
        val sortedMessages = event.conversation.messages.sortedBy { DateFormats.epochMillisFrom(it.createdAt.orEmpty()) }
        // The sent overlay shows whenever the loaded conversation reports at least one message.
        model.copy(
            isLoading = false,
            isError = false,
            conversation = event.conversation.copy(messages = sortedMessages),
            listing = event.listing,
            showCovidDisclaimer = event.listing.covidDisclaimer,
            showMessageSentOverlay = event.conversation.messageCount > 0
        )
      }
      is ConversationWithListingEvent.Error -> model.copy(
          isLoading = false,
          isError = true,
          error = event.error
      )
    }
    is SelectTopicEvent -> {
      // Tapping a topic toggles it: with [A], tapping B gives [A, B], and tapping A again gives
      // [B].
      val currentTopics = model.selectedTopics
      val newTopics = if (currentTopics.contains(event.topic)) {
        // Subtracting a list removes every occurrence of the topic.
        currentTopics - listOf(event.topic)
      } else {
        // Appending keeps topics in the order they were selected.
        currentTopics + listOf(event.topic)
      }
      model.copy(selectedTopics = newTopics)
    }
    is MessageBodyEvent -> model.copy(messageBody = event.messageBody)
    is MessageEntryEvent -> model.copy(isSendButtonEnabled = event.message.isNotBlank())
    is CreateMessageAndNotifyEvent -> when (event) {
      // InProgress and Success are matched by equality, not by type.
      CreateMessageAndNotifyEvent.InProgress -> model.copy(
          isSendingMessage = true,
          isSendingMessageError = false
      )
      // The overlay stays until a SendAnotherMessage intent produces HideMessageSentOverlayEvent.
      CreateMessageAndNotifyEvent.Success -> model.copy(
          isSendingMessage = false,
          isSendingMessageError = false,
          showMessageSentOverlay = true
      )
      is CreateMessageAndNotifyEvent.Error -> model.copy(
          isSendingMessage = false,
          isSendingMessageError = true
      )
    }
    is HideMessageSentOverlayEvent -> model.copy(
        selectedTopics = emptyList(),
        messageBody = null,
        showMessageSentOverlay = false
    )
    else -> model
  }

  /**
   * Three analytics subscriptions are held together in one CompositeDisposable. The first tracks a
   * conversation view once per rentalId, and only when some message has the APARTMENT_LIST sender;
   * distinctUntilChanged keeps repeated fetches of the same conversation from tracking again.
   */
  override fun sideEffectsFrom(intents: Observable<MessagesIntent>): CompositeDisposable =
      CompositeDisposable(
          events()
              .ofType(ConversationWithListingEvent.Success::class.java)
              .filter { (conversation) ->
                conversation.messages.any { Message.Sender.APARTMENT_LIST == Message.Sender.fromValue(it.sender) }
              }
              .map { it.conversation.rentalId }
              .distinctUntilChanged()
              .subscribe { analytics.trackMiaEvent(MiaEvent.VIEW_MIA_CONVERSATION, it) },
          intents.ofType(MessagesIntent.ViewPropertyInfo::class.java)
              .flatMap {
                // Reads rentalId once per tap, and waits if it is unset.
                viewModel().map { it.rentalId.toOptional() }
                    .filterSome()
                    .take(1)
              }
              .subscribe { analytics.trackMiaEvent(MiaEvent.CLICK_PROPERTY_INFO_LINK, it) },
          intents.ofType(MessagesIntent.SendMessage::class.java)
              .filter { it.message.isNotBlank() }
              .flatMap {
                // Takes the conversation loaded at tap time. SEND_MESSAGE is tracked only if that
                // conversation holds an APARTMENT_LIST message.
                viewModel().map { it.conversation.toOptional() }
                    .filterSome()
                    .take(1)
              }
              .filter { conversation ->
                conversation.messages.any { Message.Sender.APARTMENT_LIST == Message.Sender.fromValue(it.sender) }
              }
              .subscribe { conversation ->
                analytics.trackMiaEvent(
                    MiaEvent.SEND_MESSAGE,
                    conversation.rentalId
                )
              }
      )
}
