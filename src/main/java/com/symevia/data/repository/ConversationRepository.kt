/*
 * Sends a renter's message to one or more listings and keeps a shared, observable list of
 * conversations paired with their listings. createMessage asks the interest repository to notify a
 * listing. On success it raises that listing's stored message count in session local data, logs
 * analytics and records the listing as notified. createMessages runs createMessage for many
 * listings and folds their events into one stream. fetchConversation loads a listing, pairs it
 * with the stored count and, when the shared subject already holds a Success list, republishes
 * that list with the entry updated.
 */
package com.symevia.data.repository

import io.reactivex.Observable
import timber.log.Timber
import analytics.EventTracker
import app.analytics.ContactEvent
import app.analytics.ScreenSource
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Conversation
import com.symevia.data.model.ConversationWithListing
import com.symevia.data.model.Interest
import com.symevia.data.model.Message
import com.symevia.data.session.AppSessionInterface
import io.reactivex.subjects.BehaviorSubject

/**
 * conversationsSubject keeps only the latest list event and replays it to new subscribers. A fresh
 * subject holds no value, so fetchConversation skips its update until a Success list has been
 * pushed.
 */
class ConversationRepository(
    val session: AppSessionInterface,
    private val analyticsV3: EventTracker,
    private val listingRepository: ListingRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val conversationsSubject: BehaviorSubject<ConversationsWithListingsEvent> = BehaviorSubject.create()
) : ConversationRepositoryInterface {
    /**
     * Every notification uses HIGH_INTENT behaviour and the MESSAGE type. The side effects below
     * run for each Success event on each subscription.
     */
    override fun createMessage(rentalId: String,
                               message: String,
                               source: ScreenSource,
                               topics: List<Message.Topic>?,
                               productAction: ProductAction,
                               renterAction: RenterAction,
                               state: Interest.State,
                               clickOrigin: ClickOrigin?,
                               categoryCode: String?): Observable<CreateMessageAndNotifyEvent> {
        return interestRepository.notifyListing(
            rentalId,
            message,
            Interest.NotificationBehavior.HIGH_INTENT,
            source,
            Interest.NotificationType.MESSAGE,
            renterAction,
            productAction,
            state,
            clickOrigin = clickOrigin,
            categoryCode = categoryCode
        ).doOnNext {
            // InProgress and Error results pass through with no side effects.
            if (it is NotifyResult.Success) {
                Timber.d("notified with message: $message")
                // The stored map is copied, changed and written back. A listing with 2 recorded
                // messages goes to 3, and a listing with no entry goes to 1.
                val new = session.localData.messagesMap.get().toMutableMap()
                val numberOfMessages = (new[rentalId] ?: 0) + 1

                new[rentalId] = numberOfMessages
                session.localData.messagesMap.set(new)
                analyticsV3
                    .logAnalyticsEvent(
                        ContactEvent.EMAIL,
                        mapOf(
                           "rental_id" to rentalId
                        )
                    )
                analyticsV3.trackPaidListingView(rentalId)
                // The listing is marked as notified only after the count and analytics steps have
                // run.
                interestRepository.addNotifiedRentalId(rentalId)
            }
        }.map {
            // Each NotifyResult maps one-to-one onto a CreateMessageAndNotifyEvent, and an Error
            // keeps its error payload.
            when (it) {
                NotifyResult.InProgress -> CreateMessageAndNotifyEvent.InProgress
                NotifyResult.Success -> CreateMessageAndNotifyEvent.Success
                is NotifyResult.Error -> CreateMessageAndNotifyEvent.Error(it.error)
            }
        }
    }

    /**
     * remaining and failed are created once per call and are shared by every event in the returned
     * stream.
     */
    override fun createMessages(rentalIds: List<String>,
                                message: String,
                                source: ScreenSource,
                                topics: List<Message.Topic>?,
                                productAction: ProductAction,
                                renterAction: RenterAction,
                                state: Interest.State,
                                clickOrigin: ClickOrigin?,
                                categoryCode: String?): Observable<CreateMessageAndNotifyEvent> {
        var remaining = rentalIds.size
        var failed = false

        // flatMap subscribes to every per-listing request at once, so their events arrive
        // interleaved in completion order.
        return Observable.fromIterable(rentalIds).flatMap {
            createMessage(
                it, message, source, topics, productAction, renterAction, state, clickOrigin, categoryCode
            )
        }.map {
            // After any Error, every later event becomes Error(null), even a Success from another
            // listing.
            if (failed) {
                CreateMessageAndNotifyEvent.Error(null)
            } else when (it) {
                is CreateMessageAndNotifyEvent.Success -> {
                    // The whole rentalIds list is added to the contacted cache on every single
                    // success, not only the listing that succeeded.
                    interestRepository.addToContactedCache(rentalIds)
                    // Enough progress events happened?
                    if (--remaining == 0) {
                        CreateMessageAndNotifyEvent.Success
                    } else {
                        CreateMessageAndNotifyEvent.InProgress
                    }
                }
                is CreateMessageAndNotifyEvent.Error -> {
                    // The flag takes over from the counter, so later Successes never reach the
                    // countdown.
                    failed = true
                    remaining = 0
                    it
                }
                is CreateMessageAndNotifyEvent.InProgress -> it
            }
        }
    }

    override fun fetchConversation(rentalId: String): Observable<ConversationWithListingEvent> {
        return listingRepository.fetchListing(rentalId).map { listingEvent ->
            val new = session.localData.messagesMap.get()
            // The message count comes from session local data and defaults to 0 when the listing
            // has none.
            val number = Conversation(rentalId, "", new[rentalId] ?: 0)

            // Any listing event other than InProgress or Success becomes Error(null), so its
            // details are lost.
            when(listingEvent) {
                ListingEvent.InProgress -> ConversationWithListingEvent.InProgress
                is ListingEvent.Success -> ConversationWithListingEvent.Success(
                        number, listingEvent.listing)
                else -> ConversationWithListingEvent.Error(null)
            }
        }.doOnNext { event ->
            if (event is ConversationWithListingEvent.Success) {
                // When the subject is empty, InProgress or Error, this yields null and nothing is
                // republished. Otherwise the entry with the same rentalId is removed and the new
                // pair is appended. Fetching A from [A, B] gives [B, A], with no duplicates.
                conversationsSubject.value.let {
                    if (it is ConversationsWithListingsEvent.Success) {
                        it.conversations.filterNot { conversationWithListing ->
                            conversationWithListing.conversation.rentalId == event.conversation.rentalId
                        } + ConversationWithListing(event.conversation, event.listing)
                    } else {
                        null
                    }
                }?.let {
                    conversationsSubject.onNext(ConversationsWithListingsEvent.Success(it))
                }
            }
        }
    }

    /**
     * Success is a data class, so an equal list pushed again is not re-emitted.
     */
    override fun observable(): Observable<ConversationsWithListingsEvent> {
        return conversationsSubject.distinctUntilChanged()
    }

    /**
     * On sign-out, InProgress replaces any stored list, which also stops fetchConversation updates
     * until a Success list is pushed again.
     */
    init {
        session.signOutObservable.subscribe {
            conversationsSubject.onNext(ConversationsWithListingsEvent.InProgress)
        }
    }
}
