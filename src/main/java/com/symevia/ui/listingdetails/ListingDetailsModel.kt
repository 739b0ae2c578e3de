/*
 * Drives the listing details screen as an MVI model, in which intents become events, `reduce`
 * folds each event into an immutable `ListingDetailsViewModel`, and side effects run from the same
 * intents. A `FetchListingDetails` intent waits until the state holds a rental id, then merges
 * session preferences, listing, panda, highlight, travel time and directions streams. The travel
 * time and directions streams read the reduced state back, so they start only once both the
 * listing and commute prefs have arrived. Navigation, analytics, sharing and interest creation run
 * as side effects that use the injected `Navigator` and the current state.
 */
package com.symevia.ui.listingdetails

import cc.femto.kommon.mvi.BaseModel
import cc.femto.kommon.mvi.Event
import com.symevia.data.api.HighlightEvent
import com.symevia.data.api.HighlightsApiInterface
import com.symevia.data.api.TravelTimeEvent
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.DeeplinkParam
import com.symevia.data.model.UserPrefs
import com.symevia.data.repository.DirectionsEvent
import com.symevia.data.repository.DirectionsRepositoryInterface
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.PandaEvent
import com.symevia.data.repository.PandaRepositoryInterface
import com.symevia.data.repository.TravelTimeRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.navigation.Navigator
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

class ListingDetailsModel @Inject constructor(
    private val session: AppSessionInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val pandaRepository: PandaRepositoryInterface,
    private val directionsRepository: DirectionsRepositoryInterface,
    private val highlightsApi: HighlightsApiInterface,
    private val travelTimeRepository: TravelTimeRepositoryInterface,
    private val analytics: Analytics
) : BaseModel<ListingDetailsIntent, ListingDetailsViewModel>() {

  // region Initialization

  override fun attach(intents: Observable<ListingDetailsIntent>) {
    // The base attach runs first, and the two log subscriptions go into `disposables` so they are
    // released along with the model's own streams.
    super.attach(intents)
    disposables += intents.subscribe { Timber.v("intent: $it") }
    disposables += events().subscribe { Timber.v("state mutation: $it") }
  }

  override fun initialViewModel() = ListingDetailsViewModel()

  // endregion Initiailzation

  // region Injection
  private var navigator: Navigator? = null

  /**
   * The navigator is held as nullable, so any navigation side effect that fires before this call
   * is silently dropped by the `?.` calls below.
   */
  fun inject(navigator: Navigator) {
    this.navigator = navigator
  }
  // endregion Injection

  // region MVI

  override fun eventsFrom(intents: Observable<ListingDetailsIntent>): Observable<out Event> {

    // Each `FetchListingDetails` intent starts its own set of merged streams through `flatMap`,
    // alongside any sets started by earlier intents.
    val listingEvents: Observable<Event> = intents
        .ofType(ListingDetailsIntent.FetchListingDetails::class.java)
        .flatMap {
          // This waits for the first state that carries a rental id, set by `InitEvent`, and
          // `take(1)` ensures one intent yields exactly one id.
          viewModel()
              .map { it.rentalId.toOptional() }
              .filterSome()
              .take(1)
        }
        .flatMap { rentalId ->

          // user's user prefs
          val userPrefsEvents: Observable<Event> = session.user
              .asObservable()
              .filterSome()
              .map {
                // This emits only while a user is present, because `filterSome` drops the empty
                // values.
                UserPrefsEvent(
                    userPrefs = it.preferences
                )
              }

          // user's commute prefs
          val commutePrefsEvents: Observable<Event> = session.data.commutePrefs
              .asObservable()
              .map {
                // An absent commute pref becomes null here, which keeps the travel time and
                // directions streams below from firing.
                CommutePrefsEvent(
                    commutePrefs = it.toNullable()
                )
              }

          // listing
          val listingEvents: Observable<ListingEvent> = listingRepository
              .fetchListing(rentalId)
          // panda
          val pandaEvents: Observable<PandaEvent> = pandaRepository
              .fetchPanda(rentalId)
          // highlight
          val highlightEvents: Observable<HighlightEvent> = highlightsApi
              .highlight(rentalId)

          // travel time
          val travelTimeEvents = viewModel()
              .map { it.commutePrefs to it.listing }
              .filter { (commutePrefs, listing) -> commutePrefs != null && listing != null }
              .distinctUntilChanged()
              .switchMap { (commutePrefs, listing) ->
                travelTimeRepository.fetchTravelTime(listing!!, commutePrefs!!)
              }

          // directions
          val directionsEvents = viewModel()
              .map { it.listing to it.commutePrefs }
              .filter { (listing, commutePrefs) -> listing != null && commutePrefs != null }
              .distinctUntilChanged()
              .switchMap { (listing, commutePrefs) ->
                directionsRepository.fetchDirections(listOf(requireNotNull(listing)), requireNotNull(commutePrefs))
              }

          // final results
          Observable.mergeArray(
              userPrefsEvents, commutePrefsEvents, listingEvents,
              pandaEvents, highlightEvents, travelTimeEvents, directionsEvents)
        }

    // The interest buttons are hidden as soon as the intent arrives, before the interest request
    // started in `sideEffectsFrom` completes.
    val interestButtonEvents: Observable<ShowInterestButtonsEvent> = intents
        .ofType(ListingDetailsIntent.CreateInterest::class.java)
        .map { ShowInterestButtonsEvent(show = false) }

    // These events feed `reduce`, and the resulting states feed back into the `viewModel()` reads
    // above.
    return Observable.mergeArray(listingEvents, interestButtonEvents)
  }

  /**
   * Listing `InProgress` clears any earlier error, so a retry resets the error UI. A travel time
   * failure stores -1 in place of a duration. Panda, highlight and directions events other than
   * `Success` fall through to `else` and leave the state unchanged.
   */
  override fun reduce(model: ListingDetailsViewModel, event: Event): ListingDetailsViewModel =
      when (event) {
        is InitEvent -> model.copy(
            rentalId = event.rentalId, source = event.source, tintColor = event.tintColor)
        is UserPrefsEvent -> model.copy(userPrefs = event.userPrefs)
        is CommutePrefsEvent -> model.copy(commutePrefs = event.commutePrefs)
        is ListingEvent -> when (event) {
          is ListingEvent.InProgress -> model.copy(isLoading = true, hasError = false, error = null)
          is ListingEvent.Error -> model.copy(
              isLoading = false, hasError = true, error = event.error)
          is ListingEvent.Success -> model.copy(
              isLoading = false, hasError = false, error = null, listing = event.listing)
        }
        is PandaEvent.Success -> model.copy(pandaInfo = event.pandaInfo)
        is HighlightEvent.Success -> model.copy(highlight = event.highlight)
        is TravelTimeEvent.Success -> model.copy(travelTimeInMinutes = event.travelTimeInMinutes)
        is TravelTimeEvent.Error -> model.copy(travelTimeInMinutes = -1)
        is DirectionsEvent.Success -> model.copy(directionsRoute = event.routes.values.firstOrNull())
        is ShowInterestButtonsEvent -> model.copy(showInterestButtons = event.show)

        else -> model
      }

  /**
   * Each subscription reacts to one intent type, and the returned composite lets the caller
   * dispose them together.
   */
  override fun sideEffectsFrom(intents: Observable<ListingDetailsIntent>): CompositeDisposable {

    // The screen view is logged with the source and rental id taken from the first state received
    // after the intent.
    val markLdpViewedDisposable = intents
        .ofType(ListingDetailsIntent.FetchListingDetails::class.java)
        .flatMap { viewModel().take(1) }
        .subscribe { model -> analytics.screen(ScreenEvent.LDP, model.source, model.rentalId) }

    val goBackDisposable = intents
        .ofType(ListingDetailsIntent.GoBack::class.java)
        .doOnNext { analytics.trackButtonClick(ButtonEvent.BACK, EventSource.LDP) }
        .subscribe { navigator?.closeActivity() }

    // This reads the current state synchronously, so a tap before the listing has loaded opens
    // nothing.
    val viewPhotoDisposable = intents
        .ofType(ListingDetailsIntent.ViewPhoto::class.java)
        .subscribe { intent ->
          viewModel.value
              ?.listing?.rentalId
              ?.let { rentalId ->
                navigator?.navigateToPhotoGallery(rentalId, intent.position, EventSource.LDP)
              }
        }

    // The share action waits for a loaded listing, and `take(1)` limits it to one share per
    // intent.
    val sharePropertyDisposable = intents
        .ofType(ListingDetailsIntent.ShareProperty::class.java)
        .flatMap { viewModel().map { it.listing.toOptional() }.filterSome().take(1) }
        .subscribe { listing ->

          analytics.trackButtonClick(ButtonEvent.SHARE, EventSource.LDP, listing)

          val branchCampaign = "${DeeplinkParam.CAMPAIGN.key}=android_share"
          val branchMarketingCampaign = "${DeeplinkParam.UTM_CAMPAIGN.key}=android_share"
          // The rental id is appended only when there is no slug, because the URL then falls back
          // to the generic `/listing` path. For example, with slug `/a-b` the URL is the host,
          // then `/a-b`, then `?` and the two campaign params. With no slug, it is the host, then
          // `/listing`, then the same params plus `&` and the rental id param.
          val rentalIdFallback = if (listing.slug == null) {
            "&${DeeplinkParam.RENTAL_ID.key}=${listing.rentalId}"
          } else ""
          val url = "https://www.symevia.com" +
              (listing.slug ?: "/listing") +
              "?$branchCampaign&$branchMarketingCampaign$rentalIdFallback"

          navigator?.shareListing(url, listing.displayName)
        }

    // The destructured `state` is the intent's first component. With no rental id in the state
    // yet, the inner `empty()` means no interest is created.
    val createInterestDisposable = intents
        .ofType(ListingDetailsIntent.CreateInterest::class.java)
        .flatMap { (state) ->
          viewModel().take(1).flatMap {
            it.rentalId?.let { rentalId ->
              interestRepository.createInterest(rentalId, state, null, null, EventSource.LDP)
            } ?: Observable.empty()
          }
        }
        .subscribe()

    // All five side-effect subscriptions are returned together.
    return CompositeDisposable(
        markLdpViewedDisposable,
        goBackDisposable,
        viewPhotoDisposable,
        sharePropertyDisposable,
        createInterestDisposable)
  }

  // endregion MVI

  // Events
  private data class UserPrefsEvent(val userPrefs: UserPrefs) : Event
  /**
   * Nullable because `commutePrefs` is an optional in the session data.
   */
  private data class CommutePrefsEvent(val commutePrefs: CommutePrefs?) : Event
  /**
   * Only `CreateInterest` emits this event here, and it always emits `show = false`.
   */
  private data class ShowInterestButtonsEvent(val show: Boolean) : Event
  /**
   * This is the only event that sets `rentalId`, and every listing fetch waits on it. Unlike the
   * other events it is public.
   */
  data class InitEvent(
      val rentalId: String,
      val source: EventSource,
      val tintColor: Int) : Event
}
