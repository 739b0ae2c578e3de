/*
 * Drives the shortlist screen, which shows the user's positive interests with listing highlights
 * as either a list or a map, and reacts to clicks by patching interest state, notifying, opening
 * activities and sending analytics. On attach it picks the list or map from the persisted mode. It
 * then subscribes to tab changes and to the interest stream. A successful interest load starts a
 * rent-specials fetch, and its result is bound to the view together with the interests saved from
 * that load. Every subscription is added to `disposables`. The `state` field is set only by
 * changeInterestClicked and is read later by the super-duper analytics calls, so it is null there
 * if no interest change came first.
 */
package com.symevia.ui.shortlist

import cc.femto.kommon.extensions.string
import cc.femto.kommon.mvp.MvpContentPresenter
import com.symevia.R
import app.analytics.InterestEvent
import app.analytics.ScreenSource
import app.shortlist3.ShortlistPresenter.ShortlistMode
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RentSpecialParam
import com.symevia.data.api.RenterAction
import com.symevia.data.model.ErrorResponse
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.Listing
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestResult
import com.symevia.data.repository.InterestsWithListingHighlightsEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.RentSpecialRepositoryInterface
import com.symevia.data.repository.RentSpecialsEvent
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.common.TabSelectedListener
import com.symevia.ui.listing.ListingTab
import com.symevia.ui.main.NavigationTab
import com.symevia.ui.main.TabHostView
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.analyticsV3.InteractionEntityObject
import com.symevia.util.analyticsV3.LdpInteractionEventSection
import com.symevia.util.extensions.errorResponse
import com.symevia.util.extensions.isUnitListing
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class ShortlistPresenter @Inject constructor(
    private val session: AppSessionInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val rentSpecialRepository: RentSpecialRepositoryInterface,
    private val analytics: Analytics
) : MvpContentPresenter<ShortlistView>(), TabSelectedListener {

    /**
     * Converted to and from ShortlistMode by name with valueOf, so both enums must keep the same
     * constant names or valueOf throws IllegalArgumentException.
     */
    enum class Mode {
        LIST,
        MAP
    }

    /**
     * Last state chosen in changeInterestClicked; stays null until that runs.
     */
    private var state: Interest.State? = null

    /**
     * Not cached in the presenter: every read and write goes to session local data, so the mode
     * persists. The getter's `!!` throws if the preference holds no value.
     */
    private var mapMode: Mode
        get() = Mode.valueOf(session.localData.shortlistMode.get()!!.name)
        set(value) = session.localData.shortlistMode.set(ShortlistMode.valueOf(value.name))

    override fun onAttach(view: ShortlistView) {
        super.onAttach(view)

        if (mapMode == Mode.MAP) view.showMap()
        else view.showList()

        subscribeToTabChange()
        subscribeToListingDetails()
    }

    /**
     * The return value is not used here; new data or errors reach the view only through the stream
     * subscribed in subscribeToListingDetails.
     */
    override fun retry() {
        interestRepository.fetchInterests()
    }

    private fun subscribeToTabChange() {
        // distinctUntilChanged means the screen is tracked once each time the value changes to
        // SHORTLIST, not on repeated emissions of the same tab.
        disposables += session.localData.lastSelectedTab
            .asObservable()
            .distinctUntilChanged()
            .filter { it == NavigationTab.SHORTLIST.name }
            .subscribe { trackScreen() }
    }

    private fun subscribeToListingDetails() {
        // Shared by both lambdas below: the switchMap stage writes the latest successful
        // interests, and the subscriber reads them when the specials arrive, so the bound list is
        // always the one the specials were requested for.
        var properties: List<InterestWithListingHighlights> = listOf()
        // switchMap drops an in-flight specials fetch when a new interest event arrives, so an old
        // fetch cannot be bound to the newer `properties` list.
        disposables += interestRepository.positiveInterestsWithListingHighlights().observeOn(AndroidSchedulers.mainThread())
            .switchMap { interestEvent ->
                when (interestEvent) {
                    InterestsWithListingHighlightsEvent.InProgress -> {
                        view?.showLoading()
                        // Emits nothing downstream, so the loading state stays until a later event
                        // replaces it.
                        Observable.empty()
                    }
                    is InterestsWithListingHighlightsEvent.Success -> {
                        properties = interestEvent.interestsWithListingHighlights
                        // One param per interest. For example, two interests give two params, each
                        // with its rentalId and the best unit's price, or a null price when there
                        // is no best unit.
                        val requestList = properties.map { RentSpecialParam(it.listing.rentalId, it.highlights.bestUnit?.price) }
                        rentSpecialRepository.fetchSpecials(requestList)
                    }
                    is InterestsWithListingHighlightsEvent.Error -> {
                        // The error is shown directly. Returning empty keeps the outer stream
                        // alive for later interest events.
                        showErrorResponse(interestEvent.error)
                        Observable.empty()
                    }
                }
            }
            .subscribe {
                when (it) {
                    is RentSpecialsEvent.InProgress -> view?.showLoading()

                    is RentSpecialsEvent.Success -> {
                        view?.bindTo(properties, it.rentSpecials)
                        view?.showContent()
                    }

                    is RentSpecialsEvent.Error -> {
                        // A failed specials fetch still shows the interests, just with no specials
                        // attached.
                        view?.bindTo(properties, listOf())
                        view?.showContent()
                        Timber.e("Unable to load rent specials: ${it.error?.error}")
                    }
                }
            }
    }

    private fun showErrorResponse(errorResponse: ErrorResponse?) {
        // Falls back to the generic message when there is no error response or it has no error
        // text.
        view?.showError(errorResponse?.error ?: string(R.string.error_unable_to_load_msg))
        Timber.d("error while loading interests: $errorResponse")
    }

    /**
     * Flips the persisted mode. Both analytics calls use the mode being left as the event source.
     */
    fun modeToggleClicked() {
        if (mapMode == Mode.MAP) {
            mapMode = Mode.LIST
            view?.showList()
            analytics.trackButtonClick(ButtonEvent.TOGGLE_TO_SL_LIST, EventSource.SHORTLIST_MAP)
            analytics.screen(ScreenEvent.SHORTLIST_LIST, EventSource.SHORTLIST_MAP)
        } else {
            mapMode = Mode.MAP
            view?.showMap()
            analytics.trackButtonClick(ButtonEvent.TOGGLE_TO_SL_MAP, EventSource.SHORTLIST_LIST)
            analytics.screen(ScreenEvent.SHORTLIST_MAP, EventSource.SHORTLIST_LIST)
        }
    }

    fun interestClicked(interest: Interest, source: EventSource) {
        view?.launchListingActivity(interest.rentalId, source, ListingTab.PROPERTY_INFO)
    }

    fun visitInfoClicked(interest: Interest, source: EventSource) {
        analytics.trackLdpInteractionEvent(
            interest.rentalId,
            LdpInteractionEventSection.REQUEST_TOUR,
            "click",
            InteractionEntityObject.BUTTON,
            metadata = mapOf("source" to "shortlist")
        )
        view?.launchTourActivity(interest.rentalId, source)
    }

    fun changeInterestClicked(interest: Interest, state: Interest.State, source: EventSource) {
        // Kept for the super-duper analytics calls, which read this field rather than the
        // interest's own state.
        this.state = state

        // Sent first, with the newly chosen state, before the prompt and visit checks below.
        patchInterest(interest, state, InterestEvent.fromInterestState(state), source)

        val listing = listingRepository.listing(interest.rentalId)
        // A listing missing from the repository counts as a non-unit listing.
        val isUnitListing = listing?.isUnitListing() ?: false
        // The notification prompt is shown only when a non-unit listing is upgraded from MILD_INTEREST to
        // STRONG_INTEREST; the patch above is sent either way.
        if (!isUnitListing && state == Interest.State.STRONG_INTEREST && interest.state == Interest.State.MILD_INTEREST) {
            view?.showInterestNotificationConfirmation(interest.id.toInt(), interest.rentalId, state)
        } else if (!isUnitListing && state == Interest.State.VISITING) {
            notifyInterest(interest, source, InterestEvent.VISIT, RenterAction.GO_VISIT)
            view?.launchTourActivity(interest.rentalId, source)
        }
    }

    fun callButtonClicked(listing: Listing, source: EventSource) {
        // Without a phone number, only the snack is shown: no tracking, dialing, notify or patch
        // happens.
        if (listing.phoneNumber == null) {
            view?.showErrorSnack(string(R.string.phone_number_disconnected_warning))
        } else {
            analytics.trackButtonClick(ButtonEvent.CALL, source, listing)
            analytics.trackLdpInteractionEvent(
                listing.rentalId,
                LdpInteractionEventSection.CALL,
                "click",
                InteractionEntityObject.LINK,
                "PII",
                metadata = mapOf("source" to "shortlist")
            )
            view?.dialNumber(listing.phoneNumber)
            // Looked up after dialing starts. If no interest is found, the notify and patch are
            // skipped and only an error is logged.
            val interest = interestRepository.interestForRentalId(listing.rentalId)

            if (interest == null) {
                Timber.e("No interest for call in ShortlistPresenter")
            } else {
                notifyInterest(interest, source, InterestEvent.CALL, RenterAction.CALL)

                if (interest.state != null) {
                    // Re-sends the interest's current state with a CALL event, which records the
                    // call without changing the state.
                    patchInterest(interest, interest.state, InterestEvent.CALL, source)
                } else {
                    Timber.e("No interest state for call in ShortlistPresenter")
                }
            }
        }
    }

    fun messageButtonClicked(listing: Listing, source: EventSource) {
        analytics.trackButtonClick(ButtonEvent.MESSAGE, source, listing)
        analytics.trackLdpInteractionEvent(
            listing.rentalId,
            LdpInteractionEventSection.MESSAGE,
            "click",
            interactionObject = InteractionEntityObject.BUTTON,
            metadata = mapOf("source" to "shortlist")
        )
        view?.launchListingActivity(listing.rentalId, source, ListingTab.MESSAGES)
    }

    fun addCommuteClicked() {
        view?.launchCommutePreferencesActivity()
    }

    /**
     * Only failures are handled: they show a snack with the server message or the generic one.
     * Successful results are ignored. The property message is always sent empty.
     */
    private fun patchInterest(interest: Interest, state: Interest.State, interestEvent: InterestEvent, source: EventSource) {
        disposables += interestRepository
            .patchInterest(interest.rentalId, state, interestEvent, propertyMessage = "", source = ScreenSource.fromValue(source.value))
            .subscribe { result ->
                if (result.isError()) {
                    view?.showErrorSnack(result.errorResponse()?.error ?: string(R.string.error_unable_to_load_msg))
                    Timber.i("error while patching interest (id=${interest.id}): $result")
                }
            }
    }

    private fun notifyInterest(interest: Interest, source: EventSource, event: InterestEvent, renterAction: RenterAction) {
        // Hides the confirmation prompt first, whether or not the notify call succeeds. The result
        // of notify is not used.
        view?.hideInterestNotificationConfirmation()

        disposables += interestRepository
            .notify(
                interest,
                behavior = Interest.NotificationBehavior.HIGH_INTENT,
                event = event,
                source = ScreenSource.fromValue(source.value),
                renterAction = renterAction,
                productAction = ProductAction.NONE,
                state = interest.state,
                clickOrigin = ClickOrigin.SHORTLIST_INTEREST_LIST
            )
            .subscribe()
    }

    /**
     * Fetches the interest by id (Int widened to Long) and keeps only successful results. It maps
     * the fetched state to an event, sends SUPER_DUPER analytics with the presenter's `state`
     * field and a true flag, then sends an UPGRADE_INTEREST notification marked PROMPTED.
     */
    fun notifyInterestAfterSuperDuper(interestId: Int) {
        view?.hideInterestNotificationConfirmation()

        disposables += interestRepository.fetchInterest(interestId.toLong())
            .ofType(InterestResult.Success::class.java)
            .flatMap {
                val interestEvent = when (it.interest.state) {
                    Interest.State.STRONG_INTEREST -> InterestEvent.LOVE_IT
                    Interest.State.MILD_INTEREST -> InterestEvent.MAYBE
                    Interest.State.NO_INTEREST -> InterestEvent.NO_INTEREST
                    Interest.State.VISITING -> InterestEvent.VISIT
                    else -> InterestEvent.NO_INTEREST
                }

                analytics.screen(ScreenEvent.SUPER_DUPER, EventSource.SHORTLIST, it.interest.rentalId, interestId, state, true)

                interestRepository.notify(
                    it.interest,
                    behavior = Interest.NotificationBehavior.HIGH_INTENT,
                    event = interestEvent,
                    source = ScreenSource.SHORTLIST,
                    renterAction = RenterAction.UPGRADE_INTEREST,
                    productAction = ProductAction.PROMPTED,
                    state = it.interest.state,
                    clickOrigin = ClickOrigin.SHORTLIST_INTEREST_LIST
                )
            }
            .subscribe()
    }

    fun skipInterestNotification(interestId: Int) {
        view?.hideInterestNotificationConfirmation()

        disposables += interestRepository
            .fetchInterest(interestId.toLong())
            .subscribe {
                // When the fetch does not succeed, the literal "null" is sent as the rental id.
                val rentalId = (it as? InterestResult.Success)?.interest?.rentalId ?: "null"
                // The false flag marks a skipped prompt, as opposed to the true flag sent in
                // notifyInterestAfterSuperDuper.
                analytics.screen(ScreenEvent.SUPER_DUPER, EventSource.SHORTLIST, rentalId, interestId, state, false)
            }
    }

    override fun onTabSelected(tabHostView: TabHostView) {
        // Reads the persisted mode, so the event names whichever view was last chosen.
        val event =
            if (mapMode == Mode.LIST) ScreenEvent.SHORTLIST_LIST
            else ScreenEvent.SHORTLIST_MAP

        analytics.screen(event)
    }

    private fun trackScreen() {
        // Sends the generic shortlist screen event with a fixed "control" variation, then a view
        // event built from the repository's cached interests.
        analytics.screen(ScreenEvent.SHORTLIST, experimentVariation = "control")
        analytics.trackShortlistViewEvent(interestRepository.cachedInterests())
    }
}
