/*
 * Runs the map screen as an MVI model: user actions and repository results become events, and
 * reduce folds each event into a new immutable view state. mapIntents turns POI and category taps
 * and the session's commute preferences into events. It also watches the state stream, fetching
 * the listing once a rental id is set, then directions and travel time once both listing and
 * preferences are present. The state therefore fills in stages: InitEvent supplies the rental id,
 * the listing follows, and the listing plus preferences start the route and travel-time requests.
 * Back presses and POI interaction tracking are side effects handled in createIntentsDisposable
 * and never change the state.
 */
package com.symevia.ui.map

import analytics.EventTracker
import app.analytics.ScreenSource
import app.analytics.UiAction
import app.format.toOption
import app.format.unwrapSome
import app.map.MapViewModel as CommuteViewState
import app.mvi.MviEvent
import app.navigation.NavigatorModel
import app.resources.getFormattedString
import com.symevia.R
import com.symevia.data.api.TravelTimeEvent
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.CommuteMode
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Listing
import com.symevia.data.model.PointOfInterest
import com.symevia.data.repository.DirectionsEvent
import com.symevia.data.repository.DirectionsRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.TravelTimeRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.ofType
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import ui.poi.PoiInteractionInfo
import ui.poi.PoiViewModel

/**
 * Keeps no screen data in fields; everything lives in the CommuteViewState passed through reduce,
 * and follow-up requests are derived from the stream returned by getStates().
 */
class MapPresenter(
    private val session: AppSessionInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val directionsRepository: DirectionsRepositoryInterface,
    private val travelTimeRepository: TravelTimeRepositoryInterface,
    private val analyticsV3: EventTracker,
    private val experimentsManager: ExperimentsManagerInterface,
) : NavigatorModel<MapAction, CommuteViewState>() {

    override fun getInitialState(): CommuteViewState = CommuteViewState()

    /**
     * Any event not matched here, including repository events other than Success, returns the
     * model unchanged, so a failed fetch leaves earlier data in place.
     */
    override fun reduce(model: CommuteViewState, event: MviEvent): CommuteViewState = when (event) {
        is InitEvent -> {
            // The incoming POI model is copied with only HIGHLIGHTS points shown, whatever its
            // shownPois held; its selectedCategory is kept as passed.
            model.copy(
                rentalId = event.rentalId,
                source = event.source,
                poiViewModel = event.poiViewModel.copy(
                    shownPois = event.poiViewModel.getPoisForCategory(PointOfInterest.Category.HIGHLIGHTS)
                )
            )
        }
        is PoiSelectedEvent -> {
            // The id is stored as given, without checking that it is among shownPois.
            model.copy(poiViewModel = model.poiViewModel.copy(selectedPoiId = event.pointOfInterestId))
        }
        is CategorySelectedEvent -> {
            // Category and shownPois change together, with the list computed from the current
            // model's POI data so the two stay consistent.
            model.copy(poiViewModel = model.poiViewModel.copy(
                selectedCategory = event.category,
                shownPois = model.poiViewModel.getPoisForCategory(event.category)
            ))
        }
        is CommutePrefsEvent -> model.copy(
            commutePrefs = event.commutePrefs,
            commuteIcon = commuteModeIconRes(event.commutePrefs?.mode),
        )
        is ListingEvent.Success -> {
            // Only the listing is replaced; its arrival is what lets the directions and
            // travel-time streams in mapIntents pass their presence filters.
            model.copy(
                listing = event.listing
            )
        }
        is DirectionsEvent.Success -> {
            // Only the first route is used, which fits the single listing passed to
            // fetchDirections; an empty routes map, like transit's null route, gives no route.
            model.copy(
                commuteDirections = event.routes.values.firstOrNull()
            )
        }
        is TravelTimeEvent.Success -> {
            // The label is built from the prefs held in the state when the response arrives, so
            // null prefs at that moment yield an empty commuteText.
            model.copy(
                travelTime = event.travelTimeInMinutes,
                commuteText = formatTravelTimeLabel(
                    commutePrefs = model.commutePrefs,
                    travelTime = event.travelTimeInMinutes
                )
            )
        }
        else -> model
    }

    override fun mapIntents(intents: Observable<MapAction>): Observable<out MviEvent> {
        val poiSelected = intents.ofType<MapAction.PoiSelected>()
            .map { it.toPoiSelectedEvent() }

        val categorySelected = intents.ofType<MapAction.CategorySelected>()
            .map { it.toCategorySelectedEvent() }

        val directions = session.data.commutePrefs.asObservable().unwrapSome()
            .map { it.toCommutePrefsEvent() }

        // take(1) means only the first rental id seen starts a fetch; a later change of rentalId
        // in the state does not refetch the listing.
        val rentalIdFetch = getStates().map { it.selectListingState() }
            .unwrapSome()
            .take(1)
            .flatMap { rentalId -> rentalId.fetchListingById() }

        // distinctUntilChanged compares the pair by equality, so state changes that leave listing
        // and prefs equal, such as selecting a POI, start no new directions request, and switchMap
        // drops the previous one when they do change.
        val study = getStates().map { it.pairListingWithPrefs() }
            .filter { it.isListingAndPrefsPresent() }
            .distinctUntilChanged()
            .switchMap { it.fetchDirections() }

        // switchMap drops an in-flight travel-time request when the prefs or listing change, so
        // only the latest request's response lands.
        val travelTimes = getStates().map { it.pairPrefsWithListing() }
            .filter { it.isPrefsAndListingPresent() }
            .distinctUntilChanged()
            .switchMap { it.fetchTravelTime() }

        // All six streams feed reduce together, and their events interleave in arrival order.
        return Observable.mergeArray(
            poiSelected,
            categorySelected,
            directions,
            rentalIdFetch,
            study,
            travelTimes,
        )
    }

    override fun createIntentsDisposable(intents: Observable<MapAction>): CompositeDisposable {
        val backIntents = intents.ofType<MapAction.GoBack>()

        // doOnNext runs before subscribe for each back press, so the BACK action is tracked before
        // the navigator finishes the screen.
        val backDisposable = backIntents
            .doOnNext(::handleBackIntent)
            .subscribe(::handleDismissIntent)

        val poiInfoLoaders = intents.ofType<MapAction.TrackPoiInteraction>()
        // Each interaction maps to a single pair because loadPointOfInterest takes only one state.
        val poiDisposable = poiInfoLoaders.flatMap { loadPointOfInterest(it) }
        .subscribe(::reportPoiSelection)

        return CompositeDisposable(backDisposable, poiDisposable)
    }

    /**
     * Adds verbose logging of every intent and every event on top of the base binding, with both
     * subscriptions held in disposables.
     */
    override fun bind(intents: Observable<MapAction>) {
        super.bind(intents)
        disposables += intents.subscribe(::logIntent)
        disposables += events.subscribe(::logStateMutation)
    }

    private fun handleBackIntent(back: MapAction.GoBack) {
        analyticsV3.trackContactEvent(UiAction.BACK)
    }

    private fun handleDismissIntent(back: MapAction.GoBack) {
        getNavigator()?.finishWithResult()
    }

    // Pairs the interaction with the rental id of the current state, once.
    private fun loadPointOfInterest(poi: MapAction.TrackPoiInteraction) =
        getStates().map { state -> poi.interactionInfo to state.rentalId }
            .take(1)

    /**
     * Nothing is tracked while the state has no rental id, for example before InitEvent has been
     * reduced.
     */
    private fun reportPoiSelection(pair: Pair<PoiInteractionInfo, String?>) {
        val info = pair.first
        val rentalId = pair.second
        rentalId?.let { id ->
            analyticsV3.trackListingTracking(
                trackingInfo = info,
                rentalId = id,
                metadata = mapOf(
                    "source" to "map",
                )
            )
        }
    }

    private fun logIntent(intent: MapAction) {
        Timber.v("intent: $intent")
    }

    private fun logStateMutation(event: MviEvent) {
        Timber.v("state mutation: $event")
    }

    /**
     * A missing mode falls back to the same car icon as DRIVE.
     */
    private fun commuteModeIconRes(mode: CommuteMode?): Int {
        return when (mode) {
            null -> R.drawable.ic_car
            CommuteMode.BIKE -> R.drawable.ic_bike_active
            CommuteMode.DRIVE -> R.drawable.ic_car
            CommuteMode.TRANSIT -> R.drawable.ic_transit_active
            CommuteMode.WALK -> R.drawable.ic_walk_active
        }
    }

    /**
     * Example: WALK prefs with travelTime 12 give the walking string with 12, while travelTime -1
     * gives the minutes string with commutePrefs.minutes instead; null prefs give an empty string.
     */
    private fun formatTravelTimeLabel(
        commutePrefs: CommutePrefs?,
        travelTime: Int?,
    ): String {
        if (commutePrefs == null) return ""
        // Without a usable travel time, fall back to the preferred commute length.
        if (travelTime == null ||
                travelTime < 0) {
            return getFormattedString(
                R.string.travel_time_desc_minutes,
                commutePrefs.minutes
            )
        }

        return when (commutePrefs.mode) {
            CommuteMode.BIKE -> getFormattedString(R.string.travel_time_desc_biking, travelTime)
            CommuteMode.DRIVE -> getFormattedString(R.string.travel_time_desc_driving, travelTime)
            CommuteMode.WALK -> getFormattedString(R.string.travel_time_desc_walking, travelTime)
            CommuteMode.TRANSIT -> getFormattedString(
                R.string.travel_time_desc_transit,
                travelTime
            )
        }
    }

    private fun MapAction.CategorySelected.toCategorySelectedEvent() = CategorySelectedEvent(category)

    private fun MapAction.PoiSelected.toPoiSelectedEvent() = PoiSelectedEvent(pointOfInterestId)

    private fun CommutePrefs.toCommutePrefsEvent() = CommutePrefsEvent(this)

    /**
     * Wraps the nullable rental id so unwrapSome can filter out the empty case.
     */
    private fun CommuteViewState.selectListingState() = rentalId.toOption()

    private fun CommuteViewState.pairPrefsWithListing() = commutePrefs to listing

    private fun CommuteViewState.pairListingWithPrefs() = listing to commutePrefs

    /**
     * Used by the travel-time stream; isListingAndPrefsPresent does the same check on the reversed
     * pair used for directions.
     */
    private fun Pair<CommutePrefs?, Listing?>.isPrefsAndListingPresent() =
        first != null && second != null

    private fun Pair<Listing?, CommutePrefs?>.isListingAndPrefsPresent() =
        first != null && second != null

    private fun String.fetchListingById() = listingRepository.fetchListing(this)

    /**
     * The casts depend on isPrefsAndListingPresent having removed pairs with nulls upstream; with
     * a null element they would throw.
     */
    private fun Pair<CommutePrefs?,Listing?>.fetchTravelTime() =
            travelTimeRepository.fetchTravelTime(listing = second as Listing, commutePrefs = first as CommutePrefs)

    /**
     * The single listing is wrapped in a one-element list, which is why the reducer reads only the
     * first route back.
     */
    private fun Pair<Listing?, CommutePrefs?>.fetchDirections() =
            directionsRepository.fetchDirections(listings = listOf(requireNotNull(first)), commutePrefs = requireNotNull(second))

    /**
     * Not created in mapIntents, so it must reach reduce from outside this class; it seeds the
     * rental id that starts the listing fetch.
     */
    data class InitEvent(
        val rentalId: String,
        val source: ScreenSource,
        val poiViewModel: PoiViewModel
    ) : MviEvent

    data class PoiSelectedEvent(
        val pointOfInterestId: String
    ) : MviEvent

    data class CategorySelectedEvent(
        val category: PointOfInterest.Category
    ) : MviEvent

    /**
     * Only the session preferences stream creates it; a null commutePrefs still sets the car icon
     * in reduce.
     */
    private data class CommutePrefsEvent(
        val commutePrefs: CommutePrefs?
    ) : MviEvent
}
