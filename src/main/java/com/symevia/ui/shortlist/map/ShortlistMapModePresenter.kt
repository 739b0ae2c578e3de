/*
 * Drives a shortlist map screen. It binds interests to the map and builds carousel rows that pair
 * each interest with any matching rent special and, when commute preferences are set, with travel
 * times. It also shows a route for whichever listing is selected. onAttach starts the
 * commute-location and selection subscriptions, and init must run before retry because it sets the
 * lateinit fields retry reads. Settling the carousel publishes an interest on the selection bus,
 * which feeds the selection subscription, so a scroll leads to a directions fetch.
 */
package com.symevia.ui.shortlist.map

import cc.femto.kommon.mvp.MvpContentPresenter
import com.symevia.data.api.TravelTimesEvent
import com.symevia.data.model.InterestWithListingHighlights
import com.symevia.data.model.Listing
import com.symevia.data.model.RentSpecialsWithNER
import com.symevia.data.repository.DirectionsEvent
import com.symevia.data.repository.DirectionsRepositoryInterface
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.InterestResult
import com.symevia.data.repository.ListingEvent
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.TravelTimeRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.ui.shortlist.ShortlistSelectionBus
import com.symevia.util.filterSome
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.toObservable
import io.reactivex.rxkotlin.withLatestFrom
import javax.inject.Inject

class ShortlistMapModePresenter @Inject constructor(
    private val session: AppSessionInterface,
    private val selectionBus: ShortlistSelectionBus,
    private val interestRepository: InterestRepositoryInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val travelTimeRepository: TravelTimeRepositoryInterface,
    private val directionsRepository: DirectionsRepositoryInterface
) : MvpContentPresenter<ShortlistMapModeView>() {

    /**
     * Set only in init; calling retry before init throws UninitializedPropertyAccessException.
     */
    private lateinit var interestsObservable: Observable<List<InterestWithListingHighlights>>
    private lateinit var specials: List<RentSpecialsWithNER>
    /**
     * Handle to the current carousel pipeline, so a rebuild from retry can dispose the old one
     * first and two pipelines never bind the carousel together.
     */
    private var commuteDisposable: Disposable? = null

    override fun onAttach(view: ShortlistMapModeView) {
        super.onAttach(view)
        subscribeToCommutePrefs()
        subscribeToInterestSelections()
    }

    fun init(interests: List<InterestWithListingHighlights>, specials: List<RentSpecialsWithNER>) {
        this.interestsObservable = Observable.just(interests)
        this.specials = specials

        // The map gets interests with trimHighlights applied, while the carousel rows below read
        // bestUnit from the untrimmed highlights.
        view?.bindMapTo(interests.map { it.trimHighlights() })
        combineInterestsWithCommute(interestsObservable, specials)
        // Directions are requested for each listing up front, and the results are not used here.
        prefetchDirections(Observable.fromIterable(interests)
                .map { it.listing })
    }

    private fun subscribeToCommutePrefs() {
        // filterSome drops an absent commute, and distinctUntilChanged skips re-centering the map
        // when the same prefs are emitted again.
        disposables += session.data.commutePrefs.asObservable()
                .filterSome()
                .distinctUntilChanged()
                .subscribe { view?.bindMapTo(it.lat, it.lon) }
    }

    private fun subscribeToInterestSelections() {
        // Each switchMap cancels the previous fetch when a newer selection or listing arrives, so
        // only the latest selection's route is bound. withLatestFrom emits nothing until a present
        // commute value has been seen, so listing successes before that are dropped.
        disposables += selectionBus.toObservable()
                .doOnNext { view?.scrollTo(it) }
                .switchMap { listingRepository.fetchListing(it.rentalId) }
                .ofType(ListingEvent.Success::class.java)
                .withLatestFrom(session.data.commutePrefs.asObservable()
                        .filterSome()
                ) { listingResult, commute ->
                    listingResult to commute
                }
                .switchMap { (listingResult, commute) ->
                    directionsRepository.fetchDirections(listOf(listingResult.listing), commute)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A non-success directions event, or a success with no routes, binds a null
                    // route, which leaves the map with no route from this call.
                    val route = (it as? DirectionsEvent.Success)?.routes?.values?.firstOrNull()
                    view?.bindMapTo(route)
                }
    }

    /**
     * Combine interests (listings with unit info) with the optional commute prefs,
     * fetching travel times when a commute is set, and bind the resulting rows to the carousel.
     */
    private fun combineInterestsWithCommute(
            interestsObs: Observable<List<InterestWithListingHighlights>>,
            specials: List<RentSpecialsWithNER>
    ) {
        // Without this, a retry would leave the earlier pipeline still subscribed to commute
        // changes.
        commuteDisposable?.dispose()
        // interestsObs emits one list, so combineLatest re-emits only when commute prefs change.
        // switchMap then abandons any travel-time fetch for the old commute.
        commuteDisposable = Observables
                .combineLatest(interestsObs, session.data.commutePrefs.asObservable().distinctUntilChanged()) { listings, commute ->
                    listings to commute.toNullable()
                }
                .switchMap { (interests, commute) ->
                    if (commute != null) {
                        // InProgress events are skipped, but any other non-success event still
                        // yields rows, just with null travel times.
                        travelTimeRepository.fetchTravelTimes(interests.map { it.listing }, commute)
                                .filter { it != TravelTimesEvent.InProgress }
                                .flatMap { travelTimes ->
                                    interests
                                            .toObservable()
                                            .map {
                                                // The special is matched on listing.rentalId, but
                                                // the travel time is keyed by interest.rentalId. For
                                                // example, a failed travel-time event gives every
                                                // row travelTimeInMinutes = null while commuteMode
                                                // stays set.
                                                ShortlistMapRowModel(
                                                        it.interest,
                                                        it.listing,
                                                        it.highlights.bestUnit,
                                                        specials.find { special -> special.rentalIdString == it.listing.rentalId },
                                                        session.userPreferences,
                                                        commuteMode = commute.mode,
                                                        travelTimeInMinutes = (travelTimes as? TravelTimesEvent.Success)?.travelTimesInMinutes?.get(it.interest.rentalId)
                                                )
                                            }
                                            .toList()
                                            .toObservable()
                                }
                    } else {
                        // With no commute, rows carry neither a mode nor a travel time, so no
                        // travel-time request is made.
                        interests
                                .toObservable()
                                .map {
                                    ShortlistMapRowModel(
                                            it.interest,
                                            it.listing,
                                            it.highlights.bestUnit,
                                            specials.find { special -> special.rentalIdString == it.listing.rentalId },
                                            session.userPreferences,
                                            commuteMode = null,
                                            travelTimeInMinutes = null
                                    )
                                }
                                .toList()
                                .toObservable()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoading() }
                .subscribe {
                    // The carousel is bound even when the list is empty, and an empty list
                    // switches the view to its empty state.
                    view?.bindCarouselTo(it)
                    if (it.isNotEmpty()) {
                        view?.showContent()
                    } else {
                        view?.showEmpty()
                    }
                }
                .also { disposables += it }
    }

    private fun prefetchDirections(listings: Observable<Listing>) {
        // Commute is read once, so if it is unset at init, nothing is prefetched, and setting it
        // later does not trigger a prefetch.
        val commute = session.data.commutePrefs.get().toNullable() ?: return
        disposables += listings
                .flatMap { directionsRepository.fetchDirections(listOf(it), commute) }
                .subscribe()
    }

    fun onCarouselSettled(interestId: Int) {
        // Only successful lookups reach the bus. Failures and other results leave the current
        // selection unchanged.
        disposables += interestRepository.fetchInterest(interestId.toLong())
                .ofType(InterestResult.Success::class.java)
                .subscribe { selectionBus.publish(it.interest) }
    }

    override fun retry() {
        // Rebuilds the carousel pipeline from the same interests and specials, showing loading
        // again on subscribe.
        combineInterestsWithCommute(interestsObservable, specials)
    }
}
