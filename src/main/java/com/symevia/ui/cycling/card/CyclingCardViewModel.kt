/*
 * Drives the cycling listing card as an MVI model: events in, a new immutable card state out, plus
 * navigation and analytics on user taps. `mapIntents` turns repository, API, session and
 * experiment streams into events. Many of those streams read back the current state through
 * `getStates()`, so results from one request feed the next: the rental id leads to the listing,
 * the listing to schools, points of interest and travel times, and highlights to rent specials.
 * `reduce` folds each event into `CyclingCardModel`. `createIntentsDisposable` holds the
 * subscriptions that react to taps by tracking analytics and calling the navigator with values
 * from the latest state.
 */
package com.symevia.ui.cycling.card

import analytics.EventTracker
import analytics.LdpInteractionEventSection
import analytics.ObjectType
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
import com.symevia.data.model.InterestNotificationStatus
import com.symevia.data.model.Partnership
import com.symevia.data.model.PointOfInterest
import com.symevia.data.model.School
import com.symevia.data.model.UserPrefs
import com.symevia.data.repository.ContentfulRepositoryInterface
import com.symevia.data.repository.DirectionsEvent
import com.symevia.data.repository.DirectionsRepositoryInterface
import com.symevia.data.repository.FetchPropertyEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.LatestChangesEvent
import com.symevia.data.repository.LatestChangesRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.NotificationsEvent
import com.symevia.data.repository.RentSpecialEvent
import com.symevia.data.repository.RentSpecialRepositoryInterface
import com.symevia.data.repository.SearchRepositoryInterface
import com.symevia.data.repository.DalleNixRepositoryInterface
import com.symevia.data.repository.TravelTimeRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import app.navigation.NavigatorModel
import app.matches.deals.createDeal
import app.cycling.howitmatches.HowItMatchesAction
import app.cycling.howitmatches.HowItMatchesSection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import app.cycling.CyclingCardViewModel as CyclingCardModel
import app.mvi.MviEvent
import app.ui.phonedialog.ContactMethod
import app.ui.phonedialog.PhoneNumberState
import ui.poi.CommuteTime
import app.analytics.InterestEvent
import app.analytics.UiAction
import app.analytics.ScreenSource
import app.format.Quadruple
import app.extensions.toPropertyId
import app.format.RemoteConfigUtils
import com.symevia.util.filterSome
import com.symevia.util.toOptional

/**
 * ViewModel class for the contents of the Cycling card.
 *
 * @property latestChangesRepository Repository with latest changes data.
 * @property interestRepository Repository with interest data.
 * @property dalleNixRepository Repository with tour booking data.
 * @property session Single point of manipulation for the current user.
 * @constructor Creates an instance of [CyclingCardViewModel].
 */
class CyclingCardViewModel(
    private val latestChangesRepository: LatestChangesRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val dalleNixRepository: DalleNixRepositoryInterface,
    private val session: AppSessionInterface,
    private val searchRepository: SearchRepositoryInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val highlightsApi: HighlightsApiInterface,
    private val rentSpecialRepository: RentSpecialRepositoryInterface,
    private val travelTimeRepository: TravelTimeRepositoryInterface,
    private val directionsRepository: DirectionsRepositoryInterface,
    private val videoApi: VideoApiInterface,
    private val contentfulRepository: ContentfulRepositoryInterface,
    private val experimentsManager: ExperimentsManagerInterface,
    private val analyticsV3: EventTracker,
    private val pointsOfInterestApi: PointsOfInterestApiInterface,
    remoteConfig: RemoteConfigUtils,
) : NavigatorModel<CyclingCardIntent, CyclingCardModel>() {

    /**
     * Read once, when the model is built. It decides whether the 3D tour and property website taps
     * go to `openVeltaVo` or to `openWebView`.
     */
    private val isPhoneActionsEnabled = remoteConfig.isDirectToCyclingEnabled()

    /**
     * Every field starts at the model's defaults until `InitEvent` supplies the rental id and
     * flags.
     */
    override fun getInitialState(): CyclingCardModel = CyclingCardModel()

    /**
     * Pure fold from the old model and one event to a new model, built with `copy`. Most branches
     * write the same value both to the card model and to the nested `howItMatchesViewModel`, so
     * both views show the same data. Events with no branch fall through to `else` and leave the
     * model as it is.
     */
    override fun reduce(model: CyclingCardModel, event: MviEvent): CyclingCardModel = when (event) {
        is InitEvent -> {
            // Falls back to 0 when there is no latest search summary or when its median is null.
            val medianPrice = searchRepository.getLatestSummary()?.median ?: 0
            model.copy(
                rentalId = event.rentalId,
                categoryCode = event.categoryCode,
                shouldShowFeeTransparencyUi = event.shouldShowFeeTransparencyUi,
                positiveInterestIds = event.positiveInterests,
                howItMatchesViewModel = model.howItMatchesViewModel.copy(
                    medianRent = medianPrice,
                    shouldShowFeeTransparencyUi = event.shouldShowFeeTransparencyUi
                )
            )
        }

        is AirbnbExperimentEvent -> {
            // Each allocation is reduced to a single flag, true for any non-control group, and
            // that flag is mirrored into the how-it-matches section.
            val isNotControl = event.isTreatment
            model.copy(
                isInAirbnbExperiment = isNotControl,
                howItMatchesViewModel = model.howItMatchesViewModel.copy(
                    isInAirbnbExperiment = isNotControl
                )
            )
        }

        is UrgencySignalsExperimentEvent -> {
            // This flag gates the `contentfulReviews` stream in `mapIntents`.
            model.copy(isInUrgencySignalsExperiment = event.isTreatment)
        }

        is ListingEvent.InProgress,
        is HighlightEvent.InProgress,
        is RentSpecialEvent.InProgress,
        is TravelTimeEvent.InProgress,
        is DirectionsEvent.InProgress,
        is LatestChangesEvent.InProgress,
        is FetchPropertyEvent.InProgress,
        is VideoEvent.InProgress -> {
            // Each in-progress event adds a key to `itemsLoading`. The matching Success or Error
            // branch removes the same key, and the `fetchReviews` stream waits for the set to be
            // empty.
            model.copy(itemsLoading = model.itemsLoading.addLoading(event))
        }

        is ContentfulReviewsEvent -> {
            // Marks a rare find only when the average review score is strictly above 4.0. A null
            // average counts as 0.0, so a score of 4.0 or a missing score gives false.
            val rareFind = (event.averageScore ?: 0.0) > 4.0
            model.copy(
                howItMatchesViewModel = model.howItMatchesViewModel.copy(
                    isRareFind = rareFind
                )
            )
        }

        is FetchPropertyEvent.Success -> {
            // Any non-null tourTypes, even an empty one, switches to "Schedule a tour".
            // dalleNixCTA is what the tour handler in bind branches on.
            val hasTourTypes = event.tourTypes != null
            // The same text goes to the card CTA and to the how-it-matches section. Tour taps are
            // tracked with it.
            val ctaText = if (hasTourTypes) "Schedule a tour" else "Request a tour"
            model.copy(
                itemsLoading = model.itemsLoading.removeLoading(event),
                dalleNixCTA = ctaText,
                supportsInstantDalleNix = hasTourTypes,
                howItMatchesViewModel = model.howItMatchesViewModel.copy(
                    tourCTAText = ctaText
                )
            )
        }

        is UserPrefsEvent -> {
            // Stored on both models, and it also triggers the `highlightsOnUserPrefs` refetch in
            // `mapIntents`.
            model.copy(
                userPrefs = event.userPrefs,
                howItMatchesViewModel = model.howItMatchesViewModel.copy(
                    userPrefs = event.userPrefs
                )
            )
        }

        is SchoolsStatsEvent.Success -> {
            // The average is an integer computed by `averageSchoolRating` from the same list, so
            // it always matches the schools shown.
            model.copy(
                poiViewModel = model.poiViewModel.copy(
                    schools = event.schools,
                    schoolAverageRating = averageSchoolRating(event.schools)
                )
            )
        }

        is PointsOfInterestEvent.Success -> {
            // Setting these categories feeds the grocery and park travel-time streams, which read
            // the first entry of each category.
            model.copy(
                poiViewModel = model.poiViewModel.copy(
                    pointsOfInterestCategories = event.pois
                )
            )
        }

        is ParkTravelTimeEvent -> {
           // The park and grocery times come from separate streams and each only replaces its own
           // field.
           model.copy(poiViewModel = model.poiViewModel.copy(parkTravelTime = event.travelTime))
        }

        is GroceryTravelTimeEvent -> {
            // Holds both the travel time and the commute mode that was picked from the distance.
            model.copy(poiViewModel = model.poiViewModel.copy(groceryTravelTime = event.travelTime))
        }

        is LocationsEvent.Success -> {
            // Locations come from session data, not from this listing's requests.
            model.copy(
                howItMatchesViewModel = model.howItMatchesViewModel.copy(
                    locations = event.locations
                )
            )
        }

        is CommutePrefsEvent -> {
            // Stored on the card model too, because the `travelTime` and `directions` streams read
            // `commutePrefs` from state.
            model.copy(
                commutePrefs = event.commutePrefs,
                howItMatchesViewModel = model.howItMatchesViewModel.copy(
                    commutePrefs = event.commutePrefs
                )
            )
        }

        is ListingEvent.Success -> model.copy(
            itemsLoading = model.itemsLoading.removeLoading(event),
            errorMessage = null,
            listing = event.listing,
            howItMatchesViewModel = model.howItMatchesViewModel.copy(
                listing = event.listing
            )
        )

        is ListingEvent.Error -> {
            // When the error payload or its message is null, this fixed message is shown instead.
            val error = event.error?.error ?: "Something went wrong. Unable to load data."
            model.copy(
                itemsLoading = model.itemsLoading.removeLoading(event),
                errorMessage = error
            )
        }

        is HighlightEvent.Success -> model.copy(
            itemsLoading = model.itemsLoading.removeLoading(event),
            highlights = event.highlight,
            howItMatchesViewModel = model.howItMatchesViewModel.copy(
                highlights = event.highlight
            )
        )

        is RentSpecialEvent.Success -> model.copy(
            itemsLoading = model.itemsLoading.removeLoading(event),
            rentSpecials = event.rentSpecials,
            howItMatchesViewModel = model.howItMatchesViewModel.copy(
                rentSpecials = event.rentSpecials
            )
        )

        is TravelTimeEvent.Success -> {
            // A commute POI is built only when commute prefs are known; otherwise the POI model is
            // kept as it is. The POI takes its name and coordinates from the prefs, a distance of
            // 0.0, and the newly fetched minutes with the prefs' mode.
            val pois = model.commutePrefs?.let { prefs ->
                // Copy the prefs address to the POI.
                model.poiViewModel.copy(
                    commutePoi = PointOfInterest(
                        "commute",
                        prefs.name,
                        PointOfInterest.Category.COMMUTE,
                        prefs.lat,
                        prefs.lon,
                        0.0,
                        CommuteTime(event.travelTimeInMinutes, prefs.mode),
                    )
                )
            } ?: model.poiViewModel

            // The travel time goes to the how-it-matches section whether or not a commute POI was
            // built.
            model.copy(
                itemsLoading = model.itemsLoading.removeLoading(event),
                howItMatchesViewModel = model.howItMatchesViewModel.copy(
                    travelTime = event.travelTimeInMinutes
                ),
                poiViewModel = pois,
            )
        }

        is TravelTimeEvent.Error -> {
            // -1 is stored as the travel time on failure, so the section can tell a failed lookup
            // apart from a real value.
            model.copy(
                itemsLoading = model.itemsLoading.removeLoading(event),
                howItMatchesViewModel = model.howItMatchesViewModel.copy(travelTime = -1)
            )
        }

        is DirectionsEvent.Success -> model.copy(
            itemsLoading = model.itemsLoading.removeLoading(event),
            commuteRoute = event.routes.values.firstOrNull(),
        )
        
        is VideoEvent.Success -> {
            // Only the first video is used. An empty list clears the video to null on both models.
            val topVideo = event.videos.firstOrNull()
            model.copy(
                itemsLoading = model.itemsLoading.removeLoading(event),
                video = topVideo?.video,
                howItMatchesViewModel = model.howItMatchesViewModel.copy(
                    video = topVideo?.video
                )
            )
        }

        is LatestChangesEvent.Success -> model.copy(
            itemsLoading = model.itemsLoading.removeLoading(event),
            listingHistory = event.listingHistory,
        )

        is LatestChangesEvent.Error,
        is FetchPropertyEvent.Error,
        is HighlightEvent.Error,
        is VideoEvent.Error,
        is RentSpecialEvent.Error,
        is DirectionsEvent.Error -> {
            // These failures only clear their loading key. The card keeps whatever data it already
            // had for that section.
            model.copy(
                itemsLoading = model.itemsLoading.removeLoading(event)
            )
        }

        is FetchReviewsEvent -> model.copy(
            dealsDetails = createDeal(
                model.listing,
                model.rentSpecials,
                model.highlights?.bestUnit,
                model.shouldShowFeeTransparencyUi
            )
        )

        is ScrollEvent -> model.copy(
            scrollY = event.scrollY
        )

        else -> model
    }

    /**
     * Builds every data stream for the card and merges them into one event stream. Streams keyed
     * on state use `distinctUntilChanged` so that unrelated state changes don't resend requests.
     * Streams that use `switchMap` drop a request that is still running when its key changes.
     */
    override fun mapIntents(intents: Observable<CyclingCardIntent>): Observable<out MviEvent> {
        // `distinctUntilChanged` stops repeated identical allocations from producing the same
        // event again.
        val airbnbExp = experimentsManager.allocations(ExperimentNames.AIRBNB_FRIENDLY)
            .distinctUntilChanged()
            .map { AirbnbExperimentEvent(it.isNotControl()) }

        val urgencySignalsExp = experimentsManager.allocations(ExperimentNames.URGENCY_SIGNALS)
            .distinctUntilChanged()
            .map { UrgencySignalsExperimentEvent(it.isNotControl()) }

        // Fetches reviews only while in the urgency-signals experiment and only for basic-tier
        // listings, once per distinct listing. The scores are looked up by the listing's property
        // id. Null scores are skipped before averaging, a missing entry gives a null average, and
        // an empty score list averages to NaN, which the reducer treats as not a rare find.
        val contentfulReviews = getStates()
            .filter { it.isInUrgencySignalsExperiment }
            .map { it.listing.toOptional() }
            .filterSome()
            .distinctUntilChanged()
            .filter { it.isBasicTierContract }
            .flatMap { listing ->
                Observable.fromPublisher(
                    rxSingle { ContentfulReviewsEvent(contentfulRepository.fetchReviews(listOf(listing.rentalId.toPropertyId()))[listing.rentalId.toPropertyId()]?.mapNotNull { it.overallScore }?.average()) }
                        .toFlowable()
                )
            }

        // Emits the preferences of every user update; `distinctUntilChanged` drops repeats with
        // equal preferences.
        val userPrefs = session.user
            .map { UserPrefsEvent(it.preferences) }
            .distinctUntilChanged()

        // Each time new user preferences are reduced, highlights are fetched again for the current
        // rental id. The first non-null id from state is waited for and then taken once.
        val highlightsOnUserPrefs = events
            .ofType<UserPrefsEvent>()
            .distinctUntilChanged()
            .flatMap {
                getStates()
                    .map { it.rentalId.toOptional() }
                    .filterSome()
                    .take(1)
            }
            .flatMap { highlightsApi.highlight(it) }

        // Only non-empty commute prefs pass, and only when they change.
        val commutePrefs = session.data.commutePrefs.asObservable()
            .filterSome()
            .distinctUntilChanged()
            .observeOn(Schedulers.io())
            .map { CommutePrefsEvent(it) }

        // Taken from the events stream, so a fetch is started for each `InitEvent` that reaches
        // it.
        val initRentalIds = events
            .ofType<InitEvent>()
            .map { it.rentalId }
        // A retry reuses the rental id already in state, read once per tap.
        val retryRentalIds = intents
            .ofType<CyclingCardIntent.Retry>()
            .flatMap {
                getStates()
                    .map { it.rentalId.toOptional() }
                    .filterSome()
                    .take(1)
            }
        // Init and retry share one id stream, so both go through the same request pipeline below.
        val rentalIds = Observable.merge(initRentalIds, retryRentalIds)
            .observeOn(Schedulers.io())

        // Once nothing is loading any more, the deals can be computed.
        val fetchReviews = getStates()
            .filter { it.itemsLoading.isEmpty() }
            .map { FetchReviewsEvent }

        // With `switchMap`, a new id (for example from a retry) drops the earlier request for each
        // of these five fetches.
        val latestChanges = rentalIds.switchMap { latestChangesRepository.fetchLatestChanges(it) }
        val property = rentalIds.switchMap { dalleNixRepository.fetchProperty(it) }
        val video = rentalIds.switchMap { videoApi.getVideo(it) }
        val listingEvents = rentalIds.switchMap { listingRepository.fetchListing(it) }
        val highlight = rentalIds.switchMap { highlightsApi.highlight(it) }

        // Stored session locations become success events directly, without any request.
        val locations = session.data.locations.asObservable()
            .filterSome()
            .map { LocationsEvent.Success(it) }

        // Keyed on the highlights object. Each new distinct highlight fetches specials for its
        // rental id, with the best unit's price, which may be null.
        val rentSpecials = getStates()
            .map { it.highlights.toOptional() }
            .distinctUntilChanged()
            .filterSome()
            .flatMap { rentSpecialRepository.fetchSpecial(it.rentalId, it.bestUnit?.price) }

        // Emits whenever either the listing or the commute prefs changes, with the latest of both.
        // `flatMap` keeps earlier requests alive, so more than one travel-time result can arrive.
        val travelTime = Observables.combineLatest(
            getStates()
                .map { it.listing.toOptional() }
                .filterSome()
                .distinctUntilChanged(),
            getStates()
                .map { it.commutePrefs.toOptional() }
                .filterSome()
                .distinctUntilChanged()
        )
            .observeOn(Schedulers.io())
            .flatMap { (listing, prefs) -> travelTimeRepository.fetchTravelTime(listing, prefs) }

        // Both values must be present. The pair is compared as a whole, and a new pair drops any
        // directions request still running.
        val directions = getStates()
            .map { it.listing to it.commutePrefs }
            .filter { (listing, prefs) -> listing != null && prefs != null }
            .distinctUntilChanged()
            .observeOn(Schedulers.io())
            .switchMap { (listing, prefs) ->
                directionsRepository.fetchDirections(listOf(requireNotNull(listing)), requireNotNull(prefs))
            }

        // Unwraps how-it-matches actions. They are split below into phone events here and into
        // navigation in `createIntentsDisposable`.
        val howItMatchesActions = intents
            .ofType<CyclingCardIntent.HowItMatchesWrapper>()
            .map { it.intent }
        // These three how-it-matches actions and the two direct intents below all turn into
        // `PhoneActionEvent`. Each has its own click origin and contact method, and the
        // `phoneActions` subscription turns them into the phone dialog.
        val smsFromHowItMatches = howItMatchesActions
            .ofType<HowItMatchesAction.TapOnSmsBadge>()
            .map { PhoneActionEvent(ClickOrigin.CYCLING_HOW_IT_MATCHES, ContactMethod.SMS) }
        // The origin comes from the section that was tapped, mapped by `toClickOrigin`.
        val callFromHowItMatches = howItMatchesActions
            .ofType<HowItMatchesAction.TapOnPhoneNumber>()
            .map { PhoneActionEvent(it.origin.toClickOrigin(), ContactMethod.CALL) }
        val textFromHowItMatches = howItMatchesActions
            .ofType<HowItMatchesAction.TapOnTextCTA>()
            .map { PhoneActionEvent(ClickOrigin.CYCLING_HOW_IT_MATCHES, ContactMethod.SMS) }
        val pelleDexSms = intents
            .ofType<CyclingCardIntent.TapOnSMS>()
            .map { PhoneActionEvent(ClickOrigin.CYCLING_LEA_LITE_SMS, ContactMethod.SMS) }
        val call = intents
            .ofType<CyclingCardIntent.Call>()
            .map { PhoneActionEvent(ClickOrigin.CYCLING_LISTING_CONTACT_BOX, ContactMethod.CALL) }

        // The scroll offset is only stored in state.
        val scroll = intents
            .ofType<CyclingCardIntent.ScrollChange>()
            .map { ScrollEvent(it.scrollY) }

        // Requested once per distinct listing, using its coordinates and the fixed arguments 10
        // and 10.
        val schools = getStates()
            .map { it.listing.toOptional() }
            .distinctUntilChanged()
            .filterSome()
            .flatMap { pointsOfInterestApi.fetchSchoolsStats(it.lat, it.lon, 10, 10) }

        // Asks for every `PointOfInterest.Category` at once for the listing's coordinates.
        val pointsOfInterest = getStates()
            .map { it.listing.toOptional() }
            .distinctUntilChanged()
            .filterSome()
            .flatMap {
                pointsOfInterestApi.fetchPointsOfInterest(it.lat, it.lon, 10, 10, PointOfInterest.Category.entries)
            }

        // Follows the listing and the first grocery POI. A change in either drops the running
        // request, and only successful results become events.
        val groceryTravelTime = getStates()
            .map { it.listing to it.poiViewModel.pointsOfInterestCategories?.grocery?.firstOrNull() }
            .filter { (listing, interest) -> listing != null && interest != null }
            .distinctUntilChanged()
            .switchMap { (listing, poi) ->
                val nonNullListing = requireNotNull(listing)
                val interest = requireNotNull(poi)
                // Picks the mode from the POI's distance. For example, 2.0 gives DRIVE, while 1.5
                // or less gives WALK. The same mode is stored with the resulting time.
                val mode = if (interest.distanceToPoi > 1.5) CommuteMode.DRIVE else CommuteMode.WALK
                travelTimeRepository.fetchTravelTime(nonNullListing, interest, mode)
                    .filter { it is TravelTimeEvent.Success }
                    .map { it as TravelTimeEvent.Success }
                    .map { GroceryTravelTimeEvent(CommuteTime(it.travelTimeInMinutes, mode)) }
            }

        // Same pipeline as the grocery stream, applied to the first park POI.
        val parkTravelTime = getStates()
            .map { it.listing to it.poiViewModel.pointsOfInterestCategories?.parks?.firstOrNull() }
            .filter { (listing, interest) -> listing != null && interest != null }
            .distinctUntilChanged()
            .switchMap { (listing, poi) ->
                val interest = poi!!
                val mode = if (interest.distanceToPoi > 1.5) CommuteMode.DRIVE else CommuteMode.WALK
                travelTimeRepository.fetchTravelTime(requireNotNull(listing), interest, mode)
                    .filter { it is TravelTimeEvent.Success }
                    .map { it }
                    .map { it as TravelTimeEvent.Success }
                    .map { ParkTravelTimeEvent(CommuteTime(it.travelTimeInMinutes, mode)) }
            }

        // Every stream above is merged into one; the order of the arguments does not affect
        // delivery.
        return Observable.mergeArray<MviEvent>(
            airbnbExp,
            urgencySignalsExp,
            contentfulReviews,
            latestChanges,
            property,
            video,
            userPrefs,
            locations,
            commutePrefs,
            listingEvents,
            highlight,
            highlightsOnUserPrefs,
            rentSpecials,
            travelTime,
            directions,
            smsFromHowItMatches,
            callFromHowItMatches,
            textFromHowItMatches,
            pelleDexSms,
            call,
            fetchReviews,
            scroll,
            schools,
            pointsOfInterest,
            groceryTravelTime,
            parkTravelTime
        )
    }

    /**
     * Sets up the side-effect subscriptions: taps become analytics calls and navigator calls.
     * Disposing the returned composite ends all of them together. Most handlers read one state
     * from `getStates()` to get the rental id, listing or category code at the moment of the tap.
     * The navigator is used through `?.`, so nothing opens when it is absent.
     */
    override fun createIntentsDisposable(intents: Observable<CyclingCardIntent>): CompositeDisposable {
        // Each phone event is paired with one state, so the dialog uses the listing data current
        // at the time of the tap.
        val phoneActions = events
            .ofType<PhoneActionEvent>()
            .flatMap { event ->
                getStates()
                    .take(1)
                    .map { event to it }
            }
            .subscribe { (event, model) ->
                val listing = model.listing
                val categoryCode = model.categoryCode
                // With no listing or no phone number, the event is ignored.
                if (listing?.phoneNumber != null) {
                    // Bundles the listing's contact data with the clicked method, the click origin
                    // and the category code into the state of the dialog.
                    val phoneNumberState = PhoneNumberState(
                        listing.rentalId,
                        listing.phoneNumber,
                        listing.hasNurtureSMS,
                        event.contactMethodClicked,
                        listing.displayName,
                        event.origin,
                        ScreenSource.LDP_CYCLING,
                        categoryCode
                    )
                    getNavigator()?.showPhoneDialog(phoneNumberState)
                }
            }

        // Closes the card through the navigator's result path.
        val close = intents
            .ofType<CyclingCardIntent.Close>()
            .subscribe { getNavigator()?.finishWithResult() }

        // Waits for a non-null listing before handling the photo tap, and pairs it with the tapped
        // index.
        val photos = intents
            .ofType<CyclingCardIntent.TapOnPhotos>()
            .flatMap { photosIntent ->
                getStates()
                    .map { it.listing.toOptional() }
                    .filterSome()
                    .take(1)
                    .map { it to photosIntent.index }
            }
            .subscribe { (listing, index) ->
                val cloudinaryId = listing.photos.firstOrNull()?.cloudinaryId ?: ""
                // The tracked photo id is the first photo's cloudinary id, or an empty string when
                // there are no photos.
                analyticsV3.trackLdpInteraction(
                    listing.rentalId,
                    LdpInteractionEventSection.PHOTO_GALLERY,
                    "click",
                    ObjectType.PHOTO,
                    metadata = mapOf("index" to 0, "photo" to cloudinaryId, "source" to "cycling_ldp")
                )
                // A null index opens the gallery at position 0.
                getNavigator()?.openPhotos(
                    listing.rentalId,
                    index ?: 0,
                    ClickOrigin.CYCLING_PHOTO_CAROUSEL,
                    ScreenSource.LDP_CYCLING
                )
            }

        val howItMatchesActions = intents
            .ofType<CyclingCardIntent.HowItMatchesWrapper>()
            .map { it.intent }

        // Opens messages for the rental id read once from state, with the how-it-matches origin.
        val howItMatchesMessage = howItMatchesActions
            .ofType<HowItMatchesAction.TapOnEmail>()
            .flatMap {
                getStates()
                    .map { it.rentalId }
                    .take(1)
            }
            .subscribe { rentalId ->
                getNavigator()?.openMessages(rentalId!!, ClickOrigin.SHORTLIST_LDP_HOW_IT_MATCHES)
            }

        // The tap is tracked and then the commute preferences screen opens, once a listing is in
        // state.
        val addCommute = howItMatchesActions
            .ofType<HowItMatchesAction.AddCommutePreference>()
            .flatMap {
                getStates()
                    .map { it.listing.toOptional() }
                    .filterSome()
                    .take(1)
            }
            .subscribe { listing ->
                analyticsV3.trackLdpInteraction(
                    listing.rentalId,
                    LdpInteractionEventSection.ADD_COMMUTE,
                    "click",
                    ObjectType.LINK,
                    metadata = mapOf("source" to "cycling_ldp")
                )
                getNavigator()?.openCommutePreferences(true)
            }

        // Same pattern as add-commute, but it opens the general preferences screen.
        val preferences = howItMatchesActions
            .ofType<HowItMatchesAction.TapOnPreferences>()
            .flatMap {
                getStates()
                    .map { it.listing.toOptional() }
                    .filterSome()
                    .take(1)
            }
            .subscribe { listing ->
                analyticsV3.trackLdpInteraction(
                    listing.rentalId,
                    LdpInteractionEventSection.PREFERENCES,
                    "click",
                    ObjectType.LINK,
                    metadata = mapOf("source" to "cycling_ldp")
                )
                getNavigator()?.openPreferences(ScreenSource.LDP_CYCLING)
            }

        // Needs both the rental id and the listing. Only the first virtual tour link is used.
        val threeDTour = howItMatchesActions
            .ofType<HowItMatchesAction.TapOn3dTour>()
            .flatMap {
                getStates()
                    .map { it.rentalId to it.listing }
                    .take(1)
            }
            .subscribe { (rentalId, listing) ->
                if (rentalId != null && listing != null) {
                    // A listing with no virtual tours gives a null link, and the tap does nothing:
                    // no tracking, no navigation.
                    val link = listing.virtualTours?.firstOrNull()?.link
                    if (link != null) {
                        analyticsV3.trackLdpInteraction(
                            rentalId,
                            LdpInteractionEventSection.THREE_D_TOUR,
                            "click",
                            ObjectType.BUTTON,
                            metadata = mapOf("source" to "shortlist_ldp")
                        )
                        // The remote-config flag read at construction picks the destination. The
                        // same arguments, including the phone number, go to either one.
                        if (isPhoneActionsEnabled) {
                            getNavigator()?.openVeltaVo(
                                rentalId,
                                link,
                                listing.phoneNumber,
                                true,
                                clickOrigin = ClickOrigin.CYCLING_LISTING_CONTACT_BOX
                            )
                        } else {
                            getNavigator()?.openWebView(
                                rentalId,
                                link,
                                listing.phoneNumber,
                                true,
                                clickOrigin = ClickOrigin.CYCLING_LISTING_CONTACT_BOX
                            )
                        }
                    }
                }
            }

        // Needs a rental id, a listing and a non-null website URL before it tracks or navigates.
        val website = howItMatchesActions
            .ofType<HowItMatchesAction.TapOnPropertyWebsite>()
            .flatMap {
                getStates()
                    .map { it.rentalId to it.listing }
                    .take(1)
            }
            .subscribe { (rentalId, listing) ->
                if (rentalId != null && listing != null) {
                    val websiteUrl = listing.websiteUrl
                    if (websiteUrl != null) {
                        analyticsV3.trackLdpInteraction(
                            rentalId,
                            LdpInteractionEventSection.PROPERTY_WEBSITE,
                            "click",
                            ObjectType.BUTTON,
                            metadata = mapOf("source" to "cycling_ldp")
                        )
                        // Only listings with nurture enabled record a mild-interest notification
                        // before the site opens. The category code is read straight from
                        // `stateChannel`.
                        if (listing.nurtureEnabled) {
                            interestRepository.notify(
                                rentalId = listing.rentalId,
                                event = InterestEvent.MAYBE,
                                renterAction = RenterAction.PROPERTY_WEBSITE_CLICK,
                                productAction = ProductAction.PROMPTED,
                                source = ScreenSource.LDP_CYCLING,
                                state = Interest.State.MILD_INTEREST,
                                clickOrigin = ClickOrigin.CYCLING_LISTING_CONTACT_BOX,
                                categoryCode = stateChannel.value?.categoryCode
                            ).subscribe()
                        }
                        // Same flag-based choice as the 3D tour, but without the phone number.
                        if (isPhoneActionsEnabled) {
                            getNavigator()?.openVeltaVo(
                                rentalId,
                                websiteUrl,
                                clickOrigin = ClickOrigin.CYCLING_LISTING_CONTACT_BOX
                            )
                        } else {
                            getNavigator()?.openWebView(
                                rentalId,
                                websiteUrl,
                                clickOrigin = ClickOrigin.CYCLING_LISTING_CONTACT_BOX
                            )
                        }
                    }
                }
            }

        // Reads the rental id, the listing name and the video from state once per tap.
        val veltaVo = howItMatchesActions
            .ofType<HowItMatchesAction.TapOnVideoTour>()
            .flatMap {
                getStates()
                    .map { Triple(it.rentalId, it.listing?.displayName, it.video) }
                    .take(1)
            }
            .subscribe { (rentalId, displayName, video) ->
                if (rentalId != null) {
                    // The tap is tracked whenever there is a rental id, even if there is no video
                    // to open.
                    analyticsV3.trackLdpInteraction(
                        rentalId,
                        LdpInteractionEventSection.TAKE_VIRTUAL_TOUR,
                        "click",
                        ObjectType.BUTTON,
                        metadata = mapOf("source" to "cycling_ldp")
                    )
                }
                // The video opens only when both the id and the video exist. A missing display
                // name becomes an empty title.
                if (rentalId != null && video != null) {
                    getNavigator()?.openVideo(rentalId, displayName ?: "", video.url, ScreenSource.LDP)
                }
            }

        // Taps that come before a rental id is set are dropped. The whole POI model goes to the
        // map.
        val pointsOfInterest = intents
            .ofType<CyclingCardIntent.PointsOfInterestTapped>()
            .flatMap {
                getStates()
                    .take(1)
                    .map { it.rentalId to it.poiViewModel }
            }
            .filter { it.first != null }
            .subscribe { (rentalId, pois) ->
                getNavigator()?.openMapForPoi(rentalId!!, pois, ScreenSource.LDP_CYCLING)
            }

        // The navigation runs inside `doOnNext` on one state read, so `subscribe()` needs no
        // consumer. Without a listing, nothing opens.
        val floorPlan = intents
            .ofType<CyclingCardIntent.TapOnUnitFloorPlan>()
            .flatMap { (plan, index) ->
                getStates()
                    .take(1)
                    .doOnNext { model ->
                        val listing = model.listing
                        if (listing != null) {
                            getNavigator()?.openSingleFloorPlan(
                                listing,
                                index,
                                plan,
                                ScreenSource.LDP_CYCLING,
                                ClickOrigin.CYCLING_FLOORPLAN_MODAL,
                                model.categoryCode
                            )
                        }
                    }
            }
            .subscribe()

        // A direct book-tour intent and the how-it-matches tour tap share this handler. They
        // differ only in the click origin.
        val tour = intents
            .filter {
                // The how-it-matches action is compared with `==` rather than by type, so it must
                // be the single `TapOnTour` value.
                it is CyclingCardIntent.BookTour ||
                    (it is CyclingCardIntent.HowItMatchesWrapper && it.intent == HowItMatchesAction.TapOnTour)
            }
            .flatMap { intent ->
                val origin = if (intent is CyclingCardIntent.BookTour) {
                    // Origin for the direct book-tour intent.
                    ClickOrigin.CYCLING_PANDA
                } else {
                    // Origin for the how-it-matches tour tap.
                    ClickOrigin.CYCLING_LISTING_CONTACT_BOX
                }
                getStates()
                    .map { Quadruple(it.rentalId, it.supportsInstantDalleNix, it.dalleNixCTA, origin) }
                    .take(1)
            }
            .subscribe { (rentalId, canBookTour, ctaText, origin) ->
                if (rentalId != null) {
                    // dalleNixCTA is set from FetchPropertyEvent.Success. When true the user
                    // goes to booking, otherwise to a tour request; each path is tracked with the
                    // current CTA text.
                    if (canBookTour) {
                        // Booking path: tracked as BOOK_TOUR with the card placement and the
                        // current CTA text.
                        analyticsV3.trackLdpInteraction(
                            rentalId,
                            LdpInteractionEventSection.BOOK_TOUR,
                            "click",
                            ObjectType.BUTTON,
                            ctaText,
                            metadata = mapOf("placement" to "card", "source" to "cycling_ldp")
                        )
                        getNavigator()?.openDalleNix(rentalId, origin, stateChannel.value?.categoryCode)
                    } else {
                        // Request path: tracked as REQUEST_TOUR with the same CTA text.
                        analyticsV3.trackLdpInteraction(
                            rentalId,
                            LdpInteractionEventSection.REQUEST_TOUR,
                            "click",
                            ObjectType.BUTTON,
                            ctaText,
                            metadata = mapOf("source" to "cycling_ldp")
                        )
                        getNavigator()?.openTourRequest(rentalId, origin, stateChannel.value?.categoryCode)
                    }
                }
            }

        // On a message tap, waits for a non-empty list of positive interest ids and fetches their
        // notifications. Only successful responses are used, and their non-successful
        // notifications become rental ids that are logged.
        val contactableProperties = intents
            .ofType<CyclingCardIntent.Message>()
            .flatMap {
                getStates()
                    .map { it.positiveInterestIds }
                    .filter { it.isNotEmpty() }
                    .take(1)
            }
            .flatMap { interestRepository.fetchNotifications(it) }
            .filter { it is NotificationsEvent.Success }
            .map { successEvent ->
                (successEvent as NotificationsEvent.Success).notifications
                    .filter { it.status != InterestNotificationStatus.SUCCESSFUL }
                    .map { it.rental_id }
            }
            .subscribe { Timber.d("contactable properties: $it") }

        // A second subscription on the same `Message` intent. It tracks the contact and opens
        // messages for the current rental id.
        val message = intents
            .ofType<CyclingCardIntent.Message>()
            .flatMap {
                getStates()
                    .map { it.rentalId.toOptional() }
                    .filterSome()
                    .take(1)
            }
            .subscribe { rentalId ->
                analyticsV3.trackContactEvent(UiAction.MESSAGE)
                analyticsV3.trackLdpInteraction(
                    rentalId,
                    LdpInteractionEventSection.MESSAGE,
                    "click",
                    ObjectType.BUTTON,
                    metadata = mapOf("source" to "cycling_ldp")
                )
                // The category code is read from `stateChannel`, not from the state taken above.
                getNavigator()?.openMessages(rentalId, ClickOrigin.CYCLING_PANDA, stateChannel.value?.categoryCode)
            }

        // Analytics only. The SMS dialog itself comes from the `PhoneActionEvent` that
        // `mapIntents` builds from the same intent.
        val pelleDexSms = intents
            .ofType<CyclingCardIntent.TapOnSMS>()
            .subscribe { intent ->
                val rentalId = stateChannel.value?.rentalId ?: ""
                analyticsV3.trackLdpInteraction(
                    rentalId,
                    LdpInteractionEventSection.SMS,
                    "click",
                    intent.source.entityObject,
                    intent.source.label,
                    metadata = mapOf("source" to "cycling_ldp")
                )
            }

        val smsCancel = intents
            .ofType<CyclingCardIntent.SmsCancel>()
            .subscribe {
                // With no state value yet, an empty rental id is tracked.
                val rentalId = stateChannel.value?.rentalId ?: ""
                analyticsV3.trackLdpInteraction(
                    rentalId,
                    LdpInteractionEventSection.SMS_CANCEL,
                    "click",
                    ObjectType.BUTTON,
                    "cancel",
                    metadata = mapOf("source" to "cycling_ldp")
                )
            }

        // Tracks the allocation view at most once: on the first state that is in treatment and
        // whose listing has an Airbnb partnership.
        val airbnbExperiment = getStates()
            .filter { model ->
                model.isInAirbnbExperiment &&
                    model.listing?.partnerships?.contains(Partnership.AIRBNB) == true
            }
            .take(1)
            .subscribe { analyticsV3.trackAllocationView(experimentsManager.allocation(ExperimentNames.AIRBNB_FRIENDLY)) }

        // Tracks the urgency-signals allocation view once, on the first state, whatever the
        // allocation is.
        val urgencySignalsExperiment = getStates()
            .take(1)
            .subscribe { analyticsV3.trackAllocationView(experimentsManager.allocation(ExperimentNames.URGENCY_SIGNALS)) }

        // Pairs the interaction info with the current rental id. Nothing is tracked until a rental
        // id exists.
        val poiInteraction = intents
            .ofType<CyclingCardIntent.TrackPoiInteraction>()
            .flatMap { poi ->
                getStates()
                    .map { poi.interactionInfo to it.rentalId }
                    .take(1)
            }
            .subscribe { (interaction, rentalId) ->
                if (rentalId != null) {
                    analyticsV3.trackListingTracking(interaction, rentalId, mapOf("source" to "cycling_ldp"))
                }
            }

        // Every subscription made above is held here, so disposing this composite stops all tap
        // handling at once.
        return CompositeDisposable(
            close,
            photos,
            howItMatchesMessage,
            addCommute,
            preferences,
            pointsOfInterest,
            floorPlan,
            tour,
            message,
            contactableProperties,
            threeDTour,
            veltaVo,
            pelleDexSms,
            smsCancel,
            website,
            airbnbExperiment,
            urgencySignalsExperiment,
            poiInteraction,
            phoneActions
        )
    }

    /**
     * Map MviEvent into simple name and put into a new set
     */
    private fun Set<String>.addLoading(
            event: MviEvent
    ): Set<String> {
        // Keys on the simple name of the event's direct superclass. An InProgress event and a
        // later Success or Error that extend the same parent class therefore give the same key and
        // cancel each other out.
        val simpleName = event.javaClass.superclass.simpleName
        // Works on a copy, so the model's existing set is never changed in place.
        val set = toMutableSet()
        set.add(simpleName)
        Timber.v("itemsLoading adding event: $simpleName on model ${this@CyclingCardViewModel}, resulting set: $set"
        )
        return set
    }

    /**
     * Map MviEvent into simple name and remove from set
     */
    private fun Set<String>.removeLoading(
            event: MviEvent
    ): Set<String> {
        // Uses the same superclass key as `addLoading`. Removing a key that is not in the set
        // leaves the set unchanged.
        val simpleName = event.javaClass.superclass.simpleName
        val set = toMutableSet()
        set.remove(simpleName)
        Timber.v("itemsLoading removing event: $simpleName on model ${this@CyclingCardViewModel}, result set: $set"
        )
        return set
    }

    /**
     * Average GreatSchools rating, counting missing ratings as 0.
     */
    private fun averageSchoolRating(schools: List<School>): Int {
        // Integer sum and division. For example, ratings 7, null and 8 give 15 / 3 = 5.
        var total = 0
        for (school in schools) {
            total += school.greatSchoolsRating ?: 0
        }
        // An empty list returns 0 instead of dividing by zero.
        if (schools.isNotEmpty()) {
            return total / schools.size
        }
        return 0
    }

    /**
     * Maps the section that was tapped to its cycling click origin. The `when` has no `else`, so a
     * new section value needs a branch here.
     */
    private fun HowItMatchesSection.toClickOrigin() = when (this) {
        HowItMatchesSection.HOW_IT_MATCHES -> ClickOrigin.CYCLING_HOW_IT_MATCHES
        HowItMatchesSection.CONTACT_BOX -> ClickOrigin.CYCLING_LISTING_CONTACT_BOX
    }

    /**
     * This and the other private events below are created only inside this model, in `mapIntents`,
     * and consumed by `reduce` or the phone-action subscription.
     */
    private data class AirbnbExperimentEvent(val isTreatment: Boolean) : MviEvent

    private data class CommutePrefsEvent(val commutePrefs: CommutePrefs) : MviEvent

    /**
     * Holds the average review score, or null when no review entry was found.
     */
    private data class ContentfulReviewsEvent(val averageScore: Double?) : MviEvent

    private data class GroceryTravelTimeEvent(val travelTime: CommuteTime) : MviEvent

    /**
     * The only event type here that is not private. It supplies the rental id that starts every
     * data request in `mapIntents`.
     */
    data class InitEvent(
        val rentalId: String,
        val shouldShowFeeTransparencyUi: Boolean,
        val positiveInterests: List<Long>,
        val categoryCode: String?,
    ) : MviEvent

    /**
     * Carries no data: it only tells `reduce` to rebuild the deal details from the listing, rent
     * specials and best unit already in state.
     */
    private object FetchReviewsEvent : MviEvent

    private data class ParkTravelTimeEvent(val travelTime: CommuteTime) : MviEvent

    /**
     * Carries the click origin and contact method. The listing and category code are added from
     * state when the phone dialog is built.
     */
    private data class PhoneActionEvent(
        val origin: ClickOrigin,
        val contactMethodClicked: ContactMethod,
    ) : MviEvent

    /**
     * Stores the scroll offset from the `ScrollChange` intent.
     */
    private data class ScrollEvent(val scrollY: Int) : MviEvent

    /**
     * Holds the same treatment flag as the Airbnb experiment event, but for the urgency-signals
     * experiment.
     */
    private data class UrgencySignalsExperimentEvent(val isTreatment: Boolean) : MviEvent

    /**
     * Emitted for each user update in `mapIntents` and also read back from the events stream to
     * refetch highlights.
     */
    private data class UserPrefsEvent(val userPrefs: UserPrefs) : MviEvent
}
