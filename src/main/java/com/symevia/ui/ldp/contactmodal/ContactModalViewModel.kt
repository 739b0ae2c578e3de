/*
 * Runs a contact modal for one rental listing as an MVI view model, where state starts empty and
 * reducing an InitEvent fills in the rental id and source. Once a rental id is in state, the
 * listing and its property are fetched, and their success events are reduced into the listing,
 * loading flag and tour options. The close, ask, call and tour intents each take one snapshot of
 * the current state, then record an analytics event, sometimes notify the interest repository, and
 * navigate. All handlers share only the state built by reduce and read it through getStates().
 */
package com.symevia.ui.ldp.contactmodal

import analytics.ButtonLabel
import analytics.EventTracker
import analytics.InteractionAction
import analytics.InteractionElement
import analytics.ListingAction
import app.analytics.ScreenSource
import app.format.toOption
import app.format.unwrapSome
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.ui.phonedialog.ContactMethod
import app.ui.phonedialog.PhoneNumberState
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.repository.FetchPropertyEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.DalleNixRepositoryInterface
import contactmodal.ContactModalViewModel as ContactModalState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import timber.log.Timber

class ContactModalViewModel(
    private val listingRepository: ListingRepositoryInterface,
    private val dalleNixRepository: DalleNixRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val analyticsV3: EventTracker
) : NavigatorModel<ContactModalIntent, ContactModalState>() {

    /**
     * Incoming intents are not used here. The stream waits for the first state that has a rental
     * id, and take(1) makes the fetch run once, even if the id appears again or changes later.
     */
    override fun mapIntents(intents: Observable<ContactModalIntent>): Observable<out MviEvent> {
        return Observable.mergeArray(
            getStates()
                .map { it.rentalId.toOption() }
                .unwrapSome()
                .take(1)
                .flatMap { rentalId ->
                    fetchListingAndProperty(rentalId)
                }
        )
    }

    /**
     * Both fetches run at the same time, and their events arrive in any order. Only
     * FetchPropertyEvent.Success clears isLoading, so the listing arriving first leaves the modal
     * loading.
     */
    private fun fetchListingAndProperty(rentalId: String) = Observable.merge(
        listingRepository.fetchListing(rentalId),
        dalleNixRepository.fetchProperty(rentalId)
    )

    override fun createIntentsDisposable(intents: Observable<ContactModalIntent>): CompositeDisposable {

        // distinctUntilChanged tracks the message start once for each distinct rental id, so
        // repeated states with the same id do not track it again.
        val messageStarted = getStates()
            .map { it.rentalId.toOption() }
            .unwrapSome()
            .distinctUntilChanged()
            .subscribe {
                trackMessageStart(it)
            }

        // Each ContactClicked reads one current state snapshot through take(1), then closes the
        // modal with it.
        val closed = intents.ofType<ContactModalIntent.ContactClicked>()
            .flatMap {
                getStates().take(1)
            }
            .subscribe {
                onModalClose(it)
            }

        // If no rental id is in state yet, the click is held until one arrives rather than being
        // dropped.
        val asked = intents.ofType<ContactModalIntent.AskQuestionClicked>()
            .flatMap {
                popUntilRentalId()
            }
            .subscribe {
                sendMessageToListing(it)
            }

        // The pair is emitted at once and may hold a null id or listing; onCallIntent decides what
        // to skip.
        val called = intents.ofType<ContactModalIntent.CallClicked>()
            .flatMap {
                popUntilRentalIdAndListing()
            }
            .subscribe {
                onCallIntent(it)
            }

        val tourChosen = intents.ofType<ContactModalIntent.BookTourClicked>()
            .flatMap {
                popUntilTourRentalIdAndFlag()
            }
            .subscribe {
                onTourChoice(it)
            }

        // These five subscriptions are bundled so that disposing the returned container stops
        // every handler together.
        return CompositeDisposable(messageStarted, closed, asked, called, tourChosen)
    }

    /**
     * States without a rental id are filtered out, so this emits only a non-null id.
     */
    private fun popUntilRentalId(): Observable<String> {
        return getStates()
            .map { it.rentalId.toOption() }
            .unwrapSome()
            .take(1)
    }

    /**
     * Unlike popUntilRentalId, this does not wait: it emits the first state as it is, nulls
     * included.
     */
    private fun popUntilRentalIdAndListing(): Observable<Pair<String?, Listing?>> {
        return getStates()
            .map { state ->
                state.rentalId to state.listing
            }
            .take(1)
    }

    /**
     * This also emits the first state without waiting, so the flag is false if the property fetch
     * has not finished.
     */
    private fun popUntilTourRentalIdAndFlag(): Observable<Pair<String?, Boolean>> {
        return getStates()
            .map {
                it.rentalId to it.supportsInstantDalleNix
            }
            .take(1)
    }

    override fun getInitialState() = ContactModalState()

    /**
     * The rental id and source come from InitEvent, and all other unknown events leave the model
     * unchanged.
     */
    override fun reduce(model: ContactModalState, event: MviEvent): ContactModalState {
        return when (event) {
            is InitEvent -> {
                model.copy(
                    rentalId = event.rentalId,
                    source = event.source
                )
            }
            is ListingEvent.Success -> {
                model.copy(
                    listing = event.listing
                )
            }
            is FetchPropertyEvent.Success -> {
                // For example, non-null tourTypes gives "Schedule a tour" with instant booking on,
                // while null tourTypes gives "Request a tour" with it off.
                val hasTourTypes = event.tourTypes != null
                model.copy(
                    isLoading = false,
                    tourCTAText = if (hasTourTypes) "Schedule a tour" else "Request a tour",
                    supportsInstantDalleNix = hasTourTypes
                )
            }
            else -> model
        }
    }

    override fun bind(intents: Observable<ContactModalIntent>) {
        super.bind(intents)

        // log all intents for debugging
        disposables.add(intents.subscribe { intent ->
            logIntent(intent)
        })

        // log all state mutations for debugging
        disposables.add(events.subscribe { event ->
            logStateMutation(event)
        })
    }

    private fun logIntent(intent: ContactModalIntent) = Timber.v("intent: $intent")

    private fun logStateMutation(event: MviEvent) = Timber.v("state mutation: $event")

    /**
     * Tracking start of a message
     */
    private fun trackMessageStart(rentalId: String) {
        // The start is recorded with no interaction element and no button label, unlike the click
        // and cancel events.
        analyticsV3.trackContactForm(
            rentalId,
            ListingAction.MESSAGE,
            InteractionAction.START,
            null,
            null
        )
    }

    private fun onModalClose(state: ContactModalState) {
        // The cancel event is tracked only when a rental id is known, but the modal still closes
        // without one.
        state.rentalId?.let {
            analyticsV3.trackContactForm(
                it,
                ListingAction.MESSAGE,
                InteractionAction.CANCEL,
                InteractionElement.BUTTON,
                ButtonLabel.MODAL_CLOSE,
                metadata = mapOf("source" to "contact_modal")
            )
        }

        // If the navigator is null, the call does nothing and the modal stays open.
        getNavigator()?.finishWithResult()
    }

    /**
     * Notify the listing and navigate to the messages for it
     */
    private fun sendMessageToListing(rentalId: String) {
        analyticsV3.trackContactForm(
            rentalId,
            ListingAction.MESSAGE,
            InteractionAction.CLICK,
            null,
            objectLabel = ButtonLabel.SEND_MESSAGE,
            metadata = mapOf("source" to "contact_modal")
        )
        // This is fire-and-forget: the subscription is not kept, errors are only logged, and
        // navigation below does not wait for the request.
        interestRepository.notifyListing(
            rentalId,
            behavior = Interest.NotificationBehavior.HIGH_INTENT,
            source = ScreenSource.LDP_CYCLING,
            type = Interest.NotificationType.MESSAGE,
            renterAction = RenterAction.MESSAGE,
            productAction = ProductAction.NONE,
            state = Interest.State.STRONG_INTEREST,
            clickOrigin = ClickOrigin.SHORTLIST_CONTACT_LANDING_MODAL).subscribe({}, { Timber.w(it) })
        getNavigator()?.openMessages(
            rentalId,
            clickOrigin= ClickOrigin.SHORTLIST_CONTACT_LANDING_MODAL)
    }

    /**
     * Nothing happens without a rental id. With one, the call click is always tracked, even though
     * the dialog opens only if the listing and its phone number are present.
     */
    private fun onCallIntent(pair: Pair<String?, Listing?>) {
        val (rentalId, listing) = pair
        rentalId?.let {
            analyticsV3.trackContactForm(
                it,
                ListingAction.MESSAGE,
                InteractionAction.CLICK,
                null,
                objectLabel = ButtonLabel.CALL,
                metadata = mapOf("source" to "contact_modal")
            )

            // hasNurtureSMS and displayName are read from the same listing whose phone number
            // passed the null check.
            listing?.phoneNumber?.let { phoneNumber ->
                val contactState = PhoneNumberState(
                    rentalId = it,
                    phoneNumber = phoneNumber,
                    hasNurtureSMS = listing.hasNurtureSMS,
                    contactMethod = ContactMethod.CALL,
                    displayName = listing.displayName,
                    clickOrigin = ClickOrigin.SHORTLIST_CONTACT_LANDING_MODAL,
                    source = ScreenSource.DEEP_LINK,
                    null
                )
                getNavigator()?.showPhoneDialog(contactState)
            }
        }
    }

    private fun onTourChoice(pair: Pair<String?, Boolean>) {
        val (rentalId, supportsInstantDalleNix) = pair
        rentalId?.let {
            // A VISIT interest is sent for every tour click that has a rental id, before either
            // branch runs.
            interestRepository.notifyListing(
                    it,
                    behavior = Interest.NotificationBehavior.HIGH_INTENT,
                    source = ScreenSource.DEEP_LINK,
                    type = Interest.NotificationType.VISIT,
                    renterAction = RenterAction.GO_VISIT,
                    productAction = ProductAction.NONE,
                    state = Interest.State.VISITING,
                    clickOrigin = ClickOrigin.SHORTLIST_CONTACT_LANDING_MODAL).subscribe({}, { Timber.w(it) })
                // The flag set from tourTypes picks the path: instant booking uses BOOK_TOUR
                // analytics, and the other case uses REQUEST_TOUR and opens the tour request
                // screen.
                if (supportsInstantDalleNix) {
                    analyticsV3.trackContactForm(
                        it,
                        ListingAction.BOOK_TOUR,
                        InteractionAction.CLICK,
                        null,
                        objectLabel = ButtonLabel.BOOK_TOUR,
                        metadata = mapOf("source" to "contact_modal")
                    )
                    getNavigator()?.openDalleNix(it, clickOrigin= ClickOrigin.SHORTLIST_CONTACT_LANDING_MODAL )
                } else {
                    analyticsV3.trackContactForm(
                        it,
                        ListingAction.REQUEST_TOUR,
                        InteractionAction.CLICK,
                        null,
                        objectLabel = ButtonLabel.REQUEST_TOUR,
                        metadata = mapOf("source" to "contact_modal")
                    )
                    getNavigator()?.openTourRequest(it,clickOrigin= ClickOrigin.SHORTLIST_CONTACT_LANDING_MODAL)
                }
            }
        }

    /**
     * This event carries the rental id and source that start the fetch and the tracking. reduce
     * does not copy categoryCode into state.
     */
    data class InitEvent(
        val rentalId: String,
        val source: ScreenSource,
        val categoryCode: String?
    ) : MviEvent
}
