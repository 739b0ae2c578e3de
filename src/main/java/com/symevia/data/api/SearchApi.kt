/*
 * Fetches search, summary, history, listing and pandas data through SearchService and wraps each
 * call in RxJava. searchResults drives the main flow: each qualifying session user becomes a
 * SearchRequest, the call is retried, and each Result becomes a SearchEvent. A matches counter in
 * session local data is bumped on every search that returns categories. The other methods join
 * rental ids into one comma-separated string, retry, and each chooses its own logging and
 * schedulers.
 */
package com.symevia.data.api

import app.extensions.parseError
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import app.resources.isSuccess
import app.resources.retryWithDelay
import retrofit2.adapter.rxjava2.Result
import io.reactivex.Observable
import com.google.gson.annotations.SerializedName
import com.symevia.data.experiments.ExperimentsManagerInterface
import com.symevia.data.model.ListingHistory
import com.symevia.data.model.PriceData
import com.symevia.data.session.AppSessionInterface

class SearchApi(
    val service: SearchService,
    val session: AppSessionInterface,
    val experimentsManager: ExperimentsManagerInterface
) : SearchApiInterface {

    companion object {
        /**
         * Joined once into a single comma-separated string, such as
         * "address,admin,first_photo,...".
         */
        val SECTIONS = listOf(
            "address",
            "admin",
            "first_photo",
            "all_photos",
            "amenities",
            "contact",
            "coordinates",
            "description",
            "lease_terms",
            "payments",
            "floorplans_summary",
            "available_units",
            "meta",
            "pet_policies",
            "tour_times",
            "restrictions",
            "virtual_tours",
            "disclaimers",
            "fees",
            "has_cross_sell",
            "opt_outs",
            "partnerships"
        ).joinToString(",")

        val CATEGORIES = listOf(
            "R1",
            "E1",
            "F1X",
            "A1",
            "A2",
            "L1",
            "L2",
            "P1",
            "P2",
            "L3",
            "A3",
            "B1",
            "S1"
        )
    }

    data class AnalyticsMetadata(
        @SerializedName("user_id") val userId: Int
    )

    /**
     * Gson reads and writes each constant by its SerializedName value, so LIFT_TIER travels as
     * "lift_tier".
     */
    enum class RankModifier {
        @SerializedName("lift")
        LIFT,

        @SerializedName("lift_tier")
        LIFT_TIER,

        @SerializedName("pacing")
        PACING,

        @SerializedName("lift_none")
        LIFT_NONE
    }

    override fun searchResults(): Observable<SearchEvent> {
        // Users with an empty auth token or no location ids never build a request, and
        // distinctUntilChanged stops a user equal to the previous one from triggering a second
        // search.
        return session.user.filter { user ->
            (user.authToken.isNotEmpty()) && user.preferences.locationIds?.isNotEmpty() == true
        }.distinctUntilChanged()
            .map { user ->
                Pair(SearchRequest(
                            authToken = user.authToken,
                            locationIds = user.preferences.locationIds ?: listOf(),
                            categories = CATEGORIES),
                    user.id)
            }
            .flatMap { (request, userId) ->
                service.search(request, userId)
            }
            .retryWithDelay()
            .map { result ->
                if (result.isSuccess) {
                    val searchUuid = result.response()?.body()?.analyticsMetadata?.searchUuid
                    val categories = result.response()?.body()?.categories
                    if (categories != null) {
                        // Count every search that returned categories
                        val matchesCount = session.localData.matchesCount.get()
                        session.localData.matchesCount.set(matchesCount + 1)

                        SearchEvent.Success(categories, searchUuid)
                    } else {
                        // A successful response without categories has no error body to parse, so
                        // the error is null.
                        SearchEvent.Error(null)
                    }
                } else {
                    SearchEvent.Error(error = result.parseError())
                }
            }
            .startWith(SearchEvent.InProgress)
            .subscribeOn(Schedulers.io())
    }

    override fun search(searchRequest: SearchRequest, userId: Int): Observable<Result<SearchResponse>> {
        return service
            .search(searchRequest, userId)
            .retryWithDelay()
            .doOnNext {
                // Only successful results are logged, and failures pass through unlogged.
                if (it.isSuccess) {
                    val data = it.response()
                    Timber.i("search results: ${data?.body()}")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Passed straight through with no retry, logging or scheduler, so the caller picks the
     * threads.
     */
    override fun searchSummary(searchRequest: SearchSummaryRequest): Observable<Result<PriceData>> =
        service.searchSummary(searchRequest)

    override fun latestChanges(rentalIds: List<String>) : Observable<Result<ListingHistory>> {
        // Ids are sent as one comma-separated value, for example ["12","34"] becomes "12,34".
        return service.latestChanges(rentalIds.joinToString(","))
            .retryWithDelay()
            .doOnNext {
                if (it.isSuccess) {
                    val data = it.response()
                    Timber.i("history rentalIds: ${data?.body()?.latestChanges?.map {
                        it.rentalId
                    }}")
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun listings(rentalIds: List<String>) : Observable<Result<ListingsResponse>> {
        // Uses the same joining as latestChanges, but results are not moved to the main thread.
        return service.listingsSearch(rentalIds.joinToString(","))
            .retryWithDelay()
            .doOnNext {
                if (it.isSuccess) {
                    val data = it.response()
                    Timber.i("listings: ${data?.body()?.listings?.map {
                        it.rentalId
                    }}")
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Retried and subscribed on io, but neither logged nor moved to the main thread.
     */
    override fun pandas(rentalIds: List<String>) : Observable<Result<PandasResponse>> =
        service.pandas(rentalIds.joinToString(","))
            .retryWithDelay()
            .subscribeOn(Schedulers.io())

}
