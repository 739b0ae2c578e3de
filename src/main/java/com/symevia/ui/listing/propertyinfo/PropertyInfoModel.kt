/*
 * Runs the property info section of a listing screen as a model-view-intent loop. Intents from the
 * view become events, and reduce folds each event into a new immutable PropertyInfoViewModel.
 * Side-effect subscriptions read that state to log analytics and to navigate. A FetchPropertyInfo
 * intent waits until the state holds a rental id, then merges experiment flags, session
 * preferences and repository or API fetches. Later fetches, such as rent specials, accessibility,
 * travel time and directions, are started by the state that the earlier results produce, so
 * results flow back into the state that triggered them.
 */
package com.symevia.ui.listing.propertyinfo

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import com.symevia.data.api.AccessibilityEvent
import com.symevia.data.api.HighlightEvent
import com.symevia.data.api.HighlightsApiInterface
import com.symevia.data.api.TravelTimeEvent
import com.symevia.data.api.VideoApiInterface
import com.symevia.data.api.VideoEvent
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.UserPrefs
import com.symevia.data.model.WalkScoreRoute
import com.symevia.data.model.WalkScoreStop
import com.symevia.data.repository.DirectionsEvent
import com.symevia.data.repository.DirectionsRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.PandaEvent
import com.symevia.data.repository.PandaRepositoryInterface
import com.symevia.data.repository.RentSpecialEvent
import com.symevia.data.repository.RentSpecialRepositoryInterface
import com.symevia.data.repository.TravelTimeRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.Navigator
import com.symevia.ui.listing.propertyinfo.PropertyInfoIntent.FetchPropertyInfo
import com.symevia.ui.listing.propertyinfo.PropertyInfoIntent.TapOn3dTour
import com.symevia.ui.listing.propertyinfo.PropertyInfoIntent.TapOnMap
import com.symevia.ui.listing.propertyinfo.PropertyInfoIntent.TapOnNerSection
import com.symevia.ui.listing.propertyinfo.PropertyInfoIntent.TapOnPropertyWebsite
import com.symevia.ui.listing.propertyinfo.PropertyInfoIntent.TapOnUnitFloorPlan
import com.symevia.ui.listing.propertyinfo.PropertyInfoIntent.TapOnVideoTour
import com.symevia.ui.listing.propertyinfo.PropertyInfoIntent.TapOnViewAllFloorplans
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.LdpSection
import com.symevia.util.analytics.ScreenEvent
import com.symevia.util.analyticsV3.AnalyticsV3
import com.symevia.util.analyticsV3.InteractionEntityObject
import com.symevia.util.analyticsV3.LdpInteractionEventSection
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import timber.log.Timber

/**
 * The collaborators are used only inside the streams built below, but experimentsManager is also
 * read by property initializers while the object is being constructed.
 */
class PropertyInfoModel @Inject constructor(
    private val session: AppSessionInterface,
    private val experimentsManager: ExperimentsManagerInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val pandaRepository: PandaRepositoryInterface,
    private val directionsRepository: DirectionsRepositoryInterface,
    private val highlightsApi: HighlightsApiInterface,
    private val rentSpecialRepository: RentSpecialRepositoryInterface,
    private val travelTimeRepository: TravelTimeRepositoryInterface,
    private val analytics: Analytics,
    private val analyticsV3: AnalyticsV3,
    private val videoApi: VideoApiInterface
) : BaseModel<PropertyInfoIntent, PropertyInfoViewModel>() {

    /**
     * Nullable and replaced only through inject. Every navigation call goes through ?., so while
     * it is null, taps still log their analytics but navigate nowhere.
     */
    private var navigator: Navigator? = null

    /**
     * Starts from PropertyInfoViewModel's defaults. Fields such as rentalId, listing and
     * commutePrefs stay null until the matching event is reduced.
     */
    override fun initialViewModel(): PropertyInfoViewModel = PropertyInfoViewModel()

    override fun attach(intents: Observable<PropertyInfoIntent>) {
        super.attach(intents)

        // Verbose logging of every intent and every emitted event. These two subscriptions only
        // observe and never change state, and they are kept in disposables with the model's other
        // subscriptions.
        disposables += intents.subscribe {
            Timber.v("intent: $it")
        }

        disposables += events().subscribe {
            Timber.v("state mutation: $it")
        }
    }

    /**
     * Overwrites any earlier navigator. Passing null turns off navigation for later taps.
     */
    fun inject(navigator: Navigator?) {
        this.navigator = navigator
    }

    /**
     * Only these two streams reach reduce. Tap intents are handled in sideEffectsFrom and never
     * change state.
     */
    override fun eventsFrom(intents: Observable<PropertyInfoIntent>): Observable<out Event> {
        return Observable.mergeArray(
            toggleNerSection(intents),
            fetchPropertyInfo(intents)
        )
    }

    /**
     * A pure fold: each recognised event yields one copy of the model. Any other event, including
     * non-Success variants of RentSpecialEvent, AccessibilityEvent, PandaEvent, HighlightEvent,
     * TravelTimeEvent, DirectionsEvent and VideoEvent, falls to else and returns the model
     * unchanged.
     */
    override fun reduce(model: PropertyInfoViewModel, event: Event): PropertyInfoViewModel {
        // ListingEvent is the only event whose in-progress and error states are reduced.
        // InProgress and Error keep the previous listing, and only Success replaces it. Directions
        // keep the first value of the routes map, or null if the map is empty, and video keeps the
        // first video, or null for an empty list.
        return when (event) {
            is InitEvent -> model.copy(
                rentalId = event.rentalId,
                source = event.source,
                tintColor = event.tintColor
            )
            is Show3dTourEvent -> model.copy(show3dTourCta = event.show)
            is ShowVideoTourEvent -> model.copy(showVideoTourCta = event.show)
            is ShowPropertyWebsiteEvent -> model.copy(showPropertyWebsiteCta = event.show)
            is ToggleNerSectionEvent -> model.copy(isNerSectionExpanded = !model.isNerSectionExpanded)
            is UserPrefsEvent -> model.copy(userPrefs = event.userPrefs)
            is CommutePrefsEvent -> model.copy(commutePrefs = event.commutePrefs)
            is RentSpecialEvent.Success -> model.copy(rentSpecials = event.rentSpecials)
            is ListingEvent -> when (event) {
                is ListingEvent.InProgress -> model.copy(
                    isLoading = true,
                    isError = false,
                    error = null
                )
                is ListingEvent.Error -> model.copy(
                    isLoading = false,
                    isError = true,
                    error = event.error
                )
                is ListingEvent.Success -> model.copy(
                    isLoading = false,
                    isError = false,
                    error = null,
                    listing = event.listing
                )
            }
            is AccessibilityEvent.Success -> model.copy(
                walkScore = event.walkScore,
                transitScore = event.transitScore,
                nearestStops = event.stops.getNearestStops()
            )
            is PandaEvent.Success -> model.copy(pandaInfo = event.pandaInfo)
            is HighlightEvent.Success -> model.copy(highlights = event.highlight)
            is TravelTimeEvent.Success -> model.copy(
                travelTimeInMinutes = event.travelTimeInMinutes
            )
            is DirectionsEvent.Success -> model.copy(route = event.routes.values.firstOrNull())
            is VideoEvent.Success -> model.copy(video = event.videos.firstOrNull())
            else -> model
        }
    }

    /**
     * Builds ten independent subscriptions and returns them in one CompositeDisposable, so the
     * caller can dispose them together. Tap handlers pair each tap with a single state snapshot
     * taken through take(1). The view-logging streams instead log once for each new distinct
     * combination of rental id, content and experiment flag.
     */
    override fun sideEffectsFrom(intents: Observable<PropertyInfoIntent>): CompositeDisposable {
        // Fires on each successful listing load, including repeated loads. It logs one special
        // screen event when at least one special is unexpired, however many there are.
        val specials = events()
            .ofType<ListingEvent.Success>()
            .subscribe { listingEvent ->
                val listing = listingEvent.listing
                listing.specials
                    .find { !it.isExpired }
                    ?.let {
                        // The state is read at the moment the listing event arrives. If the state
                        // or its source is null, the log is skipped.
                        viewModel.value?.source?.let { source ->
                            analytics.screen(ScreenEvent.LDP, LdpSection.SPECIAL, source, listing)
                        }
                    }
            }

        // Navigates only; nothing is logged. A tap before rentalId is set does nothing.
        val mapTap = intents
            .ofType<TapOnMap>()
            .subscribe {
                viewModel.value?.rentalId?.let {
                    navigator?.navigateToMap(it, EventSource.LDP)
                }
            }

        // Each tap takes one snapshot of the state. The tap is ignored unless the rental id, the
        // listing and the link of the listing's first virtual tour are all present, and tours
        // after the first are never used.
        val tour3dTap = intents
            .ofType<TapOn3dTour>()
            .flatMap {
                viewModel()
                    .take(1)
                    .map {
                        it.rentalId to it.listing
                    }
            }
            .subscribe { (rentalId, listing) ->
                val link = listing?.virtualTours?.firstOrNull()?.link
                if (rentalId != null &&
                    listing != null &&
                    link != null
                ) {
                    // Two analytics calls happen before navigation, so both are recorded even when
                    // navigator is null.
                    analytics.trackButtonClick(
                        ButtonEvent.CLICK,
                        EventSource.LDP,
                        mutableMapOf(
                            "name" to "virtual_tour_cta",
                            "rental_id" to rentalId,
                            "label" to "3d_tour",
                            "action" to "click"
                        )
                    )
                    analytics.trackLdpInteractionEvent(
                        rentalId,
                        LdpInteractionEventSection.THREE_D_TOUR,
                        "click",
                        InteractionEntityObject.BUTTON,
                        additionalProperties = mapOf("source" to "shortlist_ldp")
                    )
                    navigator?.navigateToVeltaVo(
                        rentalId,
                        link,
                        EventSource.LDP
                    )
                }
            }

        // Each Show3dTourEvent opens an inner viewModel() subscription with no take(1), so later
        // state changes keep flowing. distinctUntilChanged compares consecutive Triples. For
        // example, a flag of true that arrives before the listing gives (id, null, true), which is
        // skipped; when the listing arrives the Triple changes and the view is logged.
        val threeDtour = events()
            .ofType<Show3dTourEvent>()
            .flatMap { viewModel().map { Triple(it.rentalId, it.listing, it.show3dTourCta) } }
            .distinctUntilChanged()
            .subscribe { (rentalId, listing, showCta) ->
                if (rentalId != null && showCta && listing != null) {
                    // The view is logged only when the same first-tour link that the tap handler
                    // needs is present.
                    listing.virtualTours?.firstOrNull()?.link?.let {
                        analytics.screen(
                            ScreenEvent.VIRTUAL_TOUR_CTA.value,
                            null,
                            mutableMapOf(
                                "rental_id" to rentalId,
                                "name" to "virtual_tour_cta",
                                "label" to "3d_tour",
                                "action" to "view"
                            )
                        )
                    }
                }
            }

        // Uses the same snapshot pattern as the 3D tour tap. A null websiteUrl ignores the tap,
        // and a blank URL is not filtered here, although the view log below requires a non-blank
        // one. Only the button click is tracked; there is no interaction event.
        val websiteTap = intents
            .ofType<TapOnPropertyWebsite>()
            .flatMap { viewModel().take(1).map { it.rentalId to it.listing } }
            .subscribe { (rentalId, listing) ->
                val websiteUrl = listing?.websiteUrl
                if (rentalId != null && listing != null && websiteUrl != null) {
                    analytics.trackButtonClick(
                        ButtonEvent.PROPERTY_WEBSITE,
                        EventSource.LDP,
                        mutableMapOf(
                            "name" to "property_website_cta",
                            "rental_id" to rentalId,
                            "label" to "property_website",
                            "action" to "click"
                        )
                    )
                    navigator?.navigateToVeltaVo(
                        rentalId,
                        websiteUrl,
                        EventSource.LDP
                    )
                }
            }

        // Within this function, this local shadows the propertyWebsite experiment-stream field.
        // The view log requires a non-blank websiteUrl and a true flag.
        val propertyWebsite = events()
            .ofType<ShowPropertyWebsiteEvent>()
            .flatMap { viewModel().map { Triple(it.rentalId, it.listing, it.showPropertyWebsiteCta) } }
            .distinctUntilChanged()
            .subscribe { (rentalId, listing, showCta) ->
                if (rentalId != null &&
                    showCta &&
                    listing != null &&
                    !listing.websiteUrl.isNullOrBlank()
                ) {
                    analytics.screen(
                        ScreenEvent.PROPERTY_WEBSITE_CTA.value,
                        null,
                        mutableMapOf(
                            "rental_id" to rentalId,
                            "name" to "property_website_cta",
                            "label" to "property_website",
                            "action" to "view"
                        )
                    )
                }
            }

        // The button click is tracked on every tap, even when rentalId is null, in which case the
        // map holds a null rental_id. The interaction event needs an id, and navigation needs both
        // an id and a video, whose secureUrl is opened.
        val videoTourTap = intents
            .ofType<TapOnVideoTour>()
            .flatMap { viewModel().take(1).map { it.rentalId to it.video } }
            .subscribe { (rentalId, video) ->
                analytics.trackButtonClick(
                    ButtonEvent.VIDEO_TOUR,
                    EventSource.LDP,
                    mutableMapOf(
                        "name" to "video_tour_cta",
                        "rental_id" to rentalId,
                        "label" to "video_tour",
                        "action" to "click"
                    )
                )
                if (rentalId != null) {
                    analytics.trackLdpInteractionEvent(
                        rentalId,
                        LdpInteractionEventSection.TAKE_VIRTUAL_TOUR,
                        "click",
                        InteractionEntityObject.BUTTON,
                        additionalProperties = mapOf("source" to "shortlist_ldp")
                    )
                }
                if (rentalId != null && video != null) {
                    navigator?.navigateToVideoTour(
                        rentalId,
                        video.secureUrl,
                        EventSource.LDP
                    )
                }
            }

        // Unlike the 3D tour and website checks, this view log depends on the stored video rather
        // than the listing.
        val showVideo = events()
            .ofType<ShowVideoTourEvent>()
            .flatMap {
                viewModel().map {
                    Triple(it.rentalId, it.video, it.showVideoTourCta)
                }
            }
            .distinctUntilChanged()
            .subscribe { (rentalId, video, showCta) ->
                if (rentalId != null && video != null && showCta) {
                    analytics.screen(
                        ScreenEvent.VIDEO_TOUR_CTA.value,
                        null,
                        mutableMapOf(
                            "rental_id" to rentalId,
                            "name" to "video_tour_cta",
                            "label" to "video_tour",
                            "action" to "view"
                        )
                    )
                }
            }

        // The intent is destructured by component order into unitId and floorplanUrl. Navigation
        // runs in doOnNext, so the empty subscribe() exists only to activate the chain. No
        // analytics are sent, the source is LDP_CYCLING rather than LDP, and nothing happens while
        // rentalId is null.
        val floorPlanTap = intents
            .ofType<TapOnUnitFloorPlan>()
            .flatMap { (unitId, floorplanUrl) ->
                viewModel()
                    .take(1)
                    .doOnNext { vm ->
                        vm.rentalId?.let { rentalId ->
                            navigator?.navigateToSingleFloorplan(
                                floorplanUrl,
                                rentalId,
                                unitId,
                                EventSource.LDP_CYCLING
                            )
                        }
                    }
            }
            .subscribe()

        // Requires both tintColor and listing in the snapshot. The interaction event uses
        // listing.rentalId rather than the state's rentalId.
        val viewAllFloorPlanTap = intents
            .ofType<TapOnViewAllFloorplans>()
            .flatMap {
                viewModel()
                    .take(1)
                    .map { it.tintColor to it.listing }
            }
            .subscribe { (tintColor, listing) ->
                if (tintColor != null && listing != null) {
                    analytics.trackButtonClick(
                        ButtonEvent.VIEW_ALL_FLOORPLANS,
                        EventSource.LDP,
                        listing
                    )
                    analytics.trackLdpInteractionEvent(
                        listing.rentalId,
                        LdpInteractionEventSection.FLOOR_PLAN,
                        "click",
                        InteractionEntityObject.BUTTON,
                        additionalProperties = mapOf("source" to "shortlist_ldp")
                    )
                    navigator?.navigateToAllFloorplans(
                        listing,
                        tintColor,
                        EventSource.LDP
                    )
                }
            }

        // Contains every subscription created above, so disposing the returned object stops all
        // tap and view-log handling.
        return CompositeDisposable(
            specials,
            mapTap,
            tour3dTap,
            threeDtour,
            websiteTap,
            propertyWebsite,
            videoTourTap,
            showVideo,
            floorPlanTap,
            viewAllFloorPlanTap
        )
    }

    /**
     * Each allocation emission becomes a show flag, which is true for any non-control allocation.
     * These streams are created once per model but are merged into every fetch, so each
     * FetchPropertyInfo subscribes to them again.
     */
    private val ddd3dTour: Observable<out Event> =
        experimentsManager.allocations(ExperimentNames.DDD_TOUR)
            .map { it.isNotControl() }
            .map { Show3dTourEvent(it) }

    private val videoTour: Observable<out Event> =
        experimentsManager.allocations(ExperimentNames.VIDEO_TOUR)
            .map { it.isNotControl() }
            .map { ShowVideoTourEvent(it) }

    private val propertyWebsite: Observable<out Event> =
        experimentsManager.allocations(ExperimentNames.PROPERTY_WEBSITE)
            .map { it.isNotControl() }
            .map { ShowPropertyWebsiteEvent(it) }

    private data class Show3dTourEvent(val show: Boolean) : Event

    private data class ShowVideoTourEvent(val show: Boolean) : Event

    private data class ShowPropertyWebsiteEvent(val show: Boolean) : Event

    /**
     * Carries no data, because reduce flips the stored isNerSectionExpanded instead of setting a
     * value.
     */
    private object ToggleNerSectionEvent : Event

    /**
     * Each FetchPropertyInfo waits for the first non-null rentalId. Because of take(1), a later
     * change of id does not restart the fetch. The outer flatMap means a second FetchPropertyInfo
     * adds a full extra set of subscriptions rather than replacing the first.
     */
    private fun fetchPropertyInfo(
        intents: Observable<PropertyInfoIntent>
    ): Observable<out Event> {
        return intents
            .ofType<FetchPropertyInfo>()
            .flatMap {
                // If rentalId is never set, none of the fetches below start.
                viewModel()
                    .map { it.rentalId.toOptional() }
                    .filterSome()
                    .take(1)
                    .flatMap { rentalId ->
                        val userPrefs = session
                            .user
                            .asObservable()
                            .filterSome()
                            .map { UserPrefsEvent(it.preferences) }

                        // An absent value becomes CommutePrefsEvent(null), which reduce stores,
                        // clearing earlier preferences. Travel time and directions then filter out
                        // the null pair and stop fetching until preferences return.
                        val commutePrefs = session
                            .data
                            .commutePrefs
                            .asObservable()
                            .map { CommutePrefsEvent(it.toNullable()) }

                        // These four fetches are keyed by the rental id and start when the merge
                        // below subscribes. Their events go straight to reduce.
                        val listing = listingRepository.fetchListing(rentalId)
                        val panda = pandaRepository.fetchPanda(rentalId)
                        val highlight = highlightsApi.highlight(rentalId)
                        val video = videoApi.getVideo(rentalId)

                        // Depends on state: once a highlight is stored, the rent special for its
                        // rentalId is fetched, using the best unit's price, or null when there is
                        // no best unit. distinctUntilChanged prevents a refetch while the same
                        // highlight remains in state.
                        val highlights = viewModel()
                            .map { it.highlights.toOptional() }
                            .distinctUntilChanged()
                            .filterSome()
                            .flatMap { highlight ->
                                rentSpecialRepository.fetchSpecial(
                                    highlight.rentalId,
                                    highlight.bestUnit?.price
                                )
                            }

                        // Refetches whenever the listing or the signed-in user changes.
                        // distinctUntilChanged drops identical pairs that re-emit on unrelated
                        // state changes. flatMap lets overlapping responses all reach reduce, and
                        // the last to arrive wins.
                        val accessibility = Observables.combineLatest(
                            viewModel().map { it.listing.toOptional() }.filterSome(),
                            session.user.asObservable().filterSome()
                        ).distinctUntilChanged()
                            .flatMap { (listing, user) ->
                                travelTimeRepository.fetchAccessibility(user.id, listing)
                            }

                        // The filter drops pairs that contain a null, so the !! below cannot
                        // throw. The successful listing load reduced earlier supplies the listing
                        // that starts this request.
                        val travelTime = viewModel()
                            .map { it.commutePrefs to it.listing }
                            .filter { (commutePrefs, listing) ->
                                commutePrefs != null && listing != null
                            }
                            .distinctUntilChanged()
                            .flatMap { (commutePrefs, listing) ->
                                travelTimeRepository.fetchTravelTime(
                                    listing!!,
                                    commutePrefs!!
                                )
                            }

                        // This uses the same inputs as travel time, but switchMap cancels an
                        // in-flight directions request when a new listing and preferences pair
                        // arrives. Only the latest pair's routes reach reduce.
                        val directions = viewModel()
                            .map { it.listing to it.commutePrefs }
                            .filter { (listing, commutePrefs) ->
                                listing != null && commutePrefs != null
                            }
                            .distinctUntilChanged()
                            .switchMap { (listing, commutePrefs) ->
                                directionsRepository.fetchDirections(
                                    listOf(requireNotNull(listing)),
                                    requireNotNull(commutePrefs)
                                )
                            }

                        // This merge closes the loop. For example, ListingEvent.Success updates
                        // the state, which starts the accessibility, travel time and directions
                        // fetches, whose events are reduced in turn.
                        Observable.mergeArray(
                            ddd3dTour,
                            videoTour,
                            propertyWebsite,
                            userPrefs,
                            commutePrefs,
                            listing,
                            panda,
                            highlight,
                            highlights,
                            video,
                            accessibility,
                            travelTime,
                            directions
                        )
                    }
            }
    }

    /**
     * Each tap flips the section, so two taps restore the original state.
     */
    private fun toggleNerSection(intents: Observable<PropertyInfoIntent>): Observable<ToggleNerSectionEvent> {
        return intents
            .ofType<TapOnNerSection>()
            .map { ToggleNerSectionEvent }
    }

    private data class UserPrefsEvent(val userPrefs: UserPrefs) : Event

    /**
     * This is the only event reduce uses to set rentalId, source and tintColor, which the fetch
     * and every tap handler wait on. It is public, unlike the other events.
     */
    data class InitEvent(
        val rentalId: String,
        val source: EventSource,
        val tintColor: Int
    ) : Event

    /**
     * Nullable so that missing commute preferences can be stored and can pause the directions and
     * travel time streams.
     */
    private data class CommutePrefsEvent(val commutePrefs: CommutePrefs?) : Event

    // For each route served by the given stops, keeps the closest stop that serves it
    private fun List<WalkScoreStop>.getNearestStops(): Map<WalkScoreRoute, WalkScoreStop> {
        // Collects each route once. A stop with no routes adds nothing, and an empty stop list
        // yields an empty map.
        val routes = flatMap { it.routes }.distinct()
        // For example, stop A at distance 100 serving r1 and r2, and stop B at distance 50 serving
        // r2, give {r1 to A, r2 to B}. minByOrNull keeps the first of several stops at an equal
        // distance.
        return routes.map { route ->
            route to this.filter { route in it.routes }
                .minByOrNull { it.distance }
        }
            .mapNotNull { (route, stop) -> stop?.let { route to it } }
            .toMap()
    }
}
