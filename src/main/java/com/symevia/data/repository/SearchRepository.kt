/*
 * Fetches search results and a price summary, merges them with the user's interests, and
 * republishes results through two replaying subjects. fetchSearchResults tracks analytics on each
 * raw Success and pushes every raw event into searchSubject. It then removes listings the user
 * already showed interest in and pushes that result into filteredSearchSubject. Construction also
 * starts a session-user subscription that refreshes searchSummary, which getLatestSummary reads
 * without waiting.
 */
package com.symevia.data.repository

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import analytics.EventTracker
import app.format.FeeTransparencyParser
import app.resources.isSuccess
import com.symevia.data.api.IntersectionInterestsEvent
import com.symevia.data.api.SearchApiInterface
import com.symevia.data.api.SearchEvent
import com.symevia.data.api.SearchSummaryRequest
import com.symevia.data.experiments.ExperimentNames
import com.symevia.data.model.PriceData
import com.symevia.data.session.AppSessionInterface
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

class SearchRepository(
    private val session: AppSessionInterface,
    private val searchApi: SearchApiInterface,
    private val interestRepository: InterestRepositoryInterface,
    private val analyticsV3: EventTracker,
    private val feeTransparencyUtil: FeeTransparencyParser,
    private val filteredSearchSubject: BehaviorSubject<SearchEvent> = BehaviorSubject.create(),
    private val searchSubject: BehaviorSubject<SearchEvent> = BehaviorSubject.create(),
    private var searchSummary: PriceData? = null,
) : SearchRepositoryInterface {
    private var disposable: Disposable? = null

    init {
        // Runs at construction, so summary refreshes begin before any fetch call is made.
        updateSummaryOnUserChange()
    }

    override fun fetchIntersectingInterests(): Observable<IntersectionInterestsEvent> {
        // zip pairs the nth non-InProgress event of each source, so an extra event on one side
        // waits for a partner from the other.
        return Observables.zip(
            interestRepository.observable().filter { it !is InterestsEvent.InProgress },
            searchApi.searchResults().filter { it !is SearchEvent.InProgress },
            combineFunction = { interestEvent, searchEvent ->
                if (interestEvent is InterestsEvent.Success && searchEvent is SearchEvent.Success) {
                    // Rental ids found both in the user's interests and in the search results
                    IntersectionInterestsEvent.Success(
                        interestEvent.interests.map { it.rentalId }.toSet().intersect(
                            searchEvent.categories.flatMap { it.listings }
                                .map { it.rentalId }.toSet()
                        ).toList(),
                        searchEvent.categories.any {
                            // True if any listing in any category has a stateId among the fee
                            // transparency parser's state ids.
                            it.listings.any { listing ->
                                feeTransparencyUtil.getStateIds().contains(listing.stateId)
                            }
                        }
                    )
                } else if (interestEvent == InterestsEvent.InProgress ||
                    searchEvent == SearchEvent.InProgress
                ) {
                    IntersectionInterestsEvent.InProgress
                } else if (interestEvent is InterestsEvent.Error ||
                    searchEvent is SearchEvent.Error
                ) {
                    // When both sides fail, the search error wins if it is non-null; otherwise the
                    // interest error is used, which may itself be null.
                    val searchError = (searchEvent as? SearchEvent.Error)?.error
                    IntersectionInterestsEvent.Error(
                        if (searchEvent is SearchEvent.Error && searchError != null)
                            searchError
                        else (interestEvent as? InterestsEvent.Error)?.error
                    )
                } else {
                    // Reached when neither side is Error and they are not both Success, such as a
                    // Success paired with another event type.
                    IntersectionInterestsEvent.Error(null)
                }
            }
        )
    }

    override fun fetchSearchResults(): Observable<SearchEvent> {
        // These side effects run once for each subscriber of the returned observable, not once per
        // result.
        val searchResults = searchApi.searchResults()
            .doOnNext {
                if (it is SearchEvent.Success) {
                    analyticsV3.trackMatchCount(
                        it.categories,
                        interestRepository.cachedInterests()
                    )

                    analyticsV3.trackMatchesView(
                        it.searchUuid,
                        it.categories,
                        interestRepository.cachedInterests()
                    )

                    analyticsV3.trackExperimentEligible(ExperimentNames.SEARCH_WEB_MLOJ_V1)
                }
                // Raw events, including InProgress and Error, are published before interest
                // filtering, so observable() sees unfiltered results.
                searchSubject.onNext(it)
            }

        // combineLatest emits only after both sources have emitted, then recomputes on each new
        // event from either, so a later interest change re-filters the last search result.
        return Observables.combineLatest(
            interestRepository.observableWithRetry(),
            searchResults!!,
            combineFunction = { interests: InterestsEvent, search: SearchEvent ->
                if (interests is InterestsEvent.Success && search is SearchEvent.Success) {
                    // Leave out listings the user already showed interest in, then drop empty categories
                    val interestIds = interests.interests.map { it.rentalId }
                    // For example, a category of 3 listings where 2 are interested keeps 1 with
                    // totalCount 1; if all 3 are interested, the category is dropped.
                    val categories = search.categories.map {
                        val listings = it.listings.filter { listing ->
                            !interestIds.contains(listing.rentalId)
                        }
                        it.copy(
                            listings = listings,
                            totalCount = listings.size
                        )
                    }.filter {
                        it.listings.isNotEmpty()
                    }

                    SearchEvent.Success(
                        categories = categories,
                        searchUuid = search.searchUuid
                    )
                } else if (interests != InterestsEvent.InProgress &&
                    search != SearchEvent.InProgress
                ) {
                    // Prefers the search error, falling back to the interest error when search did
                    // not fail or carried a null error.
                    if (interests is InterestsEvent.Error || search is SearchEvent.Error) {
                        SearchEvent.Error((search as? SearchEvent.Error)?.error
                            ?: (interests as? InterestsEvent.Error)?.error)
                    } else {
                        // Neither both Success, nor Error, nor InProgress, so the search event
                        // passes through unchanged.
                        search
                    }
                } else {
                    SearchEvent.InProgress
                }
            }
        ).doOnNext {
            filteredSearchSubject.onNext(it)
        }
    }

    private fun updateSummaryOnUserChange() {
        // Skips repeated equal users and passes only those with a non-empty auth token and a
        // non-null, non-empty locationIds list, which makes the !! below hold.
        disposable = session.user.distinctUntilChanged().filter {
            it.authToken.isNotEmpty() && it.preferences.locationIds?.isNotEmpty() == true
        }.map {
            val preferences = it.preferences
            SearchSummaryRequest(
                it.authToken,
                preferences.locationIds!!,
                preferences.beds,
                preferences.baths
            )
        }.switchMap {
            // switchMap drops a pending request when a newer qualifying user arrives, so only the
            // latest user's summary is stored.
            searchApi.searchSummary(it)
        }.subscribe {
            if (it.isSuccess) {
                // A failed response keeps the previous summary instead of clearing it.
                searchSummary = it.response()?.body()
            }
        }
    }

    /**
     * Null until the first successful summary response arrives.
     */
    override fun getLatestSummary() = searchSummary

    override fun observable(): Observable<SearchEvent> {
        // BehaviorSubject replays the last raw event to new subscribers and emits nothing until
        // fetchSearchResults is subscribed.
        return searchSubject
    }

    override fun observableFiltered(): Observable<SearchEvent> {
        return filteredSearchSubject
    }
}
