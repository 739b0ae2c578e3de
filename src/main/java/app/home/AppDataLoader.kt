/*
 * Loads what the home screen needs once start is called: the user and their commute preferences,
 * the locations named in the user's preferences, interests, and a prefetch of listings and
 * tour-booking properties for the top search results. Each Rx subscription goes into one
 * CompositeDisposable, so dispose cancels them together. The first user id in the session drives
 * the user request; a returned body signs the session in and registers the push token before the
 * commute request runs. Results land in session.data, and failures are only logged.
 */
package app.home

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import retrofit2.adapter.rxjava2.Result
import com.symevia.data.api.CommuteApiInterface
import com.symevia.data.api.CommuteResponse
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.SearchEvent
import com.symevia.data.api.UserApiInterface
import com.symevia.data.repository.FetchPropertiesEvent
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.ListingsEvent
import com.symevia.data.repository.SearchRepositoryInterface
import com.symevia.data.repository.DalleNixRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import timber.log.Timber
import app.extensions.parseError
import app.format.toOption
import app.format.unwrapSome
import app.action.TextHolder
import app.resources.splitResults

class AppDataLoader(
    private val session: AppSessionInterface,
    private val userApi: UserApiInterface,
    private val commuteApi: CommuteApiInterface,
    private val locationsApi: LocationApiInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val searchRepository: SearchRepositoryInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val dalleNixRepository: DalleNixRepositoryInterface,
    private val pushTokenProvider: TextHolder
) {
    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so start has no
     * lasting effect after dispose.
     */
    private val disposables = CompositeDisposable()

    /**
     * take(1) makes this emit only the first user's id and then complete, so later user changes
     * never refetch the user or commute.
     */
    private val userIdObservable: Observable<Int> = session.user
        .take(1L)
        .map { it.id }

    fun start() {
        loadUserAndCommute()
        loadMainLocation()
        loadInterests()
        prefetchSearchResults()
    }

    fun dispose() {
        disposables.dispose()
    }

    private fun loadInterests() {
        interestRepository.fetchInterests()
    }

    /**
     * Unlike userIdObservable, this keeps following session.user: distinctUntilChanged skips
     * repeats of the same id list, and switchMap drops an in-flight lookup when the ids change.
     */
    private fun loadMainLocation() {
        disposables += session.user
                .map { user -> user.preferences.locationIds.toOption() }
                .unwrapSome()
                .distinctUntilChanged()
                .switchMap { locationIds -> locationsApi.lookupByIds(locationIds) }
                .subscribe { event ->
                    if (event is LocationsEvent.Success) {
                        // The first returned location is treated as the main one; an empty result
                        // gives null here.
                        val mainLocation = event.locations.firstOrNull()
                        val locations = event.locations

                        session.data.mainLocation.set(mainLocation.toOption())
                        session.data.locations.set(locations.toOption())

                        Timber.d("set main location: $mainLocation")
                    } else if (event is LocationsEvent.Error) {
                        Timber.d("failed to fetch main location: $event")
                    }
                }
    }

    /**
     * Only successful search events go on; each one starts new fetches through flatMap without
     * cancelling earlier ones.
     */
    private fun prefetchSearchResults() {
        disposables += searchRepository.fetchSearchResults()
                .ofType(SearchEvent.Success::class.java)
                .flatMap {
                    // For example, categories holding 3, 1 and 0 listings yield 2 + 1 + 0 = 3
                    // rental ids.
                    val maxListingsPerCategory = 2
                    val listingIds = it.categories
                        .flatMap { category ->
                            category.listings
                                .take(maxListingsPerCategory)
                                .map { listing ->
                                    listing.rentalId
                                }
                        }
                        .toList()

                    // Both fetches run at once on the same ids, and their events arrive
                    // interleaved, so the subscriber switches on each event's type.
                    Observable.merge(
                        dalleNixRepository.fetchProperties(listingIds),
                        listingRepository.fetchListings(listingIds)
                    )
                }
                .subscribe { event ->
                    when (event) {
                        is FetchPropertiesEvent.Success -> {
                            // Logs every fetched id, then only those whose types carry non-null
                            // availableTypes.
                            Timber.d("Pre-fetched Tour Bookings : ${event.properties.map { (id, _) -> id }} these have it: ${event.properties.mapNotNull { (id, types) -> if (types?.availableTypes != null) id else null }}")
                        }

                        is FetchPropertiesEvent.Error -> Timber.e("Failed to prefetch Tour Bookings")
                        is ListingsEvent.Success -> {
                            Timber.d("Pre-fetched listings: ${event.listings.map { it.rentalId }}")
                        }

                        is ListingsEvent.Error -> Timber.e("Failed to prefetch listings")
                    }
                }
    }

    private fun loadUserAndCommute() {

        // A missing response, body or commute collapses to null before being wrapped.
        fun commutePrefsOf(it: Result<CommuteResponse>) =
            it.response()?.body()?.commute
                .toOption()

        // Used for failed responses of both the user request and the commute request.
        fun errorResponseOf(it: Result<*>) = it
            .parseError()
            .toOption()

        // The results are split in two: the first stream is read for bodies, the second for
        // errors.
        val userResponse = userIdObservable
            .flatMap { userApi.getUser(it) }
            .splitResults()

        // Results without a body are dropped by unwrapSome, so sign-in, push registration and the
        // commute request happen only for a returned user.
        val commuteResponse = userResponse.first
            .map { it.response()?.body().toOption() }
            .unwrapSome()
            .doOnNext {
                disposables += session.signIn(it).subscribe()
                registerPushToken()
            }
            .flatMap { commuteApi.getCommute(it.id) }
            .splitResults()

        // set is called for every commute result, including one whose body lacks a commute.
        disposables += commuteResponse.first
                .map { commutePrefsOf(it) }
                .subscribe { session.data.commutePrefs.set(it) }

        // Error streams are merged only so that one subscription runs their logging; without
        // subscribe the doOnNext steps would never run.
        disposables += Observable.merge(
                userResponse.second
                    .map { errorResponseOf(it) }
                    .doOnNext { Timber.d("error while fetching user: ${it.toNullable()}") },
                commuteResponse.second
                    .map { errorResponseOf(it) }
                    .doOnNext { Timber.d("error while fetching commute preferences: ${it.toNullable()}") }
            ).subscribe()
    }

    private fun registerPushToken() {
        // Nothing is sent when the holder has no text.
        pushTokenProvider.text?.let { disposables += userApi.sendPushToken(it).subscribe() }
    }
}
