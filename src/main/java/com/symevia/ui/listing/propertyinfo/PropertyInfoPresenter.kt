/*
 * Drives a property detail screen as an MVI view model. User actions and repository fetches become
 * MviEvents, and reduce folds each event into an immutable PropertyInfoViewModel. Side-effect
 * handlers read the latest model to navigate, open dialogs and send analytics. mapIntents starts
 * the fetch graph in loadEvents once a Back action finds a rental id in state. Many fetches then
 * chain off getStates(), so the listing, highlight and points of interest already reduced drive
 * later requests. The click handlers in createIntentsDisposable navigate only after setNavigator
 * has supplied a navigator, because every navigation call goes through a nullable reference.
 */
package com.symevia.ui.listing.propertyinfo

import analytics.EventTracker
import app.analytics.UiAction
import analytics.ObjectType
import analytics.LdpInteractionEventSection
import com.symevia.data.api.AccessibilityEvent
import com.symevia.data.api.ClickOrigin
import com.symevia.data.api.HighlightEvent
import com.symevia.data.api.HighlightsApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.PointsOfInterestApiInterface
import com.symevia.data.api.PointsOfInterestEvent
import com.symevia.data.api.ProductAction
import com.symevia.data.api.RenterAction
import com.symevia.data.api.SchoolsStatsEvent
import com.symevia.data.api.TravelTimeEvent
import com.symevia.data.api.VideoApiInterface
import com.symevia.data.api.VideoEvent
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.Partnership
import com.symevia.data.model.PointOfInterest
import com.symevia.data.model.School
import com.symevia.data.model.UserPrefs
import com.symevia.data.model.WalkScoreRoute
import com.symevia.data.model.WalkScoreStop
import com.symevia.data.repository.ContentfulRepositoryInterface
import com.symevia.data.repository.DirectionsEvent
import com.symevia.data.repository.DirectionsRepositoryInterface
import com.symevia.data.repository.FetchPropertyEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.LatestChangesEvent
import com.symevia.data.repository.LatestChangesRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.RentSpecialEvent
import com.symevia.data.repository.RentSpecialRepositoryInterface
import com.symevia.data.repository.SearchRepositoryInterface
import com.symevia.data.repository.DalleNixRepositoryInterface
import com.symevia.data.repository.TravelTimeRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import app.matches.deals.DealsDetails
import app.matches.deals.createDeal as createDealsDetails
import app.cycling.howitmatches.HowItMatchesAction
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import app.mvi.BaseMviViewModel
import app.mvi.MviEvent
import app.navigation.Navigator
import app.ui.phonedialog.ContactMethod
import app.ui.phonedialog.PhoneNumberState
import ui.poi.CommuteTime
import app.analytics.InterestEvent
import app.analytics.ScreenSource
import app.format.FeeTransparencyParser
import app.format.RemoteConfigUtils
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import app.propertyinfo.PropertyInfoViewModel
import app.extensions.toPropertyId

/**
 * Every collaborator is injected here. remoteConfig is read once, at construction, and is not kept
 * as a field.
 */
class PropertyInfoPresenter(
    private val session: AppSessionInterface,
    private val searchRepository: SearchRepositoryInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val latestChangesRepository: LatestChangesRepositoryInterface,
    private val directionsRepository: DirectionsRepositoryInterface,
    private val highlightsApi: HighlightsApiInterface,
    private val rentSpecialRepository: RentSpecialRepositoryInterface,
    private val travelTimeRepository: TravelTimeRepositoryInterface,
    private val dalleNixRepository: DalleNixRepositoryInterface,
    private val experimentsManager: ExperimentsManagerInterface,
    private val analyticsV3: EventTracker,
    private val videoApi: VideoApiInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val pointsOfInterestApi: PointsOfInterestApiInterface,
    private val feeTransparencyUtil: FeeTransparencyParser,
    val contentfulRepository: ContentfulRepositoryInterface,
    remoteConfig: RemoteConfigUtils
) : BaseMviViewModel<PropertyInfoAction, PropertyInfoViewModel>() {

    /**
     * Set from outside through setNavigator. Each handler calls it with ?., so while it is null,
     * clicks still send analytics but navigate nowhere.
     */
    private var navigator: Navigator? = null

    /**
     * Fixed for the lifetime of the presenter. It chooses between the in-app web view and the
     * other browser paths for the 3D tour and website clicks.
     */
    private val useInAppBrowser: Boolean = remoteConfig.isComposeWebviewEnabled()

    /**
     * Turns raw actions into events. The three phone or toggle streams are active at once.
     * Everything else, including the experiment and deals streams built here, is subscribed only
     * inside loadEvents after a rental id is found.
     */
    override fun mapIntents(intents: Observable<PropertyInfoAction>): Observable<out MviEvent> {
        // Unwraps the nested how-it-matches actions so later code can filter them by their own
        // subtypes.
        val howItMatchesActions = intents.ofType(PropertyInfoAction.HowItMatchesWrapper::class.java)
            .map { it.intent }
        // distinctUntilChanged drops repeated allocations, so the reducer sees a new event only
        // when the treatment flag can change. isNotControl() becomes the isTreatment flag.
        val crossSellingEvents = experimentsManager.allocations(ExperimentNames.CROSS_SELLING_SLDP)
            .distinctUntilChanged()
            .map { CrossSellingExperimentEvent(it.isNotControl()) }
        val airbnbEvents = experimentsManager.allocations(ExperimentNames.AIRBNB_FRIENDLY)
            .distinctUntilChanged()
            .map { AirbnbExperimentEvent(it.isNotControl()) }
        val urgencySignalsEvents = experimentsManager.allocations(ExperimentNames.URGENCY_SIGNALS)
            .distinctUntilChanged()
            .map { UrgencySignalsExperimentEvent(it.isNotControl()) }
        // Recomputed on every state emission from the listing, rent specials and best unit. The
        // last argument is true when the listing's state is among the fee transparency state
        // names. Before a listing loads, listing?.state is null and is passed through as it is.
        val dealsEvents = getStates()
            .map { Triple(it.listing, it.rentSpecials, it.highlights?.bestUnit) }
            .map<MviEvent> { (listing, rentSpecials, bestUnit) ->
                val dealsDetails = createDealsDetails(
                    listing,
                    rentSpecials,
                    bestUnit,
                    feeTransparencyUtil.getStateNames().contains(listing?.state)
                )
                // DealsUnavailableEvent matches no branch in reduce, so it leaves the model
                // unchanged. This means a previously set dealsDetails value stays in place.
                if (dealsDetails != null) SetDealsDetails(dealsDetails) else DealsUnavailableEvent
            }
        val smsEvents = howItMatchesActions.ofType(HowItMatchesAction.TapOnSmsBadge::class.java)
            .map { PhoneActionEvent(ClickOrigin.SHORTLIST_LDP_HOW_IT_MATCHES, ContactMethod.SMS) }
        val callEvents = howItMatchesActions.ofType(HowItMatchesAction.TapOnPhoneNumber::class.java)
            .map { PhoneActionEvent(ClickOrigin.SHORTLIST_LDP_HOW_IT_MATCHES, ContactMethod.CALL) }
        val toggleEvents = intents.ofType(PropertyInfoAction.Expand::class.java)
            .map { ToggleShowMoreEvent }
        // Each Back action waits for the first state with a non-null rentalId and emits it once.
        // The flatMap below then starts a new loadEvents for every such id. Earlier loads are not
        // cancelled.
        val rentalIds = intents.ofType(PropertyInfoAction.Back::class.java)
            .flatMap { getStates().map { it.rentalId.toOptional() }.filterSome().take(1) }
        return Observable.mergeArray<MviEvent>(
            smsEvents,
            callEvents,
            toggleEvents,
            rentalIds.flatMap { rentalId ->
                loadEvents(
                    intents,
                    howItMatchesActions,
                    dealsEvents,
                    crossSellingEvents,
                    airbnbEvents,
                    urgencySignalsEvents,
                    rentalId
                )
            }
        )
    }

    /**
     * Builds every fetch for one rental id and merges them into a single event stream. Fetches
     * that need the listing or highlight are driven from getStates(), so they start only after the
     * corresponding event has been reduced.
     */
    private fun loadEvents(
        intents: Observable<PropertyInfoAction>,
        howItMatchesActions: Observable<HowItMatchesAction>,
        dealsEvents: Observable<out MviEvent>,
        crossSellingEvents: Observable<out MviEvent>,
        airbnbEvents: Observable<out MviEvent>,
        urgencySignalsEvents: Observable<out MviEvent>,
        rentalId: String
    ): Observable<MviEvent> {
        // Shared by the preferences stream and the accessibility fetch, so both follow the same
        // user.
        val user = session.user
        val userPrefsEvents = user.map { UserPrefsEvent(it.preferences) }
        // Refetches the highlight whenever the user's preferences change
        val highlightEventsOnPrefsChange = events.ofType(UserPrefsEvent::class.java)
            .distinctUntilChanged()
            .flatMap { getStates().map { it.rentalId.toOptional() }.filterSome().take(1) }
            .flatMap { highlightsApi.highlight(it) }
        // Empty location values are dropped by filterSome, so the reducer only ever receives a
        // present list.
        val locationsEvents = session.data.locations.asObservable()
            .filterSome()
            .map { LocationsEvent.Success(it) }
        val commutePrefsEvents = session.data.commutePrefs.asObservable()
            .map { (commutePrefs) -> CommutePrefsEvent(commutePrefs) }
        // These four fetches use only the rental id, so they start as soon as loadEvents is
        // subscribed, in parallel and independent of state.
        val listingEvents = listingRepository.fetchListing(rentalId)
        val latestChangesEvents = latestChangesRepository.fetchLatestChanges(rentalId)
        val highlightEvents = highlightsApi.highlight(rentalId)
        val videoEvents = videoApi.getVideo(rentalId)
        val propertyEvents = dalleNixRepository.fetchProperty(rentalId)
        // Waits for a highlight to be reduced into state, then fetches specials using the
        // highlight's own rentalId and its best unit's price. That price may be null. Only a
        // changed highlight triggers another fetch.
        val rentSpecialEvents = getStates()
            .map { it.highlights.toOptional() }
            .distinctUntilChanged()
            .filterSome()
            .flatMap { highlight ->
                rentSpecialRepository.fetchSpecial(highlight.rentalId, highlight.bestUnit?.price)
            }
        // Refetches when either the loaded listing or the session user changes. The pair is
        // compared as a whole by distinctUntilChanged.
        val accessibilityEvents = Observables.combineLatest(
            getStates().map { it.listing.toOptional() }.filterSome(),
            user
        )
            .distinctUntilChanged()
            .flatMap { (listing, currentUser) -> travelTimeRepository.fetchAccessibility(currentUser.id, listing) }
        // Needs both commute preferences and a listing in state. switchMap drops a travel-time
        // request still in flight when either value changes. The casts are guarded by the filter
        // above.
        val commuteTravelTimeEvents = getStates()
            .map { it.commutePrefs to it.listing }
            .filter { (commutePrefs, listing) -> commutePrefs != null && listing != null }
            .distinctUntilChanged()
            .switchMap { (commutePrefs, listing) ->
                travelTimeRepository.fetchTravelTime(listing as Listing, commutePrefs as CommutePrefs)
            }
        // Gets the same gating and cancellation as the commute travel time. It passes the single
        // listing in a list, and reduce keeps only the first route returned.
        val directionsEvents = getStates()
            .map { it.listing to it.commutePrefs }
            .filter { (listing, commutePrefs) -> listing != null && commutePrefs != null }
            .distinctUntilChanged()
            .switchMap { (listing, commutePrefs) ->
                directionsRepository.fetchDirections(listOf(requireNotNull(listing)), requireNotNull(commutePrefs))
            }
        // A Close action is routed to the phone dialog as an SMS contact with the lite SMS origin.
        // It is picked up by the PhoneActionEvent handler in createIntentsDisposable.
        val pelleDexSmsEvents = intents.ofType(PropertyInfoAction.Close::class.java)
            .map { PhoneActionEvent(ClickOrigin.SHORTLIST_LEA_LITE_SMS, ContactMethod.SMS) }
        // Collapse and Dismiss both map to a call from the listing contact box. They differ only
        // in the action that triggers them.
        val phoneEvents = intents.ofType(PropertyInfoAction.Collapse::class.java)
            .map { PhoneActionEvent(ClickOrigin.SHORTLIST_LDP_LISTING_CONTACT_BOX, ContactMethod.CALL) }
        val howItMatchesMessageEvents = howItMatchesActions.ofType(HowItMatchesAction.TapOnTextCTA::class.java)
            .map { PhoneActionEvent(ClickOrigin.SHORTLIST_LDP_HOW_IT_MATCHES, ContactMethod.SMS) }
        val smsEvents = intents.ofType(PropertyInfoAction.TapOnSMS::class.java)
            .map { PhoneActionEvent(ClickOrigin.SHORTLIST_LEA_LITE_SMS, ContactMethod.SMS) }
        val callEvents = intents.ofType(PropertyInfoAction.Dismiss::class.java)
            .map { PhoneActionEvent(ClickOrigin.SHORTLIST_LDP_LISTING_CONTACT_BOX, ContactMethod.CALL) }
        // Sets the website modal flag when the website is tapped. The same tap also opens the
        // website in createIntentsDisposable.
        val websiteModalEvents = howItMatchesActions.ofType(HowItMatchesAction.TapOnPropertyWebsite::class.java)
            .map { ContactPropertyWebsiteModalEvent(true) }
        // Re-queried only when the listing itself changes. switchMap drops results for a
        // superseded listing. The two numeric arguments are fixed values passed through as they
        // are.
        val schoolsEvents = getStates()
            .map { it.listing.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .switchMap { listing -> pointsOfInterestApi.fetchSchoolsStats(listing.lat, listing.lon, 10, 10) }
        // Requests every PointOfInterest category in one call. The result feeds poiViewModel,
        // which the grocery and park travel-time streams below read.
        val pointsOfInterestEvents = getStates()
            .map { it.listing.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .switchMap { listing ->
                pointsOfInterestApi.fetchPointsOfInterest(
                    listing.lat,
                    listing.lon,
                    10,
                    10,
                    PointOfInterest.Category.entries
                )
            }
        // Uses the first grocery point of interest once the points of interest are in state. Only
        // successful travel times pass. They are rewrapped as GroceryTravelTimeEvent so they do
        // not hit the commute TravelTimeEvent.Success branch in reduce.
        val groceryTravelTimeEvents = getStates()
            .map { it.listing to it.poiViewModel.pointsOfInterestCategories?.grocery?.firstOrNull() }
            .filter { (listing, pointOfInterest) -> listing != null && pointOfInterest != null }
            .distinctUntilChanged()
            .switchMap { (listing, pointOfInterest) ->
                val mode = CommuteMode.DRIVE
                // The !! are guarded by the non-null filter above.
                travelTimeRepository.fetchTravelTime(listing!!, pointOfInterest!!, mode)
                    .filter { it is TravelTimeEvent.Success }
                    .map { it as TravelTimeEvent.Success }
                    .map { GroceryTravelTimeEvent(CommuteTime(it.travelTimeInMinutes, mode)) }
            }
        // Works the same way for the first park. The travel mode is decided per park. For example,
        // distanceToPoi 2.0 gives DRIVE, while exactly 1.5 gives WALK because the check is
        // strictly greater than.
        val parkTravelTimeEvents = getStates()
            .map { it.listing to it.poiViewModel.pointsOfInterestCategories?.parks?.firstOrNull() }
            .filter { (listing, pointOfInterest) -> listing != null && pointOfInterest != null }
            .distinctUntilChanged()
            .switchMap { (listing, pointOfInterest) ->
                val park = pointOfInterest!!
                // Parks further than 1.5 away are reached by car, closer ones on foot
                val mode = if (park.distanceToPoi > 1.5) CommuteMode.DRIVE else CommuteMode.WALK
                travelTimeRepository.fetchTravelTime(listing!!, park, mode)
                    .filter { it is TravelTimeEvent.Success }
                    .map { it as TravelTimeEvent.Success }
                    .map { ParkTravelTimeEvent(CommuteTime(it.travelTimeInMinutes, mode)) }
            }
        // Runs only in the urgency signals treatment and only for basic tier contracts. It fetches
        // reviews once per distinct listing. rxSingle wraps the suspend call so it can merge with
        // the Rx streams.
        val reviewsEvents = getStates()
            .filter { it.isInUrgencySignalsExperiment }
            .map { it.listing.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .filter { it.isBasicTierContract }
            .flatMap { listing ->
                rxSingle {
                    // Looks up the listing's own property id in the returned map and averages the
                    // non-null overall scores. No entry gives null. An entry with no scores gives
                    // NaN from average(). Both end with isRareFind false in reduce.
                    ContentfulReviewsEvent(contentfulRepository.fetchReviews(listOf(listing.rentalId.toPropertyId()))[listing.rentalId.toPropertyId()]?.mapNotNull { it.overallScore }?.average())
                }.toObservable()
            }
        // All streams run concurrently, and their events reach reduce in arrival order. Under
        // RxJava's merge rules, an error from any one source ends the whole merged stream.
        return Observable.mergeArray<MviEvent>(
            userPrefsEvents,
            commutePrefsEvents,
            locationsEvents,
            dealsEvents,
            listingEvents,
            latestChangesEvents,
            highlightEventsOnPrefsChange,
            highlightEvents,
            rentSpecialEvents,
            videoEvents,
            accessibilityEvents,
            commuteTravelTimeEvents,
            propertyEvents,
            directionsEvents,
            phoneEvents,
            howItMatchesMessageEvents,
            smsEvents,
            pelleDexSmsEvents,
            callEvents,
            websiteModalEvents,
            crossSellingEvents,
            airbnbEvents,
            schoolsEvents,
            pointsOfInterestEvents,
            groceryTravelTimeEvents,
            parkTravelTimeEvents,
            urgencySignalsEvents,
            reviewsEvents
        )
    }

    /**
     * Each handler reads the current model through getStates().take(1) or modelSubject(), so it acts
     * on the state at the moment of the click. Every subscription is returned in one
     * CompositeDisposable.
     */
    override fun createIntentsDisposable(intents: Observable<PropertyInfoAction>): CompositeDisposable {
        // Repeats the unwrapping done in mapIntents, because these handlers subscribe to the
        // intents separately.
        val howItMatchesActions = intents.ofType(PropertyInfoAction.HowItMatchesWrapper::class.java)
            .map { it.intent }
        // Reacts to PhoneActionEvents after they are reduced, whichever action produced them. The
        // dialog opens only when the current listing has a phone number, so taps before the
        // listing loads are ignored.
        val phoneActionDisposable = events.ofType(PhoneActionEvent::class.java)
            .flatMap { event -> getStates().take(1).map { event to it } }
            .subscribe { (event, model) ->
                val listing = model.listing
                if (listing?.phoneNumber != null) {
                    // The origin and contact method come from the event. The screen source is
                    // always LDP_CYCLING here, and the last argument is null.
                    val phoneNumberState = PhoneNumberState(
                        listing.rentalId,
                        listing.phoneNumber,
                        listing.hasNurtureSMS,
                        event.contactMethodClicked,
                        listing.displayName,
                        event.origin,
                        ScreenSource.LDP_CYCLING,
                        null
                    )
                    navigator?.showPhoneDialog(phoneNumberState)
                }
            }
        // Takes the rentalId present at tap time and opens the contact modal for it.
        val contactDisposable = howItMatchesActions.ofType(HowItMatchesAction.TapOnEmail::class.java)
            .flatMap { getStates().map { it.rentalId }.take(1) }
            .subscribe { rentalId ->
                navigator?.openContactModal(rentalId!!)
            }
        // Triggered by the Share action. It opens the map for the current points of interest, but
        // only when a rentalId is already set.
        val poiMapDisposable = intents.ofType(PropertyInfoAction.Share::class.java)
            .flatMap { getStates().map { it.rentalId to it.poiViewModel }.take(1) }
            .filter { it.first != null }
            .subscribe { (rentalId, poiViewModel) ->
                navigator?.openMapForPoi(rentalId!!, poiViewModel, ScreenSource.LDP)
            }
        // Requires both rentalId and listing. It uses only the first virtual tour, and a listing
        // without a tour link makes the tap do nothing, including analytics.
        val veltaVoDisposable = howItMatchesActions.ofType(HowItMatchesAction.TapOn3dTour::class.java)
            .flatMap { getStates().map { it.rentalId to it.listing }.take(1) }
            .subscribe { (rentalId, listing) ->
                if (rentalId != null && listing != null) {
                    val link = listing.virtualTours?.firstOrNull()?.link
                    if (link != null) {
                        analyticsV3.trackContactEvent(UiAction.DDD_TOUR)
                        analyticsV3.trackLdpInteraction(
                            rentalId,
                            LdpInteractionEventSection.THREE_D_TOUR,
                            "click",
                            ObjectType.BUTTON,
                            metadata = mapOf("source" to "shortlist_ldp")
                        )
                        // The remote-config flag chooses the in-app web view. Otherwise
                        // openVeltaVo is called with the same arguments.
                        if (useInAppBrowser) {
                            navigator?.openWebView(
                                rentalId,
                                link,
                                listing.phoneNumber,
                                true,
                                clickOrigin = ClickOrigin.SHORTLIST_LDP_LISTING_CONTACT_BOX
                            )
                        } else {
                            navigator?.openVeltaVo(
                                rentalId,
                                link,
                                listing.phoneNumber,
                                true,
                                ClickOrigin.SHORTLIST_LDP_LISTING_CONTACT_BOX
                            )
                        }
                    }
                }
            }
        // Requires a listing with a websiteUrl. Interest is reported only for nurture-enabled
        // listings. That report is subscribed without a handler, so its outcome is not observed
        // here.
        val websiteDisposable = howItMatchesActions.ofType(HowItMatchesAction.TapOnPropertyWebsite::class.java)
            .flatMap { getStates().map { it.rentalId to it.listing }.take(1) }
            .subscribe { (rentalId, listing) ->
                if (rentalId != null && listing != null) {
                    val websiteUrl = listing.websiteUrl
                    if (websiteUrl != null) {
                        analyticsV3.trackContactEvent(UiAction.PROPERTY_WEBSITE)
                        if (listing.nurtureEnabled) {
                            interestRepository.notify(
                                rentalId,
                                source = ScreenSource.LDP_CYCLING,
                                event = InterestEvent.MAYBE,
                                state = Interest.State.MILD_INTEREST,
                                renterAction = RenterAction.PROPERTY_WEBSITE_CLICK,
                                productAction = ProductAction.PROMPTED,
                                clickOrigin = ClickOrigin.SHORTLIST_LDP_LISTING_CONTACT_BOX
                            ).subscribe()
                        }
                        // Both branches open a web view. Only the in-app path passes addHref =
                        // true.
                        if (useInAppBrowser) {
                            navigator?.openWebView(
                                rentalId,
                                websiteUrl,
                                addHref = true,
                                clickOrigin = ClickOrigin.SHORTLIST_LDP_LISTING_CONTACT_BOX
                            )
                        } else {
                            navigator?.openWebView(
                                rentalId,
                                websiteUrl,
                                clickOrigin = ClickOrigin.SHORTLIST_LDP_LISTING_CONTACT_BOX
                            )
                        }
                    }
                }
            }
        // The contact event is tracked on every tap, even without a rentalId. Interaction tracking
        // needs a rentalId, and navigation also needs a video. A missing display name becomes an
        // empty string.
        val videoTourDisposable = howItMatchesActions.ofType(HowItMatchesAction.TapOnVideoTour::class.java)
            .flatMap { getStates().map { Triple(it.rentalId, it.listing?.displayName, it.video) }.take(1) }
            .subscribe { (rentalId, displayName, video) ->
                analyticsV3.trackContactEvent(UiAction.VIDEO_TOUR)
                if (rentalId != null) {
                    analyticsV3.trackLdpInteraction(
                        rentalId,
                        LdpInteractionEventSection.TAKE_VIRTUAL_TOUR,
                        "click",
                        ObjectType.BUTTON,
                        metadata = mapOf("source" to "shortlist_ldp")
                    )
                }
                if (rentalId != null && video != null) {
                    navigator?.openVideo(rentalId, displayName ?: "", video.url, ScreenSource.LDP)
                }
            }
        // The navigation happens inside doOnNext. The closing subscribe() only keeps the chain
        // running, and the tap is ignored if no listing is loaded.
        val floorPlanDisposable = intents.ofType(PropertyInfoAction.TapOnUnitFloorPlan::class.java)
            .flatMap { intent ->
                getStates().take(1).doOnNext { model ->
                    val listing = model.listing
                    if (listing != null) {
                        navigator?.openSingleFloorPlan(
                            listing,
                            intent.unitId,
                            intent.floorPlan,
                            ScreenSource.LDP_CYCLING,
                            ClickOrigin.SHORTLIST_LDP_ALL_FLOORPLAN_MODAL
                        )
                    }
                }
            }
            .subscribe()
        // Triggered by the Reload action. Tracking and navigation both happen only when a listing
        // is loaded.
        val allFloorPlansDisposable = intents.ofType(PropertyInfoAction.Reload::class.java)
            .flatMap { getStates().map { it.listing }.take(1) }
            .subscribe { listing ->
                if (listing != null) {
                    analyticsV3.trackContactEvent(UiAction.VIEW_ALL_FLOORPLANS)
                    analyticsV3.trackLdpInteraction(
                        listing.rentalId,
                        LdpInteractionEventSection.FLOOR_PLAN,
                        "click",
                        ObjectType.BUTTON,
                        metadata = mapOf("source" to "shortlist_ldp")
                    )
                    navigator?.openFloorPlan(listing, ScreenSource.LDP)
                }
            }
        // A Refresh action and a wrapped TapOnTour both reach this handler. The == check works
        // because TapOnTour is compared by equality as a single value.
        val scheduleTourDisposable = intents
            .filter {
                it is PropertyInfoAction.Refresh ||
                    (it as? PropertyInfoAction.HowItMatchesWrapper)?.intent == HowItMatchesAction.TapOnTour
            }
            .flatMap { getStates().map { it.rentalId to it.supportsInstantDalleNix }.take(1) }
            .subscribe { (rentalId, tourBookable) ->
                if (rentalId != null) {
                    // supportsInstantDalleNix comes from FetchPropertyEvent in reduce and is true
                    // when tourTypes is non-null. It picks both the analytics section and the
                    // screen that opens.
                    analyticsV3.trackLdpInteraction(
                        rentalId,
                        if (tourBookable) LdpInteractionEventSection.BOOK_TOUR else LdpInteractionEventSection.REQUEST_TOUR,
                        "click",
                        ObjectType.LINK,
                        "Schedule a tour",
                        metadata = mapOf("placement" to "card")
                    )
                    if (tourBookable) {
                        navigator?.openDalleNix(rentalId, ClickOrigin.SHORTLIST_LDP_LISTING_CONTACT_BOX)
                    } else {
                        navigator?.openTourRequest(rentalId, ClickOrigin.SHORTLIST_LDP_LISTING_CONTACT_BOX)
                    }
                    // Records visiting interest after navigation whichever tour path was taken.
                    // The call is subscribed without a handler.
                    interestRepository.patchAndNotify(
                        rentalId,
                        Interest.NotificationBehavior.HIGH_INTENT,
                        null,
                        InterestEvent.VISIT,
                        ScreenSource.SHORTLIST_LDP,
                        Interest.State.VISITING,
                        RenterAction.GO_VISIT,
                        ClickOrigin.SHORTLIST_LDP_LISTING_CONTACT_BOX,
                        ProductAction.NONE
                    ).subscribe()
                }
            }
        // Fires the page view once per binding, on the first state where the how-it-matches
        // listing and the rentalId are both set. The ?: "" only satisfies the type, because the
        // filter already excludes null.
        val pageViewDisposable = getStates()
            .map { it.howItMatchesViewModel to it.rentalId }
            .filter { (howItMatchesViewModel, rentalId) -> howItMatchesViewModel.listing != null && rentalId != null }
            .take(1)
            .subscribe { (_, rentalId) ->
                analyticsV3.trackLdpView(rentalId ?: "", ScreenSource.SHORTLIST.value, null, null)
            }
        // Reads the state synchronously through stateChannel.value, so a tap before any rentalId
        // is tracked with an empty id. The same action also opens the SMS dialog through smsEvents
        // in loadEvents.
        val smsDisposable = intents.ofType(PropertyInfoAction.TapOnSMS::class.java)
            .subscribe { intent ->
                analyticsV3.trackLdpInteraction(
                    stateChannel.value?.rentalId ?: "",
                    LdpInteractionEventSection.SMS,
                    "click",
                    intent.source.entityObject,
                    intent.source.label,
                    metadata = mapOf("source" to "shortlist_ldp")
                )
            }
        // The Retry action is tracked as an SMS cancel. It has no other effect.
        val smsCancelDisposable = intents.ofType(PropertyInfoAction.Retry::class.java)
            .subscribe {
                analyticsV3.trackLdpInteraction(
                    stateChannel.value?.rentalId ?: "",
                    LdpInteractionEventSection.SMS_CANCEL,
                    "click",
                    ObjectType.BUTTON,
                    "cancel",
                    metadata = mapOf("source" to "shortlist_ldp")
                )
            }
        // The filter comes before take(1), so a tap made before the listing loads waits. It then
        // tracks and opens commute preferences once the listing arrives.
        val addCommuteDisposable = howItMatchesActions.ofType(HowItMatchesAction.AddCommutePreference::class.java)
            .flatMap { getStates().map { it.listing.toOptional() }.filterSome().take(1) }
            .subscribe { listing ->
                analyticsV3.trackLdpInteraction(
                    listing.rentalId,
                    LdpInteractionEventSection.ADD_COMMUTE,
                    "click",
                    ObjectType.LINK,
                    metadata = mapOf("source" to "shortlist_ldp")
                )
                navigator?.openCommutePreferences(true)
            }
        // Has the same waiting behaviour as the commute handler. It opens the user preferences
        // from the shortlist detail source.
        val preferencesDisposable = howItMatchesActions.ofType(HowItMatchesAction.TapOnPreferences::class.java)
            .flatMap { getStates().map { it.listing.toOptional() }.filterSome().take(1) }
            .subscribe { listing ->
                analyticsV3.trackLdpInteraction(
                    listing.rentalId,
                    LdpInteractionEventSection.PREFERENCES,
                    "click",
                    ObjectType.LINK,
                    metadata = mapOf("source" to "shortlist_ldp")
                )
                navigator?.openPreferences(ScreenSource.SHORTLIST_LDP)
            }
        // Passes the action's interaction info through unchanged. Tracking is skipped while
        // rentalId is null.
        val poiInteractionDisposable = intents.ofType(PropertyInfoAction.TrackPoiInteraction::class.java)
            .flatMap { intent -> getStates().map { intent.interactionInfo to it.rentalId }.take(1) }
            .subscribe { (interaction, rentalId) ->
                if (rentalId != null) {
                    analyticsV3.trackListingTracking(interaction, rentalId, mapOf("source" to "shortlist_ldp"))
                }
            }
        // Reports eligibility at most once per binding. This happens only when the state is in the
        // Airbnb treatment and the loaded listing has the Airbnb partnership.
        val airbnbDisposable = getStates()
            .filter { it.isInAirbnbExperiment && it.listing?.partnerships?.contains(Partnership.AIRBNB) == true }
            .take(1)
            .subscribe { analyticsV3.trackExperimentEligible(ExperimentNames.AIRBNB_FRIENDLY) }
        // Both of these report eligibility on the first state, whatever its content. They fire
        // once each time the handlers are created.
        val urgencySignalsDisposable = getStates()
            .take(1)
            .subscribe { analyticsV3.trackExperimentEligible(ExperimentNames.URGENCY_SIGNALS) }
        val crossSellingDisposable = getStates()
            .take(1)
            .subscribe { analyticsV3.trackExperimentEligible(ExperimentNames.CROSS_SELLING_SLDP) }
        // Disposing this composite stops every handler above. The fire-and-forget interest calls
        // are not part of it.
        return CompositeDisposable(
            phoneActionDisposable,
            contactDisposable,
            poiMapDisposable,
            veltaVoDisposable,
            videoTourDisposable,
            floorPlanDisposable,
            allFloorPlansDisposable,
            scheduleTourDisposable,
            pageViewDisposable,
            smsDisposable,
            smsCancelDisposable,
            addCommuteDisposable,
            preferencesDisposable,
            websiteDisposable,
            poiInteractionDisposable,
            airbnbDisposable,
            urgencySignalsDisposable,
            crossSellingDisposable
        )
    }

    /**
     * Runs the base binding first, then adds debug logging of every action and every reduced
     * event. Both subscriptions go into the base class's disposables.
     */
    override fun bind(intents: Observable<PropertyInfoAction>) {
        super.bind(intents)
        val intentDisposables = disposables
        intentDisposables += intents.subscribe { Timber.d("intent: $it") }
        val eventDisposables = disposables
        eventDisposables += events.subscribe { Timber.d("state mutation: $it") }
    }

    /**
     * The blank model that reduce starts from. Fields stay empty until events fill them.
     */
    override fun getInitialState() = PropertyInfoViewModel()

    fun setNavigator(navigator: Navigator?) {
        this.navigator = navigator
    }

    /**
     * Pure apart from the repository read in InitEvent. Each branch copies the model and changes
     * only the fields tied to its event. Fields shown in the how-it-matches sub-model are written
     * there as well as at the top level, so both stay in step.
     */
    override fun reduce(
        model: PropertyInfoViewModel,
        event: MviEvent
    ): PropertyInfoViewModel {
        return when (event) {
            is InitEvent -> {
                val listingId = event.rentalId
                val previousId = event.previousRentalId
                val listingSource = event.source
                // Read synchronously during the reduction. With no summary available, the median
                // rent falls back to 0.
                val latestSummary = searchRepository.getLatestSummary()
                val newModel = model.copy(
                    source = listingSource,
                    rentalId = listingId,
                    howItMatchesViewModel = model.howItMatchesViewModel.copy(
                        medianRent = latestSummary?.median ?: 0
                    ),
                    previousRentalId = previousId
                )
                // Fields other than source, rentalId, previousRentalId and the median rent are
                // kept as they were in the previous model.
                newModel
            }
            is SetDealsDetails -> model.copy(dealsDetails = event.dealsDetails)
            is CrossSellingExperimentEvent -> model.copy(isInCrossSellingExperiment = event.isTreatment)
            is AirbnbExperimentEvent -> model.copy(
                howItMatchesViewModel = model.howItMatchesViewModel.copy(isInAirbnbExperiment = event.isTreatment),
                isInAirbnbExperiment = event.isTreatment
            )
            is UrgencySignalsExperimentEvent -> {
                // This flag gates reviewsEvents in loadEvents, so turning it on starts the reviews
                // fetch for a loaded listing.
                model.copy(isInUrgencySignalsExperiment = event.isTreatment)
            }
            is Show3dTourEvent -> model.copy(show3dTourCta = event.show)
            is ToggleShowMoreEvent -> model.copy(isNerSectionExpanded = !model.isNerSectionExpanded)
            is UserPrefsEvent -> model.copy(
                howItMatchesViewModel = model.howItMatchesViewModel.copy(userPrefs = event.userPrefs),
                userPrefs = event.userPrefs
            )
            is LocationsEvent.Success -> model.copy(
                howItMatchesViewModel = model.howItMatchesViewModel.copy(locations = event.locations)
            )
            is CommutePrefsEvent -> model.copy(
                howItMatchesViewModel = model.howItMatchesViewModel.copy(commutePrefs = event.commutePrefs),
                commutePrefs = event.commutePrefs
            )
            is RentSpecialEvent.Success -> model.copy(
                howItMatchesViewModel = model.howItMatchesViewModel.copy(rentSpecials = event.rentSpecials),
                rentSpecials = event.rentSpecials
            )
            is ListingEvent -> when (event) {
                is ListingEvent.InProgress -> model.copy(isLoading = true, isError = false, error = null)
                is ListingEvent.Error -> model.copy(isLoading = false, isError = true, error = event.error)
                is ListingEvent.Success -> model.copy(
                    isLoading = false,
                    isError = false,
                    error = null,
                    howItMatchesViewModel = model.howItMatchesViewModel.copy(
                        listing = event.listing,
                        shouldShowFeeTransparencyUi = feeTransparencyUtil.getStateNames()
                            .contains(event.listing.state)
                    ),
                    listing = event.listing,
                    shouldShowCrossSelling = event.listing.hasCrossSell
                )
            }
            is ContentfulReviewsEvent -> model.copy(
                howItMatchesViewModel = model.howItMatchesViewModel.copy(
                    isRareFind = (event.averageScore ?: 0.0) > 4.0
                )
            )
            is AccessibilityEvent.Success -> model.copy(
                walkScore = event.walkScore,
                transitScore = event.transitScore,
                nearestStops = closestStopByRoute(event.stops)
            )
            is FetchPropertyEvent.Success -> {
                // Any non-null tourTypes value, even an empty one, counts as bookable. It sets
                // both the button text and the flag the schedule-tour handler reads.
                val tourBookable = event.tourTypes != null
                model.copy(
                    howItMatchesViewModel = model.howItMatchesViewModel.copy(
                        tourCTAText = if (tourBookable) "Schedule a tour" else "Request a tour"
                    ),
                    supportsInstantDalleNix = tourBookable
                )
            }
            is LatestChangesEvent.Success -> model.copy(listingHistory = event.listingHistory)
            is HighlightEvent.Success -> model.copy(
                howItMatchesViewModel = model.howItMatchesViewModel.copy(highlights = event.highlight),
                highlights = event.highlight
            )
            is TravelTimeEvent.Success -> {
                // Only commute travel times reach this branch, because grocery and park results
                // are rewrapped before they are merged.
                val travelTimeInMinutes = event.travelTimeInMinutes
                val howItMatchesViewModel = model.howItMatchesViewModel.copy(
                    travelTime = event.travelTimeInMinutes
                )
                val commutePrefs = model.commutePrefs
                // The commute pin exists only once commute preferences are known. Otherwise the
                // previous poiViewModel is kept unchanged.
                val poiViewModel = if (commutePrefs != null) {
                    model.poiViewModel.copy(
                        commutePoi = PointOfInterest(
                            "commute",
                            commutePrefs.name,
                            PointOfInterest.Category.COMMUTE,
                            commutePrefs.lat,
                            commutePrefs.lon,
                            0.0,
                            CommuteTime(event.travelTimeInMinutes, commutePrefs.mode)
                        )
                    )
                } else {
                    model.poiViewModel
                }
                // The same minutes go to both the how-it-matches and top-level travelTime. A later
                // TravelTimeEvent.Error sets only the how-it-matches value, to -1.
                model.copy(
                    howItMatchesViewModel = howItMatchesViewModel,
                    travelTime = travelTimeInMinutes,
                    poiViewModel = poiViewModel
                )
            }
            is TravelTimeEvent.Error -> model.copy(
                howItMatchesViewModel = model.howItMatchesViewModel.copy(travelTime = -1)
            )
            is DirectionsEvent.Success -> model.copy(commuteRoute = event.routes.values.firstOrNull())
            is VideoEvent.Success -> {
                // Only the first video is used, in both places. An empty list clears the video to
                // null.
                val video = event.videos.firstOrNull()?.video
                model.copy(
                    howItMatchesViewModel = model.howItMatchesViewModel.copy(
                        video = event.videos.firstOrNull()?.video
                    ),
                    video = video
                )
            }
            is ContactPropertyWebsiteModalEvent -> model.copy(shouldShowContactPropertyWebsite = event.show)
            is SchoolsStatsEvent.Success -> model.copy(
                poiViewModel = model.poiViewModel.copy(
                    schools = event.schools,
                    schoolAverageRating = averageSchoolRating(event.schools)
                )
            )
            is PointsOfInterestEvent.Success -> model.copy(
                poiViewModel = model.poiViewModel.copy(pointsOfInterestCategories = event.pois)
            )
            is ParkTravelTimeEvent -> model.copy(
                poiViewModel = model.poiViewModel.copy(parkTravelTime = event.travelTime)
            )
            is GroceryTravelTimeEvent -> model.copy(
                poiViewModel = model.poiViewModel.copy(groceryTravelTime = event.travelTime)
            )
            else -> model
        }
    }

    // Maps every transit route to the nearest stop that serves it
    private fun closestStopByRoute(stops: List<WalkScoreStop>): Map<WalkScoreRoute, WalkScoreStop> =
        stops.flatMap { it.routes }
            .distinct()
            .map { route -> route to stops.filter { it.routes.contains(route) }.minByOrNull { it.distance } }
            .toMap()
            .filterValues { it != null }
            .mapValues { it.value as WalkScoreStop }

    // Schools without a rating count as 0
    private fun averageSchoolRating(schools: List<School>): Int {
        // Uses integer division, so the average is rounded down. For example, ratings 7, null and
        // 8 give 15 / 3 = 5. An empty list returns 0 to avoid division by zero.
        val total = schools.sumOf { it.greatSchoolsRating ?: 0 }
        return if (schools.isNotEmpty()) total / schools.size else 0
    }

    /**
     * Sets the Airbnb flag both at the top level and in the how-it-matches sub-model.
     */
    private data class AirbnbExperimentEvent(val isTreatment: Boolean) : MviEvent

    /**
     * The preferences may be null. A null value clears the commute prefs, which stops the
     * travel-time and directions streams from refetching.
     */
    private data class CommutePrefsEvent(val commutePrefs: CommutePrefs?) : MviEvent

    private data class ContactPropertyWebsiteModalEvent(val show: Boolean) : MviEvent

    /**
     * Carries the average review score, or null when there are no reviews. reduce treats null as
     * 0.0 when deciding isRareFind.
     */
    data class ContentfulReviewsEvent(val averageScore: Double?) : MviEvent

    private data class CrossSellingExperimentEvent(val isTreatment: Boolean) : MviEvent

    /**
     * Has no branch in reduce, so it leaves the model unchanged.
     */
    private object DealsUnavailableEvent : MviEvent

    private data class GroceryTravelTimeEvent(val travelTime: CommuteTime) : MviEvent

    /**
     * Public so that code outside this class can seed the rental id, source and previous rental id
     * into state.
     */
    data class InitEvent(
        val rentalId: String,
        val source: ScreenSource,
        val previousRentalId: String?
    ) : MviEvent

    private data class ParkTravelTimeEvent(val travelTime: CommuteTime) : MviEvent

    /**
     * Emitted by several actions and handled after reduction by phoneActionDisposable, which opens
     * the phone dialog.
     */
    private data class PhoneActionEvent(
        val origin: ClickOrigin,
        val contactMethodClicked: ContactMethod
    ) : MviEvent

    private data class SetDealsDetails(val dealsDetails: DealsDetails) : MviEvent

    private data class Show3dTourEvent(var show: Boolean = false) : MviEvent

    /**
     * A single object, because each occurrence only flips the expanded flag.
     */
    private object ToggleShowMoreEvent : MviEvent

    private data class UrgencySignalsExperimentEvent(val isTreatment: Boolean) : MviEvent

    /**
     * Its arrival also triggers the highlight refetch in loadEvents when the preferences differ
     * from the previous value.
     */
    private data class UserPrefsEvent(val userPrefs: UserPrefs) : MviEvent
}
