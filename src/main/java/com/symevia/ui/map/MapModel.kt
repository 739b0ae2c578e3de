/*
 * Drives the full-screen map as an MVI loop: session data and repository results become events,
 * reduce folds each event into a MapViewModel, and side effects react to events and intents.
 * Commute preferences come from the session. The listing is fetched once the view model holds a
 * rental id. Travel time and directions are requested whenever both the listing and the
 * preferences are present. A listing success sends a screen analytics event. A back intent tracks
 * a click and finishes through the navigator set by inject; it does nothing if no navigator was
 * supplied.
 */
package com.symevia.ui.map

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event

import com.symevia.data.api.TravelTimeEvent
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Listing
import com.symevia.data.repository.DirectionsEvent
import com.symevia.data.repository.DirectionsRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.TravelTimeRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import app.navigation.Navigator
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.analytics.Analytics
import com.symevia.util.analytics.ButtonEvent
import com.symevia.util.analytics.EventSource
import com.symevia.util.analytics.ScreenEvent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import timber.log.Timber

class MapModel
@Inject
constructor(
  /** App session. */
  private val session: AppSessionInterface,
  /** Listing repository. */
  private val listingRepository: ListingRepositoryInterface,
  /** Directions repository. */
  private val directionsRepository: DirectionsRepositoryInterface,
  /** Travel time repository. */
  private val travelTimeRepository: TravelTimeRepositoryInterface,
  /** Analytics. */
  private val analytics: Analytics
) : BaseModel<MapIntent, MapViewModel>() {
  /** Navigator. */
  private var navigator: Navigator? = null

  /** Injects [Navigator]. */
  fun inject(navigator: Navigator?) {
    this.navigator = navigator
  }

  // After the base class attaches, every intent and every event is also logged at verbose level;
  // these subscriptions are held in the shared disposables.
  override fun attach(intents: Observable<MapIntent>) {
    super.attach(intents)
    disposables += intents.subscribe { intent -> Timber.v("intent: $intent") }
    disposables += events().subscribe { state -> Timber.v("state mutation: $state") }
  }

  override fun initialViewModel(): MapViewModel {
    return MapViewModel()
  }

  // The listing fetch waits until an InitEvent has set rentalId, and take(1) ignores any later id.
  // The travel-time and directions streams pair distinctUntilChanged with switchMap, so a change
  // in preferences or listing drops the in-flight request and starts a new one. For example, new
  // prefs arriving mid-call discard the old travel-time result.
  override fun eventsFrom(intents: Observable<MapIntent>): Observable<out Event> {
    // listen to commute preferences and emit events
    val commutePrefs = session.data.commutePrefs.asObservable()
      .filterSome()
      .map { commutePrefs -> CommutePrefsEvent(commutePrefs) }

    // fetch listing (once only) (params from view model)
    val fetchListingEvent = viewModel()
      .map { viewModel -> viewModel.rentalId.toOptional() }
      .filterSome()
      .take(1)
      .flatMap { rentalId -> listingRepository.fetchListing(rentalId) }

    // fetch travel time (once preferences and listing are available)
    val fetchCommuteTravelTime = viewModel()
      .map { viewModel -> viewModel.commutePrefs to viewModel.listing }
      .filter { (commutePrefs, listing) ->
        commutePrefs != null && listing != null
      }
      .distinctUntilChanged()
      .switchMap { (commutePrefs, listing) ->
        travelTimeRepository.fetchTravelTime(listing as Listing, commutePrefs as CommutePrefs)
      }

    // fetch directions
    val fetchDirectionsEvent = viewModel()
      .map { viewModel -> viewModel.listing to viewModel.commutePrefs }
      .filter { (listing, commutePrefs) ->
        listing != null && commutePrefs != null
      }
      .distinctUntilChanged()
      .switchMap { (listing, commutePrefs) ->
        directionsRepository.fetchDirections(listOf(requireNotNull(listing)), requireNotNull(commutePrefs))
      }

    // collect events
    return Observable.mergeArray(
      commutePrefs,
      fetchListingEvent,
      fetchDirectionsEvent,
      fetchCommuteTravelTime
    )
  }

  // Any event not matched below leaves the model unchanged.
  override fun reduce(
    model: MapViewModel,
    event: Event
  ): MapViewModel {
    var newModel = model
    when (event) {
      // extract parameters to initiate model
      is InitEvent ->
        newModel = newModel.copy(
          rentalId = event.rentalId,
          source = event.source
        )
      // reduce new commute preferences
      is CommutePrefsEvent ->
        newModel = newModel.copy(commutePrefs = event.commutePrefs)
      // reduce listing
      is ListingEvent.Success ->
        newModel = newModel.copy(listing = event.listing)
      // reduce directions
      is DirectionsEvent.Success -> {
        // Only the first route in the map's iteration order is kept, and an empty map sets
        // commuteRoute back to null.
        newModel = newModel.copy(
          commuteRoute = event.routes.values.firstOrNull()
        )
      }
      is TravelTimeEvent.Success ->
        newModel = newModel.copy(travelTime = event.travelTimeInMinutes)
    }
    return newModel
  }

  // Both subscriptions are returned in one container so the caller can dispose them together.
  override fun sideEffectsFrom(intents: Observable<MapIntent>): CompositeDisposable {
    return CompositeDisposable(
      // analytics screen event
      events().ofType(ListingEvent.Success::class.java)
        .subscribe { event ->
          val listing = event.listing
          // Reads the latest view model; source is null if no InitEvent has been reduced yet.
          val source = viewModel.value?.source
          analytics.screen(ScreenEvent.FULLSCREEN_MAP, source, listing, null)
        },
      // navigate back
      intents.ofType(MapIntent.GoBack::class.java)
        .doOnNext { analytics.trackButtonClick(ButtonEvent.BACK, EventSource.FULLSCREEN_MAP) }
        .subscribe { navigator?.finishWithResult() }
    )
  }

  /**
   * Events for this model.
   */
  data class InitEvent(
    val rentalId: String,
    val source: EventSource
  ) : Event

  // A null value here clears commutePrefs in the model. The travel-time and directions streams
  // then filter that state out instead of fetching.
  private data class CommutePrefsEvent(
    val commutePrefs: CommutePrefs?
  ) : Event
}
