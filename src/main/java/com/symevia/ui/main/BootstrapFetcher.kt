/*
 * Starts the startup loads from one entry point and writes their results into the app session. The
 * user request waits for the first signed-in user id. Its response signs the user in, sends a push
 * token and then requests commute preferences. Location lookups follow every change to the user's
 * location ids, and search results lead into a listing pre-fetch. Every subscription created here
 * goes into one CompositeDisposable, so dispose() cancels them together.
 */
package com.symevia.ui.main

import cc.femto.kommon.extensions.multiplexResult

import com.symevia.data.api.CommuteApiInterface
import com.symevia.data.api.LocationApiInterface
import com.symevia.data.api.LocationsEvent
import com.symevia.data.api.SearchEvent
import com.symevia.data.api.UserApiInterface
import com.symevia.data.repository.InterestRepositoryInterface
import com.symevia.data.repository.ListingRepositoryInterface
import com.symevia.data.repository.ListingsEvent
import com.symevia.data.repository.SearchRepositoryInterface
import com.symevia.data.session.AppSessionInterface
import com.symevia.fcm.PushTokenProvider
import com.symevia.util.filterSome
import com.symevia.util.toOptional
import com.symevia.util.extensions.errorResponse

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches necessary data to populate the session and keep local data up to
 * date.
 *
 * This includes fetching the commute preferences for the current user and
 * caching them in the session.
 *
 * Scoped to the application
 */
@Singleton
class BootstrapFetcher @Inject constructor(
    private val session: AppSessionInterface,
    private val userApi: UserApiInterface,
    private val commuteApi: CommuteApiInterface,
    private val locationsApi: LocationApiInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val searchRepository: SearchRepositoryInterface,
    private val listingRepository: ListingRepositoryInterface,
    private val pushTokenProvider: PushTokenProvider
) {

    /** Disposables for all subscriptions started by this fetcher. */
    private val disposables = CompositeDisposable()

    /**
     * Takes the id of the first non-empty user and then completes, so a later change of user does
     * not trigger another user request.
     */
    private val userId = session.legacyUser.asObservable()
        .filterSome()
        .take(1)
        .map { user -> user.id }

    /**
     * Fetch all of the initial data.
     */
    fun fetch() {
        // These calls do not wait on each other, and each sets up its own subscription. Calling
        // fetch again starts new subscriptions alongside any that are still running.
        fetchUser()
        fetchLocations()
        fetchInterests()
        fetchSearchResults()
    }

    /** Cancel all current subscriptions. */
    fun dispose() {
        // clear() disposes the current subscriptions but keeps the container usable, so fetch can
        // be called again afterwards.
        disposables.clear()
    }

    /**
     * Fetch complete user data including commute preferences.
     *
     * On success store the data in the session.
     */
    private fun fetchUser() {
        // The user request's result is split into two streams: one for successful responses and
        // one for errors, which are only logged below.
        val (userSuccess, userError) = userId
            .flatMap { userId -> userApi.getUser(userId) }
            .multiplexResult()

        // A response with a null body is dropped by filterSome, so no sign-in, push token or
        // commute request follows from it.
        val (commuteSuccess, commuteError) = userSuccess
            .map { response -> response.response()?.body().toOptional() }
            .filterSome()
            .doOnNext { user ->
                session.signIn(user)
                sendPushToken()
            }
            .flatMap { commuteApi.getCommute(it.id) }
            .multiplexResult()

        // A missing body or missing commute still reaches the session as an empty optional,
        // replacing any stored preferences.
        disposables += commuteSuccess
            .map { response -> response.response()?.body()?.commute.toOptional() }
            .subscribe { session.data.commutePrefs.set(it) }

        // The subscribe has no consumer; it is there so the doOnNext logging on both error streams
        // runs.
        disposables += Observable
            .merge(
                userError
                    .map { error -> error.errorResponse().toOptional() }
                    .doOnNext {
                        Timber.i("error while fetching user: ${it.toNullable()}")
                    },
                commuteError
                    .map { error -> error.errorResponse().toOptional() }
                    .doOnNext {
                        Timber.i("error while fetching commute preferences: ${it.toNullable()}")
                    }
            )
            .subscribe()
    }

    private fun sendPushToken() {
        // Without a push token, the token is skipped and nothing is sent.
        val token = pushTokenProvider.pushToken ?: return
        disposables += userApi.sendPushToken(token).subscribe()
    }

    /**
     * Fetch the user's locations and store the first one as the main location.
     */
    private fun fetchLocations() {
        // Unlike userId, this follows every user emission, not only the first one.
        val locationIds = session.legacyUser.asObservable()
            .filterSome()
            .map { user -> user.preferences.locationIds.toOptional() }

        // distinctUntilChanged skips lookups for repeated id lists. switchMap drops a pending
        // lookup once the ids change, so a stale result never overwrites a newer one.
        disposables += locationIds
            .filterSome()
            .distinctUntilChanged()
            .switchMap(locationsApi::lookupByIds)
            .subscribe { event ->
                if (event is LocationsEvent.Success) {
                    // An empty location list gives a null main location, which is stored as an
                    // empty optional.
                    val mainLocation = event.locations.firstOrNull()

                    session.data.mainLocation.set(mainLocation.toOptional())
                    session.data.locations.set(event.locations.toOptional())

                    Timber.i("set main location: $mainLocation")
                } else if (event is LocationsEvent.Error) {
                    Timber.i("failed to fetch main location: $event")
                }
            }
    }

    /** Fetch all available interests. */
    private fun fetchInterests() {
        interestRepository.fetchInterests()
    }

    /** Fetch search result categories and pre-fetch the first results. */
    private fun fetchSearchResults() {
        // Only successful search events start a pre-fetch. With switchMap, a new search result
        // cancels the listing fetch started for the previous one.
        disposables += searchRepository.fetchSearchResults()
            .ofType(SearchEvent.Success::class.java)
            .switchMap { event ->
                // pre-fetch two listings per category
                val ids = event.categories
                    .flatMap { category -> category.listings.take(2).map { it.rentalId } }
                    .distinct()

                // If category A lists r1, r2, r3 and category B lists r2, r4, the ids fetched are
                // r1, r2, r4.
                listingRepository.fetchListings(ids)
            }
            .subscribe { event ->
                when (event) {
                    is ListingsEvent.Success ->
                        Timber.i("Pre-fetched listings: ${event.listings.map { it.rentalId }}")
                    is ListingsEvent.Error ->
                        Timber.d("Failed to prefetch listings")
                    // In-progress events are deliberately ignored, since only the outcome is
                    // logged.
                    ListingsEvent.InProgress -> {}
                }
            }
    }

}
