/*
 * Drives a shortlist map screen, turning loaded interests into row models and turning a selected
 * interest into a route on the view. onInterestsLoaded stores the loaded lists, shows them at
 * once, then builds row models on an IO thread from three sources: the interests, the commute
 * preferences and the set of properties that can take a scheduled tour. Independently, attach
 * starts two subscriptions. One moves the map's commute location when preferences change. The
 * other turns each interest published on selectionBus (including those from refreshInterest) into
 * a listing fetch, then a directions fetch, then a route shown on the main thread.
 */
package app.shortlist2

import app.format.FeeTransparencyParser
import app.format.unwrapSome
import app.presenter.ScreenPresenter
import app.shortlist3.InterestEventRelay
import com.symevia.data.api.TravelTimesEvent
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.CommutePrefs
import com.symevia.data.model.Interest
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.repository.DirectionsEvent
import com.symevia.data.repository.DirectionsRepositoryInterface
import com.symevia.data.repository.FetchPropertiesEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestResult
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.DalleNixRepositoryInterface
import com.symevia.data.repository.TravelTimeRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class InterestPresenter(
    private val session: AppSessionInterface,
    private val selectionBus: InterestEventRelay,
    private val interestRepository: InterestRepositoryInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val travelTimeRepository: TravelTimeRepositoryInterface,
    private val directionsRepository: DirectionsRepositoryInterface,
    private val experimentsManager: ExperimentsManagerInterface,
    private val dalleNixRepository: DalleNixRepositoryInterface,
    private val feeTransparencyUtil: FeeTransparencyParser
) : ScreenPresenter<ShortlistMapView>() {

  /**
   * Holds the most recent row-model load so that a new load can cancel it before starting; the
   * same disposable is also added to disposables.
   */
  private var loadSubscription: Disposable? = null
  /**
   * Assigned only in onInterestsLoaded, so reading it through release before a first load throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var interests: List<InterestWithListingHighlights>
  private lateinit var specials: List<RentSpecialsWithNER>

  override fun attach(view: ShortlistMapView) {
    super.attach(view)
    subscribeCommutePrefs()
    subscribeListingChanges()
  }

  fun onInterestsLoaded(
      interests: List<InterestWithListingHighlights>,
      specials: List<RentSpecialsWithNER>
  ) {
    // Only interests whose listing has a contract are kept; the filtered list is what later loads
    // and release use.
    this.interests =
        interests.filter {
          it.listing.hasContract
        }
    this.specials = specials
    // The view receives the filtered interests at once, before travel times and tour data arrive.
    view?.showInterestsWithListings(this.interests.map { it.trimHighlights() })
    loadInterestDetails(this.interests, specials)
  }

  /**
   * Fetches one interest and publishes each successful result on selectionBus, which feeds the
   * directions chain started in subscribeListingChanges; non-success results are dropped.
   */
  fun refreshInterest(interestId: Long) {
    val disposable =
        interestRepository
            .fetchInterest(interestId)
            .ofType(InterestResult.Success::class.java)
            .subscribe { publishInterest(it) }
    disposables += disposable
  }

  override fun release() {
    loadInterestDetails(interests, specials)
  }

  private fun loadInterestDetails(
      activeInterests: List<InterestWithListingHighlights>,
      specials: List<RentSpecialsWithNER>
  ) {
    // Disposing first keeps an older, slower load from overwriting the rows of a newer one.
    loadSubscription?.dispose()
    val commuteObs = session.data.commutePrefs.asObservable().distinctUntilChanged()
    val tourProps =
        dalleNixRepository
            .fetchProperties(activeInterests.map { it.interest.rentalId })
            .ofType(FetchPropertiesEvent.Success::class.java)
            .map { it.properties.filterValues { it != null }.keys }

    val dbObs = Observable.just(activeInterests)
    // Because dbObs emits a single item, zip emits at most once per load; later changes to commute
    // preferences or tour properties do not rebuild the rows.
    val zipObs =
        Observables.zip(dbObs, commuteObs, tourProps) { interests, commutePrefs, dalleNixProperties
          ->
          val showBillingDisclosure =
              interests.any { feeTransparencyUtil.getStateNames().contains(it.listing.state) }
          val rows = Observable.fromIterable(interests)

          // Without commute preferences the rows carry no commute mode or travel time.
          val prefs = commutePrefs.toNullable()
          if (prefs != null) {
            // InProgress events are skipped. Any other event, including a failure, still produces
            // rows: the travel time is then null while commuteMode stays set.
            travelTimeRepository
                .fetchTravelTimes(
                    interests.map { it.listing },
                    prefs,
                )
                .filter { it != TravelTimesEvent.InProgress }
                .flatMap { travelTimes ->
                  rows.map { interest ->
                    val travelTimeRep = (travelTimes as? TravelTimesEvent.Success)
                    // Travel times are keyed by rentalId; a listing missing from the map gets a
                    // null time.
                    val travelTime =
                        travelTimeRep?.travelTimesInMinutes?.get(interest.interest.rentalId)

                    ShortlistMapRowModel(
                        interest = interest.interest,
                        listing = interest.listing,
                        bestUnit = interest.highlights.bestUnit,
                        rentSpecialsWithNER =
                            specials.firstOrNull {
                              it.rentalIdString == interest.listing.rentalId
                            },
                        userPreferences = session.userPreferences,
                        commuteMode = prefs.mode,
                        travelTimeInMinutes = travelTime,
                        tourCTAText =
                            tourButtonLabel(dalleNixProperties, interest.listing.rentalId),
                        shouldShowFeeTransparencyUi = showBillingDisclosure)
                  }
                }
          } else {
            rows.map { interest ->
              ShortlistMapRowModel(
                  interest = interest.interest,
                  listing = interest.listing,
                  bestUnit = interest.highlights.bestUnit,
                  rentSpecialsWithNER =
                      specials.firstOrNull { it.rentalIdString == interest.listing.rentalId },
                  userPreferences = session.userPreferences,
                  commuteMode = null,
                  travelTimeInMinutes = null,
                  tourCTAText = tourButtonLabel(dalleNixProperties, interest.listing.rentalId),
                  shouldShowFeeTransparencyUi = showBillingDisclosure)
            }
          }
        }

    disposables +=
        zipObs
            .subscribeOn(Schedulers.io())
            .flatMap { it.toList().toObservable() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { onLoadingStarted(it) }
            .subscribe { showInterests(it) }
            .also { loadSubscription = it }
  }

  private fun onLoadingStarted(disposable: Disposable) {
    view?.showError()
  }

  private fun showInterests(rowModels: List<ShortlistMapRowModel>) {
    view?.showRowModels(rowModels)
    if (rowModels.isNotEmpty()) {
      view?.showLoading()
    } else {
      view?.hideLoading()
    }
  }

  /**
   * dalleNixProperties holds the rentalIds whose fetched property value was non-null. For example,
   * with the set {"a"}, rental "a" gets "Schedule a tour" and rental "b" gets "Request a tour".
   */
  private fun tourButtonLabel(
      dalleNixProperties: Set<String>,
      rentalId: String
  ): String {
    return if (dalleNixProperties.contains(rentalId)) {
      "Schedule a tour"
    } else "Request a tour"
  }

  private fun publishInterest(result: InterestResult.Success) {
    selectionBus.publish(result.interest)
  }

  private fun subscribeCommutePrefs() {
    // distinctUntilChanged after unwrapSome means an identical consecutive preference value does
    // not move the commute marker again.
    val disposable =
        session.data.commutePrefs
            .asObservable()
            .unwrapSome()
            .distinctUntilChanged()
            .subscribe { updateCommuteCoordinates(it) }

    disposables += disposable
  }

  private fun updateCommuteCoordinates(it: CommutePrefs) {
    view?.showCommuteLocation(it.lat, it.lon)
  }

  /**
   * Each selected interest is shown immediately, before its listing loads.
   */
  private fun subscribeListingChanges() {
    val disposable =
        selectionBus
            .observeInterests()
            .doOnNext { showInterest(it) }
            .switchMap { fetchListingFor(it) }
            .ofType(ListingEvent.Success::class.java)
            .withLatestFrom(
                session.data.commutePrefs.asObservable().unwrapSome(),
                { event: ListingEvent.Success, commute: CommutePrefs ->
                  pairEventWithPrefs(event, commute)
                })
            .switchMap { fetchDirectionsFor(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showDirections(it) }

    disposables += disposable
  }

  /**
   * Directions are requested for a single listing from the paired commute preferences.
   */
  private fun fetchDirectionsFor(eventAndPrefs: Pair<ListingEvent.Success, CommutePrefs>) =
      eventAndPrefs.let { (event, prefs) ->
        directionsRepository.fetchDirections(
            listOf(event.listing),
            prefs,
        )
      }

  private fun showDirections(event: DirectionsEvent) {
    // Only the first route of a successful result is shown; any other event passes null to the
    // view.
    val directions = (event as? DirectionsEvent.Success)?.routes?.values?.firstOrNull()
    view?.showDirections(directions)
  }

  private fun showInterest(interest: Interest) {
    view?.showInterest(interest)
  }

  private fun fetchListingFor(interest: Interest) =
      listingRepository.fetchListing(interest.rentalId)

  private fun pairEventWithPrefs(event: ListingEvent.Success, commute: CommutePrefs) =
      event to commute

}
