/*
 * Drives a screen that shows tour content for one rental, keeping its state in a VeltaVoViewModel.
 * InitEvent fills that state, and every state whose rental id is set triggers a property fetch.
 * The fetch result decides whether instant booking is offered and which tour button text is shown.
 * Three user actions are handled by snapshotting the current state once: Refresh finishes the
 * screen, Dismiss logs a call and opens the phone dialog, and Close records interest before
 * opening either booking or a tour request.
 */
package com.symevia.ui.veltavo

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import analytics.EventTracker
import analytics.LdpInteractionEventSection
import analytics.ObjectType
import app.analytics.ScreenSource
import com.symevia.util.Optional as Option
import app.format.toOption
import app.format.unwrapSome
import timber.log.Timber
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.ui.phonedialog.ContactMethod
import app.ui.phonedialog.PhoneNumberState
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.model.Interest
import com.symevia.data.repository.FetchPropertyEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.DalleNixRepositoryInterface
import veltavo.VeltaVoViewModel

class VeltaVoPresenter(
    private val analyticsV3: EventTracker,
    private val interestRepository: InterestRepositoryInterface,
    private val dalleNixRepository: DalleNixRepositoryInterface,
) : NavigatorModel<VeltaVoAction, VeltaVoViewModel>() {

    override fun getInitialState(): VeltaVoViewModel = VeltaVoViewModel()

    /**
     * Carries the launch data that reduce copies into the model. phoneNumber defaults to an empty
     * string rather than null, and handleCallIntent only checks for null, so the dialog can still
     * open with an empty number.
     */
    data class InitEvent(
        val rentalId: String,
        val contentUrl: String,
        val phoneNumber: String? = "",
        val showBottomButtons: Boolean = false,
        val addHref: Boolean = false,
        val clickOrigin: ClickOrigin? = null,
    ) : MviEvent

    /**
     * Calls super first, then adds two subscriptions that only log each intent and each item of
     * events at debug level.
     */
    override fun bind(intents: Observable<VeltaVoAction>) {
        super.bind(intents)

        disposables += intents
                .subscribe(::logIntent)

        disposables += events
                .subscribe(::logStateMutation)
    }

    /**
     * Only InitEvent and FetchPropertyEvent.Success change state; any other event returns the
     * model unchanged.
     */
    override fun reduce(model: VeltaVoViewModel, event: MviEvent): VeltaVoViewModel {
        return when (event) {
            is InitEvent -> model.copy(
                rentalId = event.rentalId,
                contentUrl = event.contentUrl,
                addHref = event.addHref,
                phoneNumber = event.phoneNumber,
                showBottomButtons = event.showBottomButtons,
                clickOrigin = event.clickOrigin,
            )
            is FetchPropertyEvent.Success -> {
                // Any non-null tourTypes enables instant booking. For example, a null value gives
                // supportsInstantDalleNix = false and the text "Request a tour".
                model.copy(
                    supportsInstantDalleNix = event.tourTypes != null,
                    tourCTAText = run {
                        // This repeats the null check that sets supportsInstantDalleNix, so the
                        // label and the flag must be changed together.
                        if (event.tourTypes != null) {
                            "Schedule a tour"
                        } else {
                            "Request a tour"
                        }
                    },
                )
            }
            else -> model
        }
    }

    /**
     * This ignores intents and derives its events from state. States without a rental id are
     * dropped by unwrapSome. distinctUntilChanged stops a new state with the same id, such as the
     * one produced by reducing Success, from fetching the property again.
     */
    override fun mapIntents(intents: Observable<VeltaVoAction>): Observable<out MviEvent> {
        return Observable.mergeArray(
            stateChannel
                .map(::mapTourState)
                .unwrapSome()
                .distinctUntilChanged()
                .flatMap(::fetchPropertyFor),
        )
    }

    /**
     * Each action type gets its own subscription, and the caller owns the returned
     * CompositeDisposable.
     */
    override fun createIntentsDisposable(intents: Observable<VeltaVoAction>): CompositeDisposable {
        val propertyIds = intents
            .ofType(VeltaVoAction.Refresh::class.java)
            .subscribe(::hideTourDialog)

        // Each Dismiss is turned into one snapshot of rentalId and phoneNumber before it is
        // handled.
        val callIntent = intents
            .ofType(VeltaVoAction.Dismiss::class.java)
            .flatMap(::loadTourContext)
            .subscribe(::handleCallIntent)

        // Each Close reads supportsInstantDalleNix and rentalId from the state at the time of the
        // click.
        val requestTourIntent = intents
            .ofType(VeltaVoAction.Close::class.java)
            .flatMap(::loadInterestState)
            .subscribe(::handleTourRequest)

        return CompositeDisposable(
            propertyIds,
            callIntent,
            requestTourIntent,
        )
    }

    private fun logIntent(intent: VeltaVoAction) {
        Timber.d("intent: $intent")
    }

    private fun logStateMutation(mutation: MviEvent) {
        Timber.d("state mutation: $mutation")
    }

    private fun mapTourState(it: VeltaVoViewModel): Option<String> = it.rentalId.toOption()

    private fun fetchPropertyFor(it: String): ObservableSource<out FetchPropertyEvent> =
        dalleNixRepository.fetchProperty(it)

    /**
     * take(1) limits each click to a single reading of state. Without it, every later state change
     * would run handleCallIntent again.
     */
    private fun loadTourContext(clicks: VeltaVoAction.Dismiss) =
        getStates()
            .map(::toTourPair)
            .take(1L)

    private fun toTourPair(it: VeltaVoViewModel) = it.rentalId to it.phoneNumber

    private fun handleCallIntent(pair: Pair<String?, String?>) {
        val (rentalId, phoneNumber) = pair
        // Analytics only needs a rental id, so the call is tracked even when no phone number
        // exists. The dialog below needs both values.
        if (rentalId != null) {
            analyticsV3.trackLdpInteraction(
                rentalId, LdpInteractionEventSection.CALL,
                "click", ObjectType.BUTTON, metadata = mapOf("source" to ScreenSource.VIRTUAL_TOUR_VIEW.value),
            )
        }
        if (rentalId != null && phoneNumber != null) {
            // If no navigator is attached, the dialog is skipped without any error.
            getNavigator()?.showPhoneDialog(
                PhoneNumberState(
                    rentalId,
                    phoneNumber,
                    false,
                    ContactMethod.CALL,
                    "",
                    stateChannel.value?.clickOrigin,
                    ScreenSource.VIRTUAL_TOUR_VIEW,
                    null,
                ),
            )
        }
    }

    private fun loadInterestState(click: VeltaVoAction.Close) =
        getStates()
            .take(1L)
            .map(::toInterestPair)

    private fun toInterestPair(it: VeltaVoViewModel) = it.supportsInstantDalleNix to it.rentalId

    private fun handleTourRequest(pair: Pair<Boolean, String?>) {
        val (supportsInstantDalleNix, rentalId) = pair
        // A missing rental id stops everything: no interest notification, no analytics and no
        // navigation.
        if (rentalId == null) {
            Timber.e("Rental ID is null")
            return
        }
        // The notification is subscribed on its own, so the navigation below does not wait for it.
        interestRepository.notifyListing(
            rentalId = rentalId,
            behavior = Interest.NotificationBehavior.HIGH_INTENT,
            source = ScreenSource.VIRTUAL_TOUR_VIEW,
            type = Interest.NotificationType.VISIT,
            renterAction = RenterAction.GO_VISIT,
            productAction = ProductAction.NONE,
            state = Interest.State.STRONG_INTEREST,
            clickOrigin = stateChannel.value?.clickOrigin ?: null,
        ).subscribe()
        // The flag comes from FetchPropertyEvent.Success. A Close that arrives before the fetch
        // succeeds uses whatever the initial model holds.
        if (supportsInstantDalleNix) {
            analyticsV3.trackLdpInteraction(
                rentalId, LdpInteractionEventSection.BOOK_TOUR, "click", ObjectType.BUTTON, metadata = mapOf("source" to ScreenSource.VIRTUAL_TOUR_VIEW.value),
            )
            getNavigator()?.openDalleNix(rentalId, clickOrigin = ClickOrigin.SHORTLIST_LDP_PHOTO_CAROUSEL)
        } else {
            analyticsV3.trackLdpInteraction(
                rentalId, LdpInteractionEventSection.REQUEST_TOUR, "click", ObjectType.BUTTON, metadata = mapOf("source" to ScreenSource.VIRTUAL_TOUR_VIEW.value),
            )
            getNavigator()?.openTourRequest(rentalId, clickOrigin = ClickOrigin.SHORTLIST_LDP_PHOTO_CAROUSEL)
        }
    }

    /**
     * The Refresh payload is not used; any Refresh finishes the screen with a result.
     */
    private fun hideTourDialog(refresh: VeltaVoAction.Refresh) {
        getNavigator()?.finishWithResult()
    }
}
